/*
 * Stand-in for XXPermissions' callback (see XXPermissions.java).
 */
package com.hjq.permissions;

import androidx.annotation.NonNull;

import java.util.List;

public interface OnPermissionCallback {
    /**
     * Some were granted; all tells whether every asked permission was.
     */
    void onGranted(@NonNull List<String> permissions, boolean all);

    /**
     * Some were refused; never tells whether Android will no longer ask for them.
     */
    void onDenied(@NonNull List<String> permissions, boolean never);
}
