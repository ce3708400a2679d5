/*
 * Robolectric tests cover casting images as a slide show and the drawing board, whose saved JPEG
 * is cast too. Before each test one renderer is found by a search and stored as the picked device,
 * which the image and board screens read when they need a screen. Image files come from TestMedia,
 * either through a content provider that the photo picker reads or directly in an intent extra.
 * Drawing is driven with synthetic touch events and checked by sampling pixels of the board's
 * bitmap or of the saved file.
 */
package com.prilania.movies5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dlna.cast.dmc.DLNACastManager;
import com.dlna.cast.dmc.OnDeviceRegistryListener;
import com.dlna.cast.dmc.Renderer;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.king.drawboard.DrawBoardView;
import com.lhzyty.dbxqtp.R;
import com.prilania.movies5.common.App;
import com.prilania.movies5.ui.mime.main.MainActivity;
import com.prilania.movies5.ui.mime.main.castscreen.ImageScreenActivity;
import com.prilania.movies5.ui.mime.main.castscreen.SDrawingBoardNewActivity;
import com.skydoves.colorpickerview.ColorPickerView;
import com.viterbi.common.util.FileUtil;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ImageCastTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * The renderer stored before each test; the tests compare its media length and playing state
     * with the files they cast.
     */
    private Renderer screen;

    @Before
    public void pickScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // One uniquely named renderer, which is read only by this search; the property is cleared
        // right after so it cannot affect other test classes.
        System.setProperty("dlna.renderers", "Screen" + System.nanoTime());
        Renderer[] found = new Renderer[1];
        // Keeps the last device reported; only one is named, so this is that renderer.
        OnDeviceRegistryListener listener = device -> found[0] = (Renderer) device;
        DLNACastManager.getInstance().registerDeviceListener(listener);
        DLNACastManager.getInstance().search(null, 60);
        // Delivers the queued search callbacks before the listener is removed.
        ShadowLooper.idleMainLooper();
        DLNACastManager.getInstance().unregisterListener(listener);
        System.clearProperty("dlna.renderers");
        screen = found[0];
        App.deviceLiveData.setValue(screen);
    }

    /**
     * App.deviceLiveData is static, so the picked device is cleared to keep it from reaching the
     * next test.
     */
    @After
    public void forgetScreen() {
        App.deviceLiveData.setValue(null);
    }

    /**
     * Up to 600 checks, 50 ms apart, so about 30 s at most, idling the main looper between them;
     * fails the test if the condition never holds.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Asserts that the intent targets cls before building it, so a wrong screen fails here and not
     * later.
     */
    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * An id of 0 means tap the child at index in the latest popup's content view; any other id
     * means find that view and tap it.
     */
    private static void popupTap(int id, int index) {
        ViewGroup content = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        (id != 0 ? content.findViewById(id) : content.getChildAt(index)).performClick();
    }

    private static MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Passes the file paths, in order, in the "images" extra, so the first file is cast first.
     */
    private ActivityController<ImageScreenActivity> imageScreen(File... files) {
        ArrayList<String> paths = new ArrayList<>();
        for (File f : files) {
            paths.add(f.getPath());
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageScreenActivity.class);
        return Robolectric.buildActivity(ImageScreenActivity.class, intent.putStringArrayListExtra("images", paths)).setup();
    }

    /**
     * A file counts as cast once the renderer holds its exact byte length and is playing.
     */
    private void waitCast(File file) throws InterruptedException {
        waitFor(() -> screen.getMediaLength() == file.length() && screen.isPlaying());
    }

    /**
     * Pairs of floats are points: the first is ACTION_DOWN, the last is ACTION_UP and the ones
     * between are ACTION_MOVE. Event times rise by 2 ms per point; a single point sends only
     * ACTION_DOWN.
     */
    private static void drag(View v, float... xy) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < xy.length; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action, xy[i], xy[i + 1], 0));
        }
    }

    /**
     * A pixel counts as ink when its red channel is below 128, so white (255) is blank; red ink
     * would not count, which is why the pen tests use the default colour.
     */
    private static boolean inked(Bitmap b, int x, int y) {
        return Color.red(b.getPixel(x, y)) < 128;
    }

    /**
     * Drawables loaded from the same resource share a ConstantState, so comparing identity tells
     * which icon is shown.
     */
    private static boolean showsIcon(ImageView v, int res) {
        return v.getDrawable().getConstantState() == ContextCompat.getDrawable(v.getContext(), res).getConstantState();
    }

    @Test
    public void picksImagesOnHomeTabAndCastsThemAsASlideShow() throws Exception {
        // The provider's list is static; clearing it stops files from earlier tests from showing
        // in the picker.
        TestMedia.Images.files.clear();
        TestMedia.Images.files.addAll(Arrays.asList(TestMedia.image(tmp.getRoot(), "a.png", "red"),
                TestMedia.image(tmp.getRoot(), "b.bmp", "blue"), TestMedia.image(tmp.getRoot(), "c.jpg", "green")));
        Robolectric.setupContentProvider(TestMedia.Images.class, "media");
        MainActivity main = home();
        click(main, R.id.con3);
        EasyPhotosActivity picker = start(EasyPhotosActivity.class, nextStarted());
        GridView grid = picker.findViewById(android.R.id.list);
        assertEquals(3, grid.getCount());
        // Picking item 2 before item 1 makes c.jpg the first image cast and b.bmp the second.
        grid.performItemClick(null, 2, 2);
        grid.performItemClick(null, 1, 1);
        click(picker, android.R.id.button1);

        ImageScreenActivity show = start(ImageScreenActivity.class, nextStarted());
        File first = TestMedia.Images.files.get(2), second = TestMedia.Images.files.get(1);
        waitCast(first);
        assertEquals("c.jpg", ((TextView) show.findViewById(R.id.img_name)).getText().toString());
        ImageView play = show.findViewById(R.id.ic_play);
        assertTrue(showsIcon(play, R.mipmap.ic_pause));

        // Advancing the clock 3 s moves the slide show on to the next image.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        waitCast(second);
        assertEquals("b.bmp", ((TextView) show.findViewById(R.id.img_name)).getText().toString());

        click(show, R.id.ic_play);
        assertTrue(showsIcon(play, R.mipmap.ic_play));
        assertTrue(!screen.isPlaying());
        // While paused, 10 s of clock time must not advance the slide show.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals("b.bmp", ((TextView) show.findViewById(R.id.img_name)).getText().toString());

        click(show, R.id.ic_play);
        waitCast(second);
        click(show, R.id.ic_over);
        assertTrue(!screen.isPlaying());
        assertTrue(show.isFinishing());
    }

    @Test
    public void emptyPickOpensTheScreenWithNothingToCast() throws Exception {
        TestMedia.Images.files.clear();
        Robolectric.setupContentProvider(TestMedia.Images.class, "media");
        MainActivity main = home();
        click(main, R.id.con3);
        // With no images in the provider, confirming at once sends an empty list to the screen.
        click(start(EasyPhotosActivity.class, nextStarted()), android.R.id.button1);
        ImageScreenActivity show = start(ImageScreenActivity.class, nextStarted());
        // Next and play on an empty list must cast nothing, and the screen still shows the
        // renderer's name.
        click(show, R.id.ic_xia);
        click(show, R.id.ic_play);
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(0, screen.getMediaLength());
        assertEquals(screen.getDetails().getFriendlyName(), ((TextView) show.findViewById(R.id.textview2)).getText().toString());
    }

    @Test
    public void previousAndNextWrapAtBothEnds() throws Exception {
        File a = TestMedia.image(tmp.getRoot(), "a.png", "red");
        File b = TestMedia.image(tmp.getRoot(), "b.jpg", "blue");
        File c = TestMedia.image(tmp.getRoot(), "c.bmp", "green");
        ActivityController<ImageScreenActivity> controller = imageScreen(a, b, c);
        ImageScreenActivity show = controller.get();
        waitCast(a);
        // ic_shang on the first image wraps to the last, and ic_xia on the last wraps to the
        // first.
        click(show, R.id.ic_shang);
        waitCast(c);
        assertEquals("c.bmp", ((TextView) show.findViewById(R.id.img_name)).getText().toString());
        click(show, R.id.ic_xia);
        waitCast(a);
        click(show, R.id.ic_xia);
        waitCast(b);

        // Left and shown again: the next page is cast through the server again.
        controller.pause().stop().restart().resume();
        click(show, R.id.ic_xia);
        waitCast(c);
    }

    @Test
    public void drawsWithColourWidthAndShapeThenSavesAJpegAndCastsIt() throws Exception {
        MainActivity main = home();
        click(main, R.id.con5);
        Intent opened = nextStarted();
        assertEquals(SDrawingBoardNewActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<SDrawingBoardNewActivity> controller = Robolectric.buildActivity(SDrawingBoardNewActivity.class, opened).setup();
        SDrawingBoardNewActivity board = controller.get();

        // iv_01 opens a colour dialog; after red is set, the button with id -1,
        // DialogInterface.BUTTON_POSITIVE, confirms it.
        click(board, R.id.iv_01);
        ViewGroup dialog = (ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ColorPickerView picker = find(dialog, ColorPickerView.class);
        picker.setInitialColor(Color.RED);
        ShadowLooper.idleMainLooper();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(-1).performClick();
        click(board, R.id.iv_02);
        // Taps the fifth child of the iv_02 popup, then the pen iv_pen_05 from the iv_03 popup.
        popupTap(0, 4);
        click(board, R.id.iv_03);
        popupTap(R.id.iv_pen_05, 0);

        DrawBoardView view = board.findViewById(R.id.draw_board_view);
        // Drags from (40,40) through (100,100) to (160,160).
        drag(view, 40, 40, 100, 100, 160, 160);
        // The drawing must survive the screen being stopped and restarted before ic_finish saves
        // it.
        controller.pause().stop().restart().resume(); // left and shown again before saving
        click(board, R.id.ic_finish);
        File dir = new File(FileUtil.getDirPath(board, "drawboard"));
        // Done when the folder holds exactly one file and the renderer holds that file's byte
        // count.
        waitFor(() -> dir.listFiles().length == 1 && screen.getMediaLength() == dir.listFiles()[0].length());
        Bitmap saved = BitmapFactory.decodeFile(dir.listFiles()[0].getPath());
        assertEquals(view.getWidth(), saved.getWidth());
        // Expects red at (50,100), near the left side of the dragged box, and white at its centre
        // (100,100), so this pen leaves an outline, not a filled shape.
        int edge = saved.getPixel(50, 100), inside = saved.getPixel(100, 100);
        assertTrue(Color.red(edge) > 200 && Color.green(edge) < 60 && Color.blue(edge) < 60);
        assertTrue(Color.red(inside) > 200 && Color.green(inside) > 200 && Color.blue(inside) > 200);
    }

    @Test
    public void penTypesDrawTheirShapes() {
        SDrawingBoardNewActivity board = start(SDrawingBoardNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SDrawingBoardNewActivity.class));
        DrawBoardView view = board.findViewById(R.id.draw_board_view);
        click(board, R.id.iv_03);
        // iv_pen_02 must ink (100,50), on the straight line from the first point to the last, but
        // not (100,150), the middle point the drag passed through.
        popupTap(R.id.iv_pen_02, 0);
        drag(view, 20, 50, 100, 150, 180, 50);
        Bitmap b = view.getImageBitmap();
        assertTrue(inked(b, 100, 50) && !inked(b, 100, 150));
        click(board, R.id.iv_03);
        // iv_pen_04, dragged over the box (40,100)–(160,200), must ink (41,150) on the left side's
        // middle but not (43,103) near a corner.
        popupTap(R.id.iv_pen_04, 0);
        drag(view, 40, 100, 160, 200);
        b = view.getImageBitmap();
        assertTrue(inked(b, 41, 150) && !inked(b, 43, 103));
        click(board, R.id.iv_03);
        // iv_pen_01 must follow the drag, inking its middle point (100,260) and not (100,220) on
        // the line between the ends.
        popupTap(R.id.iv_pen_01, 0);
        drag(view, 20, 220, 100, 260, 180, 220);
        b = view.getImageBitmap();
        assertTrue(inked(b, 100, 260) && !inked(b, 100, 220));
    }

    @Test
    public void eraserRemovesInkAndClearBlanksTheBoard() {
        SDrawingBoardNewActivity board = start(SDrawingBoardNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SDrawingBoardNewActivity.class));
        DrawBoardView view = board.findViewById(R.id.draw_board_view);
        // A stroke along y=100 from x=20 to 200; the eraser, sized by the third child of the iv_04
        // popup, then wipes from 20 to 110, leaving ink at 160.
        drag(view, 20, 100, 200, 100);
        click(board, R.id.iv_eraser);
        click(board, R.id.iv_04);
        popupTap(0, 2);
        drag(view, 20, 100, 110, 100);
        Bitmap b = view.getImageBitmap();
        assertTrue(!inked(b, 60, 100) && !inked(b, 60, 118) && inked(b, 160, 100));
        // iv_pen switches back from the eraser to drawing, and the next stroke must ink again.
        click(board, R.id.iv_pen);
        drag(view, 20, 150, 200, 150);
        assertTrue(inked(view.getImageBitmap(), 60, 150));
        // Clearing must be confirmed in a dialog, and afterwards both strokes are gone.
        click(board, R.id.iv_clear);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        b = view.getImageBitmap();
        assertTrue(!inked(b, 160, 100) && !inked(b, 60, 150));
    }

    @Test
    public void pathExtraLoadsThatImageOntoTheBoard() throws Exception {
        File red = TestMedia.image(tmp.getRoot(), "red.jpg", "red");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SDrawingBoardNewActivity.class).putExtra("path", red.getPath());
        DrawBoardView view = start(SDrawingBoardNewActivity.class, intent).findViewById(R.id.draw_board_view);
        // The image loads in the background, so the test polls until the board's centre pixel is
        // red.
        waitFor(() -> {
            int p = view.getImageBitmap().getPixel(view.getWidth() / 2, view.getHeight() / 2);
            return Color.red(p) > 200 && Color.green(p) < 60;
        });
    }

    /**
     * Depth-first search that returns the first view of type cls, checking a group before its
     * children, or null when none matches.
     */
    private static <T> T find(View v, Class<T> cls) {
        if (cls.isInstance(v)) {
            return cls.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), cls);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
