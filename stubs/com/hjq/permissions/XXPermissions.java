/*
 * Stand-in for the XXPermissions library, which no registry serves: a small working replacement with
 * the members this app calls. It checks permissions with ContextCompat and asks Android for them
 * through the activity's ActivityResultRegistry.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The request always goes to Android through the activity's ActivityResultRegistry in this stub,
 * with no manifest check and no settings-screen route for special permissions such as the overlay
 * one, both of which XXPermissions has.
 */
public final class XXPermissions {
    private static int requestCount;
    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor = new IPermissionInterceptor() {
    };

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    /**
     * Hands the request to the interceptor, which asks Android through launch.
     */
    public void request(OnPermissionCallback callback) {
        // The context is cast straight to Activity here, so any other context throws
        // ClassCastException, while XXPermissions looks for the activity behind the context first.
        interceptor.launchPermissionRequest((Activity) context, permissions, callback);
    }

    /**
     * Asks Android for the permissions and reports the answer: onGranted when any was granted,
     * onDenied when any was refused.
     */
    public static void launch(Activity activity, List<String> permissions, OnPermissionCallback callback) {
        List<ActivityResultLauncher<String[]>> launcher = new ArrayList<>();
        launcher.add(((ComponentActivity) activity).getActivityResultRegistry().register(
                "XXPermissions#" + requestCount++, new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    launcher.get(0).unregister();
                    List<String> granted = new ArrayList<>();
                    List<String> denied = new ArrayList<>();
                    for (String permission : permissions) {
                        (Boolean.TRUE.equals(result.get(permission)) ? granted : denied).add(permission);
                    }
                    if (!granted.isEmpty()) {
                        callback.onGranted(granted, denied.isEmpty());
                    }
                    if (!denied.isEmpty()) {
                        boolean never = true;
                        for (String permission : denied) {
                            never &= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                        }
                        callback.onDenied(denied, never);
                    }
                }));
        launcher.get(0).launch(permissions.toArray(new String[0]));
    }
}
