/*
 * Robolectric tests that drive the album tab of MainActivity. Each test taps a view, takes the
 * next intent that main started, launches that screen with open, and then checks the album
 * folders, the stored preferences or the latest toast. idle runs pending main-thread work and
 * moves the clock ahead, so posted and slightly delayed tasks finish before the checks. The source
 * images and videos come from TestMedia and are written into a new temp folder for each test.
 */
package com.prilania.movies5;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.lhzyty.dbxqtp.R;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.prilania.movies5.ui.mime.main.MainActivity;
import com.prilania.movies5.ui.mime.main.myphoto.AlbumImportActivity;
import com.prilania.movies5.ui.mime.main.myphoto.CameraActivity;
import com.prilania.movies5.ui.mime.main.myphoto.PhotoShowActivity;
import com.prilania.movies5.ui.mime.main.myphoto.PrivateActivity;
import com.prilania.movies5.ui.mime.main.myphoto.PublicActivity;
import com.prilania.movies5.ui.mime.main.myphoto.VideoShowActivity;
import com.prilania.movies5.utils.SPutils;
import com.prilania.movies5.widget.dialog.LoginDialog;
import com.prilania.movies5.widget.dialog.ResetPwdDialog;
import com.prilania.movies5.widget.dialog.SetPwdDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AlbumTest {
    private MainActivity main;
    private File media;

    @Before
    public void setUp() throws Exception {
        // Granted at the application level, so permission checks in the screens under test report
        // these as held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A folder for source media, kept apart from the app's own album folders.
        media = Files.createTempDirectory("album").toFile();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Switches to the album tab, whose views the tests tap.
        main.findViewById(R.id.tab_two).performClick();
        idle();
    }

    private static void idle() {
        ShadowLooper.idleMainLooper();
        // idleMainLooper runs the tasks that are due; idleFor also moves the clock 100 ms ahead,
        // so short delayed posts run as well.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Taps a view of the album tab and returns the screen that it starts. */
    private Intent tap(int id) {
        main.findViewById(id).performClick();
        idle();
        // Null when the tap started nothing, and open then fails on it.
        return shadowOf(main).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // Checks the target class before building the screen, so a tap that opens the wrong screen
        // fails with a clear message.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // setup takes the screen through create, start, resume and visible, as a real launch does.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    private static File[] album(String name) {
        File[] files = PublicActivity.album(RuntimeEnvironment.getApplication(), name).listFiles();
        // listFiles gives no fixed order, so the files are sorted by path and tests can compare
        // them by index.
        Arrays.sort(files);
        return files;
    }

    @Test
    public void shootKeepsThePhotoInThePublicAlbum() throws Exception {
        CameraActivity camera = open(CameraActivity.class, tap(R.id.ic_psdr));
        byte[] photo = Files.readAllBytes(TestMedia.image(media, "shot.png", "red").toPath());
        // A cancelled capture comes first and a successful one second; the single-file assertion
        // below then shows that the cancel kept nothing.
        for (int result : new int[]{Activity.RESULT_CANCELED, Activity.RESULT_OK}) {
            camera.findViewById(R.id.tv_photo).performClick();
            // The camera screen starts the capture for a result; the shadow gives back that intent
            // so the reply can be matched to it.
            Intent capture = shadowOf(camera).getNextStartedActivityForResult().intent;
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
            if (result == Activity.RESULT_OK) {
                // The camera app writes the picture where EXTRA_OUTPUT points.
                Uri out = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                try (OutputStream os = camera.getContentResolver().openOutputStream(out)) {
                    os.write(photo);
                }
            }
            // Delivers the result as the camera app would, after the picture has been written for
            // the OK case.
            shadowOf(camera).receiveResult(capture, result, null);
            idle();
        }
        File[] shots = album(PublicActivity.PUBLIC);
        assertEquals(1, shots.length);
        // The stored file matches the written bytes exactly.
        assertArrayEquals(photo, Files.readAllBytes(shots[0].toPath()));
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void importCopiesThePickedPhotosIntoThePublicAlbum() throws Exception {
        File[] picked = {TestMedia.image(media, "a.png", "green"), TestMedia.image(media, "b.png", "blue")};
        // The list is static, so it is cleared to drop entries from earlier tests.
        TestMedia.Images.files.clear();
        TestMedia.Images.files.addAll(Arrays.asList(picked));
        // Registered under the MediaStore authority, so the picker's queries reach these two
        // files.
        Robolectric.setupContentProvider(TestMedia.Images.class, "media");
        EasyPhotosActivity picker = open(EasyPhotosActivity.class, tap(R.id.ic_xcdr));
        GridView grid = picker.findViewById(android.R.id.list);
        // Selects grid positions 0 and 1; button1 then confirms the choice.
        grid.performItemClick(null, 0, 0);
        grid.performItemClick(null, 1, 1);
        picker.findViewById(android.R.id.button1).performClick();
        idle();

        // After the pick, main, not the picker, starts the import screen.
        AlbumImportActivity importer = open(AlbumImportActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals(2, ((RecyclerView) importer.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        importer.findViewById(R.id.tv_import).performClick();
        File[] imported = album(PublicActivity.PUBLIC);
        assertEquals(2, imported.length);
        for (int i = 0; i < 2; i++) {
            // Names are kept and bytes are copied unchanged; the indexes line up because both
            // arrays are sorted and a.png comes before b.png.
            assertEquals(picked[i].getName(), imported[i].getName());
            assertArrayEquals(Files.readAllBytes(picked[i].toPath()), Files.readAllBytes(imported[i].toPath()));
        }
        // A finished import closes the import screen.
        assertTrue(importer.isFinishing());
    }

    /** Opens the first photo of an album screen and moves it to the other album with more_dialog. */
    private void moveFirstPhoto(Activity albumScreen) throws InterruptedException {
        RecyclerView grid = albumScreen.findViewById(R.id.recyclerView);
        // Each caller first puts exactly one photo in the album it opens.
        assertEquals(1, grid.getAdapter().getItemCount());
        grid.getChildAt(0).performClick();
        PhotoShowActivity show = open(PhotoShowActivity.class, shadowOf(albumScreen).getNextStartedActivity());
        // Waits up to 3000 rounds of 20 ms for the image view to get a drawable.
        for (int i = 0; i < 3000 && ((ImageView) show.findViewById(R.id.iv_photo)).getDrawable() == null; i++) {
            Thread.sleep(20); // Glide decodes on its own threads
            idle();
        }
        Bitmap shown = ((BitmapDrawable) ((ImageView) show.findViewById(R.id.iv_photo)).getDrawable()).getBitmap();
        Bitmap file = BitmapFactory.decodeFile(show.getIntent().getStringExtra("path"));
        // The shown bitmap may be scaled, so the file's pixel at (1, 1) is compared with the
        // bitmap's centre; the two must share a colour.
        assertEquals(file.getPixel(1, 1), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        show.findViewById(R.id.tv_more).performClick();
        // Picks the move item from the more dialog; after the move the photo screen finishes.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_move).performClick();
        assertTrue(show.isFinishing());
    }

    @Test
    public void aPhotoMovesFromThePublicAlbumToThePrivateOneAndBack() throws Exception {
        // Written straight into the public album folder, so the album screen lists it when it
        // opens.
        File photo = TestMedia.image(PublicActivity.album(main, PublicActivity.PUBLIC), "p.png", "yellow");
        byte[] bytes = Files.readAllBytes(photo.toPath());
        PublicActivity publicAlbum = open(PublicActivity.class, tap(R.id.ic_gkxc));
        moveFirstPhoto(publicAlbum);
        // The move leaves the public album empty and puts the same bytes in the private one.
        assertEquals(0, album(PublicActivity.PUBLIC).length);
        assertArrayEquals(bytes, Files.readAllBytes(album(PublicActivity.PRIVATE)[0].toPath()));

        // A stored password with the again flag set makes the private-album tap show the login
        // dialog rather than the set-password one.
        SPutils.putString("pwd", "123456");
        SPutils.putBoolean("again", true);
        main.findViewById(R.id.ic_smxc).performClick();
        Dialog login = ShadowDialog.getLatestDialog();
        ((EditText) login.findViewById(R.id.et_pwd)).setText("123456");
        // The right password starts PrivateActivity from main.
        login.findViewById(R.id.tv_confirm).performClick();
        idle();
        moveFirstPhoto(open(PrivateActivity.class, shadowOf(main).getNextStartedActivity()));
        // Moving back empties the private album and restores the same bytes in the public one.
        assertEquals(0, album(PublicActivity.PRIVATE).length);
        assertArrayEquals(bytes, Files.readAllBytes(album(PublicActivity.PUBLIC)[0].toPath()));
    }

    @Test
    public void firstPasswordIsSetWithTheChosenQuestionThenOpensThePrivateAlbum() {
        // With no stored password, the tap shows the set-password dialog.
        main.findViewById(R.id.ic_smxc).performClick();
        SetPwdDialog set = (SetPwdDialog) ShadowDialog.getLatestDialog();
        // An empty form is refused with a toast.
        set.getConfirmView().performClick();
        assertEquals("请继续完善", ShadowToast.getTextOfLatestToast());

        set.getSelectQuestionView().performClick();
        AlertDialog list = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks the third entry of the question list; its text becomes the chosen question.
        list.getListView().performItemClick(null, 2, 2);
        assertEquals("我最喜欢的水果", set.getQuestionView().getText().toString());
        set.getAnswerEdit().setText("苹果");
        // Two refused pairs, one with five digits and one with a mismatch: neither sets again, and
        // the dialog stays open.
        for (String[] wrong : new String[][]{{"12345", "12345"}, {"123456", "654321"}}) {
            set.getPwdEdit().setText(wrong[0]);
            set.getPwdAgainEdit().setText(wrong[1]);
            set.getConfirmView().performClick();
            assertFalse(SPutils.getBoolean("again", false));
            assertTrue(set.isShowing());
        }
        set.getPwdAgainEdit().setText("123456");
        // Matching six-digit entries succeed: the dialog closes and the password, question and
        // answer are stored under pwd, wenti and daan.
        set.getConfirmView().performClick();
        assertEquals("设置完成", ShadowToast.getTextOfLatestToast());
        assertFalse(set.isShowing());
        assertEquals("123456", SPutils.getString("pwd", ""));
        assertEquals("我最喜欢的水果", SPutils.getString("wenti", ""));
        assertEquals("苹果", SPutils.getString("daan", ""));

        // Once a password exists, the same tap shows the login dialog.
        main.findViewById(R.id.ic_smxc).performClick();
        LoginDialog login = (LoginDialog) ShadowDialog.getLatestDialog();
        login.getPwdEdit().setText("111111");
        // A wrong password only shows a toast and starts no screen.
        login.getConfirmView().performClick();
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        login.getPwdEdit().setText("123456");
        login.getConfirmView().performClick();
        idle();
        // The right password starts the private album and closes the dialog.
        assertEquals(PrivateActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(login.isShowing());
    }

    @Test
    public void forgottenPasswordIsResetOnlyWithTheRightAnswerAndANewSixDigitPassword() {
        // Stored state for the reset flow: password, question, answer and the again flag.
        SPutils.putString("pwd", "123456");
        SPutils.putString("wenti", "我的小名叫什么");
        SPutils.putString("daan", "小明");
        SPutils.putBoolean("again", true);
        main.findViewById(R.id.ic_smxc).performClick();
        // The forget link on the login dialog opens the reset dialog, which shows the stored
        // question.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_forget).performClick();
        ResetPwdDialog reset = (ResetPwdDialog) ShadowDialog.getLatestDialog();
        assertEquals("我的小名叫什么", reset.getQuestionView().getText().toString());
        // Each row gives the answer, the new password, its repeat and the expected toast. Each of
        // the first five rows breaks one rule in turn: empty fields, wrong answer, not six digits,
        // mismatch, same as the old password. Only the last row passes.
        String[][] cases = {
                {"", "", "", "内容不能为空"},
                {"小红", "222222", "222222", "密保答案错误"},
                {"小明", "22222", "22222", "请设置6位数字密码"},
                {"小明", "222222", "333333", "两次密码输入不一致"},
                {"小明", "123456", "123456", "输入的密码与前密码一致"},
                {"小明", "222222", "222222", "密码修改成功"}};
        for (String[] c : cases) {
            reset.getAnswerEdit().setText(c[0]);
            reset.getNewPwdEdit().setText(c[1]);
            reset.getNewPwdAgainEdit().setText(c[2]);
            reset.getConfirmView().performClick();
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
            // The stored password stays 123456 until the last row, which changes it to 222222.
            assertEquals(c[3].equals("密码修改成功") ? "222222" : "123456", SPutils.getString("pwd", ""));
        }
        // Only the successful row closes the dialog.
        assertFalse(reset.isShowing());
    }

    @Test
    public void aPickedVideoPlays() throws InterruptedException {
        File video = TestMedia.video(media, "clip.mp4", 4);
        TestMedia.pickerReady();
        Intent selector = tap(R.id.ic_imglist);
        // The selector screen is checked by its class name string only; its UI is never driven.
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity", selector.getComponent().getClassName());
        LocalMedia picked = new LocalMedia();
        picked.setRealPath(video.getPath());
        // Delivers the pick straight through the selector's result callback, as the library does
        // after a real selection.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(Arrays.asList(picked)));
        idle();

        VideoShowActivity show = open(VideoShowActivity.class, shadowOf(main).getNextStartedActivity());
        Player player = ((PlayerView) show.findViewById(R.id.playerView)).getPlayer();
        // Paths are compared, so the media item must point at the picked file.
        assertEquals(Uri.fromFile(video).getPath(), player.getCurrentMediaItem().localConfiguration.uri.getPath());
        // Waits up to 3000 rounds of 20 ms for playback to pass 500 ms.
        for (int i = 0; i < 3000 && player.getCurrentPosition() < 500; i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(player.isPlaying());
        assertTrue(player.getCurrentPosition() >= 500);
        // TestMedia.duration is scaled by 1000 to milliseconds and must match the player's
        // duration within 100 ms.
        assertEquals(TestMedia.duration(video) * 1000, player.getDuration(), 100);
    }
}
