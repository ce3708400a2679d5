/*
 * Robolectric tests that run real exports of the crop, filter and sticker tools and check the
 * written MP4 with ffmpeg and ffprobe through TestMedia. Each tool is started through its static
 * starter on a plain host activity; started builds the tool from the intent recorded there and
 * keeps the controller for tearDown. export confirms the save dialog, waits until the tool
 * finishes, and returns the single file named after the screen title. frame, rgb and near read
 * single pixels from a frame at 1 s and compare colours within a tolerance, because encoding
 * shifts exact values.
 */
package com.prilania.movies5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lhzyty.dbxqtp.R;
import com.prilania.movies5.ui.mime.main.video.CropDurationActivity;
import com.prilania.movies5.ui.mime.main.video.EmojiActivity;
import com.prilania.movies5.ui.mime.main.video.FilterActivity;
import com.viterbi.common.util.FileUtil;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class VideoTools2Test {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** The screen that a video tool is started from. */
    private final Activity host = Robolectric.setupActivity(Activity.class);
    /**
     * Holds the started tool's controller so tearDown can take it down; it stays null if a test
     * never starts one.
     */
    private ActivityController<? extends Activity> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** Builds the activity that the screen's own startActivity asked for. */
    private <T extends Activity> T started(Class<T> cls) {
        // The intent comes from the tool's own starter, so the activity gets exactly the extras it
        // reads.
        controller = Robolectric.buildActivity(cls, shadowOf(host).getNextStartedActivity()).setup();
        ShadowLooper.idleMainLooper();
        return cls.cast(controller.get());
    }

    /** Confirms the export (title bar icon, dialog), waits for it, returns the file saved under the title. */
    private File export(Activity activity) throws Exception {
        activity.findViewById(R.id.iv_title_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        // The loop alternates main-looper runs with real 50 ms sleeps, so work done elsewhere that
        // posts back can complete; 1200 rounds cap the wait at about 60 s before the assertion
        // below fails.
        for (int i = 0; i < 1200 && !activity.isFinishing(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.vbv_toast_warn_success_save), ShadowToast.getTextOfLatestToast());
        String title = ((TextView) activity.findViewById(R.id.title)).getText().toString();
        // Only names that begin with the title and end in .mp4 count, and exactly one must be
        // present.
        File[] saved = new File(FileUtil.getDirPath(activity, activity.getString(R.string.file_name)))
                .listFiles((d, n) -> n.startsWith(title) && n.endsWith(".mp4"));
        assertEquals(1, saved.length);
        return saved[0];
    }

    /** The frame at 1 s, as PPM. */
    private byte[] frame(File video) throws IOException {
        return Files.readAllBytes(TestMedia.frame(video, 1, tmp.newFile()).toPath());
    }

    /** RGB of one pixel of a 320-pixel-wide PPM frame. */
    private static int[] rgb(byte[] ppm, int x, int y) {
        int at = 0;
        // Counts three newlines to get past the header; at++ runs after the last one too, so at
        // ends on the first pixel byte. It needs a header of exactly three newline-ended lines.
        for (int lines = 0; lines < 3; at++) { // header "P6\n320 240\n255\n"
            if (ppm[at] == '\n') {
                lines++;
            }
        }
        // Three bytes per pixel, 320 pixels per row: pixel (40, 60) starts 3 * (60 * 320 + 40) =
        // 57720 bytes after the header.
        at += 3 * (y * 320 + x);
        // & 255 turns Java's signed bytes into 0..255.
        return new int[]{ppm[at] & 255, ppm[at + 1] & 255, ppm[at + 2] & 255};
    }

    /**
     * True only when each of the three channels differs by at most tolerance.
     */
    private static boolean near(int[] expected, int[] actual, int tolerance) {
        for (int c = 0; c < 3; c++) {
            if (Math.abs(expected[c] - actual[c]) > tolerance) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void cropKeepsTheChosenSpan() throws Exception {
        File video = TestMedia.video(tmp.getRoot(), "in.mp4", 4);
        CropDurationActivity.startActivity(host, video.getPath(), "cropping_time");
        CropDurationActivity activity = started(CropDurationActivity.class);
        ((SeekBar) activity.findViewById(R.id.sb_start)).setProgress(1000);
        ((SeekBar) activity.findViewById(R.id.sb_end)).setProgress(3000);
        // Progress values act as milliseconds: an end of 3000 shows as 00:03.0, and the span from
        // 1000 to 3000 should export as about 2.0 s, within 0.15.
        assertTrue(((TextView) activity.findViewById(R.id.tv_end)).getText().toString().contains("00:03.0"));

        assertEquals(2.0, TestMedia.duration(export(activity)), 0.15);
    }

    @Test
    public void cropRefusesAnEmptySpan() {
        File video = TestMedia.video(tmp.getRoot(), "in.mp4", 2);
        CropDurationActivity.startActivity(host, video.getPath(), "cropping_time");
        CropDurationActivity activity = started(CropDurationActivity.class);
        ((SeekBar) activity.findViewById(R.id.sb_start)).setProgress(1500);
        ((SeekBar) activity.findViewById(R.id.sb_end)).setProgress(1000);

        // The start (1500) lies after the end (1000), so the span is empty; export must stop with
        // the crop-empty toast, open no showing dialog and leave the screen open.
        activity.findViewById(R.id.iv_title_right).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.vbv_toast_crop_empty), ShadowToast.getTextOfLatestToast());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog == null || !dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void filterAppliesTheChosenOne() throws Exception {
        File video = TestMedia.video(tmp.getRoot(), "in.mp4", 2);
        FilterActivity.startActivity(host, video.getPath(), "filter");
        FilterActivity activity = started(FilterActivity.class);
        ListView list = activity.findViewById(R.id.lv_filter);
        // Twelve filters are listed, and position 5 is expected to invert colours.
        assertEquals(12, list.getCount());
        shadowOf(list).performItemClick(5); // 反色 (invert)

        byte[] in = frame(video), out = frame(export(activity));
        for (int[] xy : new int[][]{{40, 60}, {200, 60}, {280, 200}}) {
            int[] was = rgb(in, xy[0], xy[1]);
            // An inverted pixel (r, g, b) becomes (255 - r, 255 - g, 255 - b); 24 per channel
            // allows for encoding loss.
            assertTrue(near(new int[]{255 - was[0], 255 - was[1], 255 - was[2]}, rgb(out, xy[0], xy[1]), 24));
        }
    }

    @Test
    public void stickerIsBurntInWhereItWasMoved() throws Exception {
        File video = TestMedia.video(tmp.getRoot(), "in.mp4", 2);
        EmojiActivity.startActivity(host, video.getPath(), "sticker");
        EmojiActivity activity = started(EmojiActivity.class);
        View stickers = activity.findViewById(R.id.sticker_view);
        // scale maps view pixels to video pixels. The height check (about 240 after scaling) shows
        // the view keeps the video's 4:3 shape, so one factor serves both axes.
        float scale = 320f / stickers.getWidth();
        assertEquals(240, stickers.getHeight() * scale, 2);

        // The added sticker starts at the view's centre, where the drag begins.
        activity.findViewById(R.id.iv_sticker).performClick();
        ShadowLooper.idleMainLooper();
        float cx = stickers.getWidth() / 2f, cy = stickers.getHeight() / 2f;
        float tx = stickers.getWidth() / 5f, ty = stickers.getHeight() / 5f;
        long t = SystemClock.uptimeMillis();
        // Down at the centre, two moves, then up at one fifth of the width and height; at scale 1
        // the sticker ends centred on video pixel (64, 48).
        stickers.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, cx, cy, 0));
        stickers.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (cx + tx) / 2, (cy + ty) / 2, 0));
        stickers.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, tx, ty, 0));
        stickers.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, tx, ty, 0));
        ShadowLooper.idleMainLooper();

        byte[] in = frame(video), out = frame(export(activity));
        // The expected centre and half the sticker's width, both converted to video pixels through
        // the same scale.
        int x = Math.round(tx * scale), y = Math.round(ty * scale);
        int half = Math.round(activity.getDrawable(R.mipmap.ic_sticker).getIntrinsicWidth() * scale / 2);
        int[] orange = {0xFF, 0x88, 0x00};
        // The source frame must not already be orange there, or the check below would prove
        // nothing.
        assertFalse(near(orange, rgb(in, x, y), 40));
        for (int d : new int[]{-1, 1}) {
            // just inside its corners the sticker's colour, just outside them the video as it was
            assertTrue(near(orange, rgb(out, x + d * (half - 3), y + d * (half - 3)), 40));
            // Three pixels outside the corner, the output must match the source within 40 per
            // channel.
            int ox = x + d * (half + 3), oy = y + d * (half + 3);
            assertTrue(near(rgb(in, ox, oy), rgb(out, ox, oy), 40));
        }
        // where it was first put, the video shows through again
        assertTrue(near(rgb(in, 160, 120), rgb(out, 160, 120), 40));
    }
}
