package com.prilania.movies5;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.luck.picture.lib.utils.DoubleUtils;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Makes test media at run time with Debian's ffmpeg and reads facts back with ffprobe; stands in
 * for the device's MediaStore images; readies PictureSelector for a pick.
 */
public final class TestMedia {
    /** The device's MediaStore images: id and path of each file. */
    public static class Images extends ContentProvider {
        static final List<File> files = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(projection);
            for (int i = 0; i < files.size(); i++) {
                c.newRow().add("_id", i + 1).add("_data", files.get(i).getPath());
            }
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private TestMedia() {
    }

    /** A 320x240 test-pattern video with a sine sound track, of the given length. */
    public static File video(File dir, String name, int seconds) {
        File out = new File(dir, name);
        run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "testsrc=size=320x240:rate=25:duration=" + seconds,
                "-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds,
                "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac", "-shortest", out.getPath());
        return out;
    }

    /** A sine tone of the given length. */
    public static File audio(File dir, String name, int seconds) {
        File out = new File(dir, name);
        run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds, out.getPath());
        return out;
    }

    /** A solid image in the given colour (ffmpeg colour name or 0xRRGGBB). */
    public static File image(File dir, String name, String color) {
        File out = new File(dir, name);
        run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "color=c=" + color + ":size=64x48", "-frames:v", "1", out.getPath());
        return out;
    }

    /** The media's duration in seconds, from ffprobe. */
    public static double duration(File media) {
        return Double.parseDouble(run("ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "default=noprint_wrappers=1:nokey=1", media.getPath()).trim());
    }

    /** One frame of the video at the given second, as an RGB24 PPM file. */
    public static File frame(File video, double second, File out) {
        run("ffmpeg", "-y", "-loglevel", "error", "-ss", String.valueOf(second), "-i", video.getPath(),
                "-frames:v", "1", "-f", "image2", "-vcodec", "ppm", out.getPath());
        return out;
    }

    /**
     * PictureSelector ignores a call within its double-click guard: its last-click time is a static
     * that outlives a test's clock, so it is forgotten and the clock moved past the guard.
     */
    public static void pickerReady() {
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    public static String run(String... cmd) {
        try {
            List<String> args = new ArrayList<>(Arrays.asList(cmd));
            Process p = new ProcessBuilder(args).redirectErrorStream(true).start();
            String output = new String(p.getInputStream().readAllBytes());
            if (p.waitFor() != 0) {
                throw new IllegalStateException(String.join(" ", cmd) + " failed: " + output);
            }
            return output;
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
