/*
 * Builds the text that explains requested permissions, one line per permission name from
 * PermissionUtils. Each line is the name, a colon string resource and a usage text.
 * getPermissionUsage returns the same fixed usage string for every name.
 */
package app.util;

import android.content.Context;

import androidx.annotation.NonNull;

import com.app.cosmic.main.R;

import java.util.List;

/**
 * 获取权限文本
 */
public final class PermissionText {

    /**
     * 获取权限信息
     * @param context       上下文对象
     * @param permissions   权限列表
     * @return              返回权限+权限详细
     */
    public static String buildPermissionMessage(Context context, List<String> permissions) {
        StringBuilder build = new StringBuilder();
        for (String permission : PermissionUtils.getPermissionNames(context, permissions)) {
            build.append(permission)
                    .append(context.getString(R.string.common_permission_colon))
                    .append(PermissionText.getPermissionUsage(context, permission))
                    .append("\n");
        }
        // trim drops the trailing newline, and an empty permission list yields an empty string.
        return build.toString().trim();
    }

    /**
     * 获取权限用途提醒
     * @param context               上下文对象
     * @param permissionName        权限名称
     * @return                      返回权限用途
     */
    @NonNull
    public static String getPermissionUsage(Context context, String permissionName) {
        // 这里给出的是虚拟的用途说明，而非真实使用说明
        return "用于 xxx 业务";
    }
}
