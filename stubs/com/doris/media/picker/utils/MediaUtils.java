/*
 * Stand-in for the media picker library's MediaUtils, which no registry serves: tells Android's
 * media scanner about a saved file or folder.
 */
package com.doris.media.picker.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

public final class MediaUtils {
    public static void refreshSystemMedia(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
