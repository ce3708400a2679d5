package com.viterbi.common.util;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;

public final class FileUtil {
    private FileUtil() {
    }

    /**
     * The folder of that name under the app's external files folder (its files folder when there
     * is no external storage), created if missing.
     */
    public static String getDirPath(Context context, String name) {
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        File dir = new File(root, name);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static void notifyMediaScan(Context context, String path) {
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{path}, null, null);
    }
}
