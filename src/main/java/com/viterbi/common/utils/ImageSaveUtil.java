package com.viterbi.common.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.viterbi.common.util.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageSaveUtil {
    private ImageSaveUtil() {
    }

    /**
     * Writes the bitmap as a JPEG into the app folder dirName; the media scanner is told of it when
     * scan is set. Returns the file's path, or null when it could not be written.
     */
    public static String saveBitmap(Context context, Bitmap bitmap, String dirName, String fileName, boolean scan) {
        File file = new File(FileUtil.getDirPath(context, dirName), fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return null;
            }
        } catch (IOException e) {
            LogUtil.d("ImageSaveUtil", e.toString());
            return null;
        }
        if (scan) {
            FileUtil.notifyMediaScan(context, file.getAbsolutePath());
        }
        return file.getAbsolutePath();
    }
}
