/*
 * Robolectric tests for the video tools on the main screen's third tab. For each tool, the tab
 * opens PictureSelector, and the picked paths are handed to that tool's screen. Speed, montage and
 * subtitle exports run for real and are checked with ffprobe and with frame pixels, and failing
 * inputs must show error toasts and write nothing. Tools are started from a plain host activity;
 * started builds each one from the intent recorded there and keeps its controller for tearDown.
 * export confirms and waits for any toast; saved then demands the success toast, a finishing
 * activity and exactly one MP4 in outDir.
 */
package com.prilania.movies5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.lhzyty.dbxqtp.R;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.prilania.movies5.ui.mime.main.MainActivity;
import com.prilania.movies5.ui.mime.main.video.CropDurationActivity;
import com.prilania.movies5.ui.mime.main.video.EmojiActivity;
import com.prilania.movies5.ui.mime.main.video.FilterActivity;
import com.prilania.movies5.ui.mime.main.video.SubtitleActivity;
import com.prilania.movies5.ui.mime.main.video.VideoMontageActivity;
import com.prilania.movies5.ui.mime.main.video.VideoSpeedActivity;
import com.viterbi.common.util.FileUtil;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.TextSticker;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class VideoToolsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The test application, used for resources, permissions and the output folder.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<? extends Activity> controller;
    /** The screen that opens the tools (as ThreeMainFragment's activity does). */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * Builds the tool from the intent its static starter recorded on host, so it gets the same
     * extras, and keeps the controller for tearDown.
     */
    private <T extends Activity> T started(Class<T> cls) {
        controller = Robolectric.buildActivity(cls, shadowOf(host).getNextStartedActivity()).setup();
        ShadowLooper.idleMainLooper();
        return cls.cast(controller.get());
    }

    @Test
    public void eachToolOnTheVideoTabOpensItsScreenWithThePickedVideos() {
        // Storage permissions are granted first so the outcome of each tool click does not rest on
        // a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_three).performClick();
        // tools and screens pair by index; index 5 is the montage, the only one allowing up to 6
        // videos and receiving a list of paths.
        int[] tools = {R.id.ic_spbs, R.id.ic_spcj, R.id.ic_spwz, R.id.ic_splj, R.id.ic_spbq, R.id.ic_sppj};
        Class<?>[] screens = {VideoSpeedActivity.class, CropDurationActivity.class, SubtitleActivity.class,
                FilterActivity.class, EmojiActivity.class, VideoMontageActivity.class};
        for (int i = 0; i < tools.length; i++) {
            // Clears PictureSelector's double-click guard every round; otherwise a click soon
            // after the last one would be ignored and no picker would start.
            TestMedia.pickerReady();
            main.findViewById(tools[i]).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(PictureSelectorSupporterActivity.class.getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            // Reads the config the click just set up and calls its result listener directly, in
            // place of picking in the picker screen.
            SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
            assertEquals(SelectMimeType.ofVideo(), config.chooseMode);
            assertEquals(i == 5 ? 6 : 1, config.maxSelectNum);
            LocalMedia first = new LocalMedia();
            first.setRealPath("/clips/a.mp4");
            LocalMedia second = new LocalMedia();
            second.setRealPath("/clips/b.mp4");
            // Two results go to every tool: single-video tools must pass only the first as
            // videoPath, and the montage must pass both, in order, as paths.
            config.onResultCallListener.onResult(new ArrayList<>(Arrays.asList(first, second)));

            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            if (i == 5) {
                assertEquals(Arrays.asList("/clips/a.mp4", "/clips/b.mp4"), opened.getStringArrayListExtra("paths"));
            } else {
                assertEquals("/clips/a.mp4", opened.getStringExtra("videoPath"));
            }
        }
    }

    /**
     * The folder named by file_name where exports are written; saved and the failure checks list
     * it.
     */
    private File outDir() {
        return new File(FileUtil.getDirPath(app, app.getString(R.string.file_name)));
    }

    /** Clicks the view (the export icon), confirms, and waits until a toast tells the end. */
    private void export(View exportIcon) throws InterruptedException {
        exportIcon.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        // Stops at the first toast of any kind, success or error, or after about 60 s (1200 × 50
        // ms). An older toast would end the wait at once, which is why ShadowToast.reset is called
        // before each later export.
        for (int i = 0; i < 1200 && ShadowToast.getLatestToast() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    /**
     * An export only counts when the success toast was shown, the tool finished, and exactly one
     * MP4 is in outDir.
     */
    private File saved(Activity activity) {
        assertEquals(app.getString(R.string.vbv_toast_warn_success_save), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        File[] mp4 = outDir().listFiles((d, n) -> n.endsWith(".mp4"));
        assertEquals(1, mp4.length);
        return mp4[0];
    }

    /** The samples (R, G, B per pixel, row by row) of a binary PPM file. */
    private static int[] rgb(File ppm) throws Exception {
        byte[] b = Files.readAllBytes(ppm.toPath());
        int pos = 0;
        // Four whitespace bytes end the four header fields (P6, width, height, max value), and pos
        // ends on the first sample. This needs single separators and no header comments.
        for (int fields = 0; fields < 4; pos++) { // P6, width, height, max value, each followed by one blank
            if (Character.isWhitespace(b[pos])) {
                fields++;
            }
        }
        // Everything after the header is samples: 320 × 240 × 3 = 230400 values, where sample i
        // lies in row i / 3 / 320.
        int[] samples = new int[b.length - pos];
        for (int i = 0; i < samples.length; i++) {
            samples[i] = b[pos + i] & 0xff;
        }
        return samples;
    }

    private static void touch(View v, int action, float x, float y, long down) {
        // The down time stays fixed for the gesture while the event time is now; recycle hands the
        // event back to MotionEvent's pool after dispatch.
        MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    @Test
    public void speedExportsAClipOfTheChosenSpeed() throws Exception {
        // The input's name contains a space, and the export must still work from such a path.
        File in = TestMedia.video(tmp.getRoot(), "my clip.mp4", 4);
        VideoSpeedActivity.startActivity(host, in.getPath(), "shifting");
        VideoSpeedActivity activity = started(VideoSpeedActivity.class);
        View ruler = activity.findViewById(R.id.ruler_view);
        long down = SystemClock.uptimeMillis();
        touch(ruler, MotionEvent.ACTION_DOWN, 200, 10, down);
        touch(ruler, MotionEvent.ACTION_MOVE, 150, 10, down);
        touch(ruler, MotionEvent.ACTION_UP, 100, 10, down); // 10 steps of 0.1 to the left: 2.0

        // The export icon sits in the title bar included as include2.
        export(activity.findViewById(R.id.include2).findViewById(R.id.iv_title_right));

        // At speed 2.0, the 4-second input lasts 4 / 2 = 2.0 s, checked within 0.25.
        assertEquals(2.0, TestMedia.duration(saved(activity)), 0.25);
    }

    @Test
    public void failedFfmpegRunShowsTheErrorToast() throws Exception {
        // A file holding plain text makes the ffmpeg run fail; error_04 is filled with the tool's
        // title, the screen stays open, and no MP4 is left.
        File in = tmp.newFile("broken.mp4");
        Files.write(in.toPath(), "not a video".getBytes());
        VideoSpeedActivity.startActivity(host, in.getPath(), "shifting");
        VideoSpeedActivity activity = started(VideoSpeedActivity.class);

        export(activity.findViewById(R.id.include2).findViewById(R.id.iv_title_right));

        assertEquals(String.format(app.getString(R.string.vbv_toast_warn_error_04), app.getString(R.string.vbv_title_shifting)),
                ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(0, outDir().listFiles((d, n) -> n.endsWith(".mp4")).length);

        // An MPEG-4 Part 2 clip of odd size: the montage can't remux it into its .ts, and libx264
        // can't encode it again under the subtitle.
        File odd = new File(tmp.getRoot(), "odd.mp4");
        // A 321x241 MPEG-4 Part 2 clip, so both later tools are fed a clip of odd width and
        // height.
        TestMedia.run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "testsrc=size=321x241:rate=25:duration=2",
                "-c:v", "mpeg4", odd.getPath());
        // Clears the previous error toast so export's wait loop stops only on a new one.
        ShadowToast.reset();
        VideoMontageActivity.startActivity(host, new ArrayList<>(Arrays.asList(TestMedia.video(tmp.getRoot(), "a.mp4", 2).getPath(),
                odd.getPath())), "montage");
        VideoMontageActivity montage = started(VideoMontageActivity.class);
        // Merging a normal clip with the odd one must end in toast_09 with the screen still open.
        export(montage.getRightImageRight());
        assertEquals(app.getString(R.string.vbv_toast_09), ShadowToast.getTextOfLatestToast());
        assertFalse(montage.isFinishing());

        ShadowToast.reset();
        // Robolectric's MediaPlayer decodes nothing, so the subtitle screen is told 2000 ms and
        // 321x241 to match the odd clip.
        playerKnows(2000, 321, 241);
        SubtitleActivity.startActivity(host, odd.getPath(), "subtitle");
        SubtitleActivity subtitle = started(SubtitleActivity.class);
        export(subtitle.findViewById(R.id.include_title).findViewById(R.id.iv_title_right));
        assertEquals(String.format(app.getString(R.string.vbv_toast_warn_error_04), app.getString(R.string.vbv_title_subtitle)),
                ShadowToast.getTextOfLatestToast());
        assertFalse(subtitle.isFinishing());
    }

    @Test
    public void montageMergesTheClipsAndRemovesTheTsFiles() throws Exception {
        ArrayList<String> paths = new ArrayList<>(Arrays.asList(TestMedia.video(tmp.getRoot(), "a.mp4", 2).getPath(),
                TestMedia.video(tmp.getRoot(), "b.mp4", 3).getPath()));
        VideoMontageActivity.startActivity(host, paths, "montage");
        VideoMontageActivity activity = started(VideoMontageActivity.class);
        // Each clip's item shows its length; the first clip lasts 2 s.
        TextView first = ((View) activity.findViewById(R.id.ll_video)).findViewById(R.id.tv);
        assertEquals("2s", first.getText().toString());

        export(activity.getRightImageRight());

        assertEquals(5.0, TestMedia.duration(saved(activity)), 0.3);
        // 2 + 3 = 5 s merged, within 0.3, and no intermediate .ts file may remain in outDir.
        assertEquals(0, outDir().listFiles((d, n) -> n.endsWith(".ts")).length);
    }

    @Test
    public void montageRefusesFewerThanTwoClips() throws Exception {
        VideoMontageActivity.startActivity(host, new ArrayList<>(Arrays.asList(TestMedia.video(tmp.getRoot(), "a.mp4", 2).getPath())), "montage");
        VideoMontageActivity activity = started(VideoMontageActivity.class);

        // With one clip, the export click must show the refusal toast and open no dialog.
        activity.getRightImageRight().performClick();

        assertEquals("请选择两个获两个以上的视频", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** The host's MediaPlayer plays nothing: it is told the clip's length and picture size. */
    private static void playerKnows(int durationMs, int width, int height) {
        // Every data source reports the given length in ms.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            // Each new player's shadow gets the given picture size, set on its fields by
            // reflection.
            ReflectionHelpers.setField(shadow, "videoWidth", width);
            ReflectionHelpers.setField(shadow, "videoHeight", height);
        });
    }

    @Test
    public void subtitleEditsTheTouchedTextNotTheLastAdded() {
        playerKnows(2000, 320, 240);
        SubtitleActivity.startActivity(host, TestMedia.video(tmp.getRoot(), "in.mp4", 2).getPath(), "subtitle");
        SubtitleActivity activity = started(SubtitleActivity.class);
        View stickers = activity.findViewById(R.id.sticker_view);
        // x is the horizontal middle; below is 70% down the view, away from where a new text
        // appears.
        float x = stickers.getWidth() / 2f, below = stickers.getHeight() * 0.7f;
        activity.findViewById(R.id.iv_add).performClick();
        long down = SystemClock.uptimeMillis();
        // Drags the first text from the top down to below, clearing the top for the second text.
        touch(stickers, MotionEvent.ACTION_DOWN, x, 10, down); // the first text, moved down
        touch(stickers, MotionEvent.ACTION_MOVE, x, below, down);
        touch(stickers, MotionEvent.ACTION_UP, x, below, down);
        activity.findViewById(R.id.iv_add).performClick(); // the second text, at the top
        down = SystemClock.uptimeMillis();
        // Touching below selects the first text again, although the second was added last.
        touch(stickers, MotionEvent.ACTION_DOWN, x, below, down); // the first touched again
        touch(stickers, MotionEvent.ACTION_UP, x, below, down);
        ((TextView) activity.findViewById(R.id.et_text)).setText("first");

        // Reads the view's private list by reflection; index 0 is the first text added.
        List<Sticker> texts = ReflectionHelpers.getField(stickers, "stickers");
        assertEquals(2, texts.size());
        // The typed text must land on the touched first text, while the second keeps the default
        // hint_54.
        assertEquals("first", ((TextSticker) texts.get(0)).getText());
        assertEquals(app.getString(R.string.vbv_hint_54), ((TextSticker) texts.get(1)).getText());
    }

    @Test
    public void subtitleBurnsTheTextInWhereItStands() throws Exception {
        playerKnows(3000, 320, 240);
        File in = TestMedia.video(tmp.getRoot(), "in.mp4", 3);
        SubtitleActivity.startActivity(host, in.getPath(), "subtitle");
        SubtitleActivity activity = started(SubtitleActivity.class);
        activity.findViewById(R.id.iv_add).performClick();
        ShadowLooper.idleMainLooper();
        View stickers = activity.findViewById(R.id.sticker_view);
        // Two taps 100 ms apart at the top middle, where the text was placed, open its editor with
        // the default text.
        for (int i = 0; i < 2; i++) { // double tap on the text, placed at the top middle
            long down = SystemClock.uptimeMillis();
            touch(stickers, MotionEvent.ACTION_DOWN, stickers.getWidth() / 2f, 10, down);
            touch(stickers, MotionEvent.ACTION_UP, stickers.getWidth() / 2f, 10, down);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        TextView edit = activity.findViewById(R.id.et_text);
        assertEquals(View.VISIBLE, edit.getVisibility());
        assertEquals(app.getString(R.string.vbv_hint_54), edit.getText().toString());
        // A string of wide letters covers many pixels in the top band.
        edit.setText("WWWWWWW");

        export(activity.findViewById(R.id.include_title).findViewById(R.id.iv_title_right));

        // The frame at 1 s of the input and of the output, compared sample by sample.
        int[] before = rgb(TestMedia.frame(in, 1, tmp.newFile("a.ppm")));
        int[] after = rgb(TestMedia.frame(saved(activity), 1, tmp.newFile("b.ppm")));
        int top = 0, bottom = 0;
        for (int i = 0; i < before.length; i++) {
            // A sample counts as changed past a difference of 80. Rows 0 to 39 form the top band,
            // and rows from 120 on the lower half; sample 3 * (320 * 50 + 10), for example, is in
            // row 50 and counts in neither.
            if (Math.abs(before[i] - after[i]) > 80) {
                if (i / 3 / 320 < 40) {
                    top++;
                } else if (i / 3 / 320 >= 120) {
                    bottom++;
                }
            }
        }
        // Over 300 changed samples at the top show the text was burnt in where it stood; under 20
        // in the lower half show it was not drawn there.
        assertTrue("changed top pixels: " + top, top > 300);
        assertTrue("changed bottom pixels: " + bottom, bottom < 20);
    }
}
