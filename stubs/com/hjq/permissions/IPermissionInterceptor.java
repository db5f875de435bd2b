/*
 * Stand-in for XXPermissions' interceptor type (see XXPermissions.java).
 */
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

public interface IPermissionInterceptor {
    /**
     * Runs before Android is asked; XXPermissions.launch asks it. The default asks at once.
     */
    default void launchPermissionRequest(Activity activity, List<String> permissions, OnPermissionCallback callback) {
        XXPermissions.launch(activity, permissions, callback);
    }
}
