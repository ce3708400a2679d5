/*
 * Robolectric tests for the mine tab and the pages it opens: feedback, the agreement and privacy
 * pages, and about. Tests that need the tab call openMine, which keeps the controller so tearDown
 * can stop and destroy that activity afterwards. Clicks only record an intent, so open builds the
 * target page from it to read its texts. Other tests cover the cache-size label and clearing
 * behind a confirm dialog, feedback input checking and the mail intent, and the personalised
 * switch keeping its state in a newly built activity.
 */
package com.prilania.movies5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.lhzyty.dbxqtp.R;
import com.prilania.movies5.common.App;
import com.prilania.movies5.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * Set only by openMine; it stays null when a test builds its activity another way, and
     * tearDown then skips it.
     */
    private ActivityController<MainActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * Runs tasks already due, then advances the main looper 100 ms so work posted with a short
     * delay (dialog, toast, label update) also runs.
     */
    private static void idle() {
        ShadowLooper.idleMainLooper();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Starts the app and opens the mine tab. */
    private MainActivity openMine() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        activity.findViewById(R.id.tab_mine).performClick();
        idle();
        return activity;
    }

    /**
     * Writes the given number of zero bytes, so the cache holds a known total size.
     */
    private static void writeCache(File dir, String name, int bytes) throws IOException {
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(new byte[bytes]);
        }
    }

    private static String cacheText(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_cache_size)).getText().toString();
    }

    /**
     * Robolectric only records a started intent, so the target activity is built and set up from
     * that intent here.
     */
    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void mineTabOpensFeedbackTermsPrivacyAndAbout() {
        MainActivity activity = openMine();

        activity.findViewById(R.id.ll_mine_message).performClick();
        // getNextStartedActivity takes the intent off the recorded queue, so each click is checked
        // against its own intent.
        Intent feedback = shadowOf(activity).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());

        activity.findViewById(R.id.ll_mine_tiaokuan).performClick();
        Intent terms = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), terms.getComponent().getClassName());
        Activity termsPage = open(UserPrivacyOrAgreementActivity.class, terms);
        assertEquals("用户协议", text(termsPage, R.id.tv_agreement_title));
        String termsText = text(termsPage, R.id.tv_agreement_content);
        assertTrue(termsText, termsText.contains("示例科技") && termsText.contains("蛋播星球"));

        activity.findViewById(R.id.ll_mine_yinsi).performClick();
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        Activity privacyPage = open(UserPrivacyOrAgreementActivity.class, privacy);
        assertEquals("隐私政策", text(privacyPage, R.id.tv_agreement_title));
        String privacyText = text(privacyPage, R.id.tv_agreement_content);
        // The privacy text must also contain App.channel and App.privacyPolicyUrl, so those values
        // are filled into the page text.
        assertTrue(privacyText, privacyText.contains("示例科技") && privacyText.contains("蛋播星球")
                && privacyText.contains(App.channel) && privacyText.contains(App.privacyPolicyUrl));

        activity.findViewById(R.id.ll_mine_about_us).performClick();
        Intent about = shadowOf(activity).getNextStartedActivity();
        Activity aboutPage = open(AboutActivity.class, about);
        assertEquals("蛋播星球", text(aboutPage, R.id.tv_about_name));
        assertEquals("版本 1.0.0", text(aboutPage, R.id.tv_about_version));

        // The privacy-setting row of the mine tab is expected to be hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_yinsi_setting).getVisibility());
    }

    @Test
    public void cacheSizeShownClearedOnlyAfterConfirmAndReadAgainOnResume() throws IOException {
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        File sub = new File(cache, "img");
        assertTrue(sub.mkdirs());
        // The two files hold 10240 + 2560 = 12800 bytes, and 12800 / 1024 = 12.5, shown as
        // "12.5K". The file in img counts too, so the size includes subdirectories.
        writeCache(cache, "a.bin", 10240);
        writeCache(sub, "b.bin", 2560);
        MainActivity activity = openMine();
        assertEquals("12.5K", cacheText(activity));

        activity.findViewById(R.id.ll_mine_clear).performClick();
        idle();
        Dialog ask = ShadowDialog.getLatestDialog();
        // Cancel must close the dialog and leave both the label and the files as they were.
        ask.findViewById(R.id.tv_dialog_cancel).performClick();
        idle();
        assertFalse(ask.isShowing());
        assertEquals("12.5K", cacheText(activity));
        assertTrue(new File(sub, "b.bin").exists());

        activity.findViewById(R.id.ll_mine_clear).performClick();
        idle();
        ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.tv_dialog_confirm).performClick();
        idle();
        // Confirm empties the cache directory fully (the img folder included), shows "0.0M" and a
        // toast.
        assertEquals("0.0M", cacheText(activity));
        assertEquals("已经清理干净了", ShadowToast.getTextOfLatestToast());
        assertEquals(0, cache.list().length);

        // 3 * 1024 * 1024 + 100 * 1024 = 3248128 bytes, about 3.1 MiB; passing through pause and
        // resume must read the size again and show "3.1M".
        writeCache(cache, "c.bin", 3 * 1024 * 1024 + 100 * 1024);
        controller.pause().resume();
        idle();
        assertEquals("3.1M", cacheText(activity));
    }

    @Test
    public void emptyFeedbackIsRefusedAndFilledOneGoesToMail() {
        FeedbackActivity page = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        EditText input = page.findViewById(R.id.et_feedback);
        // Input of spaces only counts as empty: a toast, no started intent, and the page stays
        // open.
        input.setText("   ");
        page.findViewById(R.id.tv_feedback_submit).performClick();
        idle();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getNextStartedActivity());
        assertFalse(page.isFinishing());

        input.setText("投屏很好用");
        page.findViewById(R.id.tv_feedback_submit).performClick();
        Intent mail = shadowOf(page).getNextStartedActivity();
        // Non-empty text goes out as an ACTION_SENDTO intent with a bare mailto: URI and the text
        // as EXTRA_TEXT.
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:"), mail.getData());
        assertEquals("投屏很好用", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void personalisedSwitchIsKeptWhenTheTabIsMadeAgain() {
        MainActivity activity = openMine();
        CompoundButton personalised = activity.findViewById(R.id.st_gxh);
        // The switch starts checked; one click turns it off.
        assertTrue(personalised.isChecked());
        personalised.performClick();
        assertFalse(personalised.isChecked());
        // The activity is destroyed before a new one is built, so the unchecked state has to be
        // kept beyond the activity instance.
        controller.pause().stop().destroy();

        activity = openMine();
        assertFalse(((CompoundButton) activity.findViewById(R.id.st_gxh)).isChecked());
    }
}
