package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers, per feature name, that the user refused a permission, so that the feature only shows
 * a tip afterwards.
 */
public class PermissionCache {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private SharedPreferences prefs(Context context) {
            return context.getSharedPreferences("permission_cache", Context.MODE_PRIVATE);
        }

        public boolean isDenied(Context context, String permissionName) {
            return prefs(context).getBoolean(permissionName, false);
        }

        public void setDenied(Context context, String permissionName) {
            prefs(context).edit().putBoolean(permissionName, true).apply();
        }
    }
}
