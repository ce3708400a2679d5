package com.prilania.movies5.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.lhzyty.dbxqtp.R;

import java.util.Arrays;
import java.util.Locale;

import wseemann.media.FFmpegMediaMetadataRetriever;

/** Text helpers of the video tools. */
public class VTBStringUtils {

    /** What the user is told when a storage permission was refused for good. */
    public static String getPersmissionsPrompt(Context context) {
        return context.getString(R.string.vbv_permission_prompt, context.getString(R.string.app_name));
    }

    /**
     * The ffmpeg command line as its arguments: format is split on its spaces, and each word takes
     * the args that its own specifiers ask for, so an arg with spaces (a path) stays one argument.
     */
    public static String[] getFFmpegCmd(String format, Object... args) {
        String[] words = format.split(" ");
        int next = 0;
        for (int i = 0; i < words.length; i++) {
            int taken = words[i].replace("%%", "").split("%", -1).length - 1;
            words[i] = String.format(Locale.US, words[i], Arrays.copyOfRange(args, next, next + taken));
            next += taken;
        }
        return words;
    }

    /** The start of a saved file's name; the caller appends a time stamp and the extension. */
    public static String getSaveFileName(String prefix) {
        return prefix + "_";
    }

    /** The bitmap scaled by widthScale across and heightScale down (screen pixels to video pixels). */
    public static Bitmap scale(Bitmap bitmap, float heightScale, float widthScale) {
        Matrix matrix = new Matrix();
        matrix.postScale(widthScale, heightScale);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** The video's duration in ms, 0 when it can't be read. */
    public static long getLocalVideoDuration(String path) {
        FFmpegMediaMetadataRetriever retriever = new FFmpegMediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return Long.parseLong(retriever.extractMetadata("duration"));
        } catch (RuntimeException e) {
            return 0;
        } finally {
            retriever.release();
        }
    }
}
