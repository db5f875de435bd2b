package app.util;

import android.app.Activity;
import android.app.AlertDialog;

import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * Explains the purpose of a permission and what each one is for before Android asks for it; a
 * cancel counts as a refusal.
 */
public class PermissionInterceptor implements IPermissionInterceptor {
    private final String purpose;

    public PermissionInterceptor(String purpose) {
        this.purpose = purpose;
    }

    @Override
    public void launchPermissionRequest(Activity activity, List<String> permissions, OnPermissionCallback callback) {
        new AlertDialog.Builder(activity)
                .setTitle(purpose)
                .setMessage(PermissionText.buildPermissionMessage(activity, permissions))
                .setPositiveButton("去授权", (dialog, which) -> XXPermissions.launch(activity, permissions, callback))
                .setNegativeButton("取消", (dialog, which) -> callback.onDenied(permissions, false))
                .setCancelable(false)
                .show();
    }
}
