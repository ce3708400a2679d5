/*
 * Robolectric tests drive the home screen, the device search popup and the audio and video cast
 * screens against DLNA renderers found by a real search, then check what those renderers report
 * back. Each test starts with location and storage permissions granted, two renderer names in the
 * dlna.renderers property and no device stored in App.deviceLiveData. pickScreen runs a search and
 * stores the first renderer found, which the cast screens read when they open. The helpers idle
 * the main looper after each click or query before reading the values their callbacks filled in,
 * and waitFor polls for work finished on other threads.
 */
package com.prilania.movies5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dlna.cast.dmc.DLNACastManager;
import com.dlna.cast.dmc.OnDeviceRegistryListener;
import com.dlna.cast.dmc.Renderer;
import com.dlna.cast.server.MediaServer;
import com.lhzyty.dbxqtp.R;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.prilania.movies5.common.App;
import com.prilania.movies5.ui.mime.main.MainActivity;
import com.prilania.movies5.utils.VTBStringUtils;
import com.prilania.movies5.ui.mime.main.castscreen.AudioScreenActivity;
import com.prilania.movies5.ui.mime.main.castscreen.VideoScreenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class CastTest {
    /**
     * A fresh folder for each test, deleted afterwards, holds the generated media files.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * nanoTime keeps these names unique to this run; later assertions expect tv as the first
     * renderer found and box as the second row in the popup.
     */
    private final String tv = "TV " + System.nanoTime();
    private final String box = "Box " + System.nanoTime();

    /**
     * Runs before every test so each one starts with permissions granted, the two renderers named
     * and no device picked.
     */
    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Comma-separated, in order: tv, then box.
        System.setProperty("dlna.renderers", tv + "," + box);
        // Clears any device a previous test stored, because App.deviceLiveData is static and
        // outlives a single test.
        App.deviceLiveData.setValue(null);
    }

    @After
    public void tearDown() {
        // Removes the property so it does not carry over into other test classes run in the same
        // JVM.
        System.clearProperty("dlna.renderers");
    }

    /**
     * Reads the message TextView inside the latest toast's view; returns null when no toast has
     * been shown.
     */
    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** A renderer that the search finds, stored as the picked device. */
    private Renderer pickScreen() {
        // A one-element array lets the lambda write the result, since captured locals must be
        // effectively final.
        Renderer[] found = new Renderer[1];
        // Keeps only the first device reported, so a later callback cannot replace tv with box.
        OnDeviceRegistryListener listener = d -> found[0] = found[0] == null ? (Renderer) d : found[0];
        DLNACastManager.getInstance().registerDeviceListener(listener);
        DLNACastManager.getInstance().search(null, 60);
        // Delivers the search callbacks that are queued on the main looper before the result is
        // read.
        ShadowLooper.idleMainLooper();
        // Unregistering stops later searches in the same test from calling this listener again.
        DLNACastManager.getInstance().unregisterListener(listener);
        App.deviceLiveData.setValue(found[0]);
        return found[0];
    }

    /**
     * Checks up to 1200 times, 50 ms apart, so about 60 s at most, idling the main looper each
     * time so posted callbacks run; the final assert fails the test if the condition never became
     * true.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Idles after the click so that handlers the click posted have run before the caller asserts.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Returns the resource id that the play button's current drawable was created from, which the
     * tests compare against R.mipmap.ic_play and R.mipmap.ic_pause.
     */
    private static int icon(Activity a) {
        return shadowOf(((ImageView) a.findViewById(R.id.ic_play)).getDrawable()).getCreatedFromResId();
    }

    /** Duration and position in seconds, as the renderer answers them. */
    private static long[] position(Renderer r) {
        long[] v = new long[2];
        // The callback fills the array; if it has not run by the time the looper is idle, both
        // values stay 0.
        DLNACastManager.getInstance().getPositionInfo(r, (p, e) -> {
            v[0] = p.getTrackDurationSeconds();
            v[1] = p.getTrackElapsedSeconds();
        });
        ShadowLooper.idleMainLooper();
        return v;
    }

    /**
     * Same pattern as position: the callback's volume is read only after the main looper has been
     * idled.
     */
    private static int volume(Renderer r) {
        int[] v = new int[1];
        DLNACastManager.getInstance().getVolumeInfo(r, (volume, e) -> v[0] = volume);
        ShadowLooper.idleMainLooper();
        return v[0];
    }

    /** Picks the media on the home tab (button con) and opens the screen as the picker would. */
    private <T extends Activity> ActivityController<T> castScreen(int con, Class<T> screen, File media) throws Exception {
        // The home tab must exist for the click, and its intent is used as the context of the
        // screen's intent.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestMedia.pickerReady();
        click(home, con);
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Proves that the click opened the picker, then skips the picker and opens the screen
        // directly with the media path in the "path" extra.
        assertEquals(PictureSelectorSupporterActivity.class.getName(), picker.getComponent().getClassName());
        return Robolectric.buildActivity(screen, new Intent(home, screen).putExtra("path", media.getPath())).setup();
    }

    /**
     * The phone line shows brand and model joined by a space, and the network line falls back to
     * R.string.tip_10 until the shadow reports an SSID.
     */
    @Test
    public void homeShowsPhoneAndWifiName() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = controller.get();
        assertEquals(Build.BRAND + " " + Build.MODEL, text(home, R.id.ic_dqsb));
        assertEquals(home.getString(R.string.tip_10), text(home, R.id.ic_dqwl));

        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HomeNet");
        shadowOf((WifiManager) home.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        // Pausing and resuming makes the home tab show the new SSID, so the network name is
        // expected to be read again on resume.
        controller.pause().resume();
        assertEquals("HomeNet", text(home, R.id.ic_dqwl));
    }

    /** A Wi-Fi service that answers no connection info. */
    @Implements(WifiManager.class)
    public static class ShadowWifiManagerWithoutInfo extends ShadowWifiManager {
        /**
         * Returning null exercises the case where the Wi-Fi service has no connection to report.
         */
        @Implementation
        protected WifiInfo getConnectionInfo() {
            return null;
        }
    }

    @Test
    @Config(shadows = ShadowWifiManagerWithoutInfo.class)
    public void withoutConnectionInfoHomeShowsNoNetworkAndStillSearches() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(home.getString(R.string.tip_10), text(home, R.id.ic_dqwl));
        // Even without connection info, tapping add_sb must still open the search popup and leave
        // the fallback text in place.
        click(home, R.id.add_sb);
        assertEquals(home.getString(R.string.tip_10), text(home, R.id.ic_dqwl));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void addDeviceAsksForLocationFirstAndSearchesOnlyWhenGranted() {
        String location = Manifest.permission.ACCESS_FINE_LOCATION;
        // Denying location first checks that tapping add_sb shows an explaining dialog instead of
        // searching.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(location);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(home, R.id.add_sb);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("获取网络需要获取定位权限", ((TextView) ask.findViewById(R.id.tv_dialog_message)).getText().toString());
        // Cancelling the dialog must show the permissions prompt toast and open no popup.
        ask.findViewById(R.id.tv_dialog_cancel).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(VTBStringUtils.getPersmissionsPrompt(home), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());

        click(home, R.id.add_sb);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        ShadowLooper.idleMainLooper();
        // Confirming the dialog records a runtime request; the test grants the permission and
        // passes the result back by hand, 0 being PackageManager.PERMISSION_GRANTED.
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(location, request.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(location);
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0});
        ShadowLooper.idleMainLooper();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void addDeviceListsFoundScreensOnceAndTapPicksOne() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(home, R.id.add_sb);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View content = popup.getContentView();
        RecyclerView rows = content.findViewById(R.id.rv_devices);
        // Two rows, one for each renderer named in setUp.
        assertEquals(2, rows.getAdapter().getItemCount());

        // A second search must not add the same renderers again, so the count stays at 2.
        content.findViewById(R.id.bt_search).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, rows.getAdapter().getItemCount());

        // RecyclerView creates its row views only during layout, so without measuring and laying
        // it out getChildAt(1) would return null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1200);
        View second = rows.getChildAt(1);
        assertEquals(box, ((TextView) second.findViewById(R.id.tv_name)).getText().toString());
        // Tapping a row stores that renderer as the picked device.
        second.performClick();
        assertEquals(box, App.deviceLiveData.getValue().getDetails().getFriendlyName());

        content.findViewById(R.id.ic_close).performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void pickingMediaWithoutScreenToastsAndOpensNothing() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No device is stored, so picking media from con2 must toast and start no activity.
        TestMedia.pickerReady();
        click(home, R.id.con2);
        assertEquals("还未连接投屏设备", toastText());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void castVideoServesFilePlaysPausesAndStops() throws Exception {
        Renderer screen = pickScreen();
        File video = TestMedia.video(tmp.getRoot(), "clip.mp4", 20);
        ActivityController<VideoScreenActivity> controller = castScreen(R.id.con2, VideoScreenActivity.class, video);
        VideoScreenActivity s = controller.get();
        // Casting is done when the renderer holds exactly the file's byte count and is playing;
        // both are needed because loading and playback can finish at different times.
        waitFor(() -> screen.getMediaLength() == video.length() && screen.isPlaying());
        assertEquals("clip.mp4", text(s, R.id.video_name));
        assertEquals(tv, text(s, R.id.textview2));
        assertEquals(R.mipmap.ic_pause, icon(s));
        assertEquals((long) TestMedia.duration(video), position(screen)[0]);

        // Advancing the looper clock by 3 s moves the renderer's elapsed time to 3; ic_kj then
        // jumps ahead 15 s, giving 18.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(3, position(screen)[1]);
        click(s, R.id.ic_kj);
        assertEquals(18, position(screen)[1]);

        // Left and shown again: the server serves the file again.
        controller.pause().stop().restart().resume();
        MediaServer server = ReflectionHelpers.getField(s, "mMediaServer");
        HttpURLConnection fetch = (HttpURLConnection) new URL(server.getBaseUrl() + video.getPath()).openConnection();
        assertEquals(200, fetch.getResponseCode());
        fetch.disconnect();

        // Paused, then played: the cast resumes where it stopped.
        click(s, R.id.ic_play);
        assertFalse(screen.isPlaying());
        assertEquals(R.mipmap.ic_play, icon(s));
        click(s, R.id.ic_play);
        waitFor(screen::isPlaying);
        assertEquals(18, position(screen)[1]);
        assertEquals(R.mipmap.ic_pause, icon(s));

        // ic_over stops playback on the renderer and closes the screen.
        click(s, R.id.ic_over);
        assertFalse(screen.isPlaying());
        assertTrue(s.isFinishing());
    }

    @Test
    public void castAudioServesFilePlaysPausesAndStops() throws Exception {
        Renderer screen = pickScreen();
        File audio = TestMedia.audio(tmp.getRoot(), "tone.m4a", 10);
        AudioScreenActivity s = castScreen(R.id.con4, AudioScreenActivity.class, audio).get();
        waitFor(() -> screen.getMediaLength() == audio.length() && screen.isPlaying());
        assertEquals("tone.m4a", text(s, R.id.audio_name));
        assertEquals(tv, text(s, R.id.textview2));
        assertEquals((long) TestMedia.duration(audio), position(screen)[0]);

        click(s, R.id.ic_play);
        assertFalse(screen.isPlaying());
        assertEquals(R.mipmap.ic_play, icon(s));
        click(s, R.id.ic_over);
        assertFalse(screen.isPlaying());
        assertTrue(s.isFinishing());
    }

    @Test
    public void seeksClampToMediaAndVolumeStaysWithin0To100() throws Exception {
        Renderer screen = pickScreen();
        File video = TestMedia.video(tmp.getRoot(), "clip.mp4", 20);
        VideoScreenActivity s = Robolectric.buildActivity(VideoScreenActivity.class,
                new Intent().putExtra("path", video.getPath())).setup().get();
        // Pauses once playback has started, so that later positions change only through the seek
        // buttons.
        waitFor(screen::isPlaying);
        click(s, R.id.ic_play);
        int[] seeks = {R.id.ic_kj, R.id.ic_kj, R.id.ic_df, R.id.ic_df};
        long end = position(screen)[0];
        // Each ic_kj step adds 15 s and each ic_df step takes away 15 s, clamped to the clip: from
        // 0, the first ic_kj gives 15, the second would pass the end and stops at end; with a 20 s
        // clip, end − 15 is 5, and the next ic_df would give −10, which clamps to 0.
        long[] expected = {15, end, end - 15, 0};
        for (int i = 0; i < seeks.length; i++) {
            click(s, seeks[i]);
            assertEquals(expected[i], position(screen)[1]);
        }

        // 101 presses would pass 100 if the volume were not capped; the 101 presses down likewise
        // check the floor of 0, and one more press up gives 1, showing steps of 1.
        for (int i = 0; i < 101; i++) {
            click(s, R.id.ic_jia);
        }
        assertEquals(100, volume(screen));
        for (int i = 0; i < 101; i++) {
            click(s, R.id.ic_jian);
        }
        assertEquals(0, volume(screen));
        click(s, R.id.ic_jia);
        assertEquals(1, volume(screen));
    }

    @Test
    public void missingFileCastsNothing() throws Exception {
        Renderer screen = pickScreen();
        VideoScreenActivity s = Robolectric.buildActivity(VideoScreenActivity.class,
                new Intent().putExtra("path", new File(tmp.getRoot(), "gone.mp4").getPath())).setup().get();
        // The sleep gives any background loading time to fail before the looper is idled and the
        // screen is checked.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        // A missing file must leave the renderer empty, the name blank and the play icon shown,
        // and must show no toast.
        assertEquals(0, screen.getMediaLength());
        assertEquals("", text(s, R.id.video_name));
        assertEquals(R.mipmap.ic_play, icon(s));
        assertNull(ShadowToast.getLatestToast());
    }
}
