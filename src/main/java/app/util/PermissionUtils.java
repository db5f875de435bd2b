/*
 * Turns permission strings into the names a permission dialog lists, in first-seen order and with
 * duplicates dropped.
 */
package app.util;

import android.Manifest;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {
    /**
     * The names shown to the user for these permissions, each once.
     */
    public static List<String> getPermissionNames(Context context, List<String> permissions) {
        List<String> names = new ArrayList<>();
        for (String permission : permissions) {
            // Both storage permissions share one name, so the duplicate check below keeps it once;
            // any other permission keeps only the part after its last dot, e.g.
            // android.permission.CAMERA gives CAMERA.
            String name = Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)
                    || Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)
                    ? "存储权限" : permission.substring(permission.lastIndexOf('.') + 1);
            if (!names.contains(name)) {
                names.add(name);
            }
        }
        return names;
    }
}
