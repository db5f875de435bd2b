/*
 * Requests runtime permissions through XXPermissions and runs the callback once all of them are
 * granted. If every permission is already held, the callback runs at once with no prompt.
 * Otherwise the request goes through a PermissionInterceptor built from purpose. A partial grant
 * or a denial stores permissionName in PermissionCache and shows a toast. A null callback is
 * skipped.
 */
package app.util;

import android.content.Context;

import androidx.annotation.NonNull;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import app.toast.ToastUtils;

import java.util.List;

public class PermissionHelper {
    public interface PermissionCallback {
        void onSuccess();
    }

    public static void requestPermissions(Context context,
                                          String purpose,
                                          String permissionName,
                                          PermissionCallback callback,
                                          String... permissions) {
        if (XXPermissions.isGranted(context, permissions)) {
            if (callback != null) {
                callback.onSuccess();
            }
        } else {
            // A denial recorded earlier under permissionName suppresses the system request
            // entirely, and only the toast below is shown.
            if (!PermissionCache.Companion.isDenied(context, permissionName)) {
                XXPermissions.with(context)
                        .permission(permissions)
                        .interceptor(new PermissionInterceptor(purpose))
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(@NonNull List<String> permissions, boolean all) {
                                // all is false when only some of the requested permissions were
                                // granted, which is treated here the same as a denial.
                                if (all) {
                                    if (callback != null) {
                                        callback.onSuccess();
                                    }
                                } else {
                                    PermissionCache.Companion.setDenied(context, permissionName);
                                    ToastUtils.show("您拒绝该功能需要的权限，想要使用，请去设置中打开权限~");
                                }
                            }

                            @Override
                            public void onDenied(@NonNull List<String> denied, boolean never) {
                                PermissionCache.Companion.setDenied(context, permissionName);
                                ToastUtils.show("您拒绝该功能需要的权限，想要使用，请去设置中打开权限~");
                            }
                        });
            } else {
                ToastUtils.show("您拒绝该功能需要的权限，想要使用，请去设置中打开权限~");
            }
        }
    }
}
