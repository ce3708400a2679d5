/*
 * Robolectric test of the main screen's tab switching. It starts the activity and checks that the
 * fragment manager holds four fragments, with the first tab's fragment showing. It then clicks
 * each tab and checks that exactly one fragment of the matching class is visible. Last, it
 * recreates the activity and checks that the count and the single visible fragment hold again.
 */
package com.prilania.movies5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.lhzyty.dbxqtp.R;
import com.prilania.movies5.ui.mime.main.MainActivity;
import com.prilania.movies5.ui.mime.main.fra.MyMainFragment;
import com.prilania.movies5.ui.mime.main.fra.OneMainFragment;
import com.prilania.movies5.ui.mime.main.fra.ThreeMainFragment;
import com.prilania.movies5.ui.mime.main.fra.TwoMainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Keeps only the fragments whose isVisible is true, so a test can check that the other tabs'
     * fragments are hidden rather than removed.
     */
    private static List<Fragment> visible(MainActivity activity) {
        List<Fragment> shown = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                shown.add(f);
            }
        }
        return shown;
    }

    @Test
    public void startShowsFourTabsAndEachTabItsFragment() {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            assertEquals(4, activity.getSupportFragmentManager().getFragments().size());
            assertTrue(visible(activity).get(0) instanceof OneMainFragment);

            // tabs[i] pairs with expected[i]; tab one comes last, so the loop also switches back
            // to the starting tab after visiting the others.
            int[] tabs = {R.id.tab_two, R.id.tab_three, R.id.tab_mine, R.id.tab_one};
            Class<?>[] expected = {TwoMainFragment.class, ThreeMainFragment.class, MyMainFragment.class, OneMainFragment.class};
            for (int i = 0; i < tabs.length; i++) {
                View tab = activity.findViewById(tabs[i]);
                assertEquals(View.VISIBLE, tab.getVisibility());
                tab.performClick();
                // Runs pending main-looper work so the fragment change from the click is applied
                // before visibility is read.
                ShadowLooper.idleMainLooper();
                List<Fragment> shown = visible(activity);
                assertEquals(1, shown.size());
                assertEquals(expected[i], shown.get(0).getClass());
            }

            // After recreation the count must still be four, so restored fragments are not added a
            // second time.
            controller.recreate();
            assertEquals(4, controller.get().getSupportFragmentManager().getFragments().size());
            assertEquals(1, visible(controller.get()).size());
        }
    }
}
