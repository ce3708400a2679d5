package com.prilania.movies5.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.lhzyty.dbxqtp.R;

import java.util.Locale;

import wseemann.media.FFmpegMediaMetadataRetriever;

/** Text helpers of the video tools. */
public class VTBStringUtils {

    /** What the user is told when a storage permission was refused for good. */
    public static String getPersmissionsPrompt(Context context) {
        return context.getString(R.string.vbv_permission_prompt, context.getString(R.string.app_name));
    }

    /** The ffmpeg command line made from format and args, as its arguments (split on spaces). */
    public static String[] getFFmpegCmd(String format, Object... args) {
        return String.format(Locale.US, format, args).split(" ");
    }

    /** The start of a saved file's name; the caller appends a time stamp and the extension. */
    public static String getSaveFileName(String prefix) {
        return prefix + "_";
    }

    /** The bitmap scaled by wei across and hei down (screen pixels to video pixels). */
    public static Bitmap small(Bitmap bitmap, float hei, float wei) {
        Matrix matrix = new Matrix();
        matrix.postScale(wei, hei);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** The video's duration in ms, 0 when it can't be read. */
    public static long getLocalVideoDuration(String path) {
        try {
            FFmpegMediaMetadataRetriever retriever = new FFmpegMediaMetadataRetriever();
            retriever.setDataSource(path);
            return Long.parseLong(retriever.extractMetadata("duration"));
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
