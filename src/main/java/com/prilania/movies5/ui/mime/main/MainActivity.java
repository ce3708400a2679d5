/*
 * Hosts four tab fragments in one container and switches among them by showing one and hiding the
 * rest. initView builds the tab views and the fragment arrays in the same order, so index i ties
 * tabs[i] to fragments[i]. Each fragment is added under the tag "tab" + i unless the fragment
 * manager already holds one with that tag, and then the first tab is selected. A click on a tab
 * view is matched by identity against the array and passed to selectTab, which sets both
 * visibility and text colour.
 */
package com.prilania.movies5.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lhzyty.dbxqtp.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.movies5.databinding.ActivityMainBinding;
import com.prilania.movies5.ui.mime.main.fra.MyMainFragment;
import com.prilania.movies5.ui.mime.main.fra.OneMainFragment;
import com.prilania.movies5.ui.mime.main.fra.ThreeMainFragment;
import com.prilania.movies5.ui.mime.main.fra.TwoMainFragment;

/**
 * The launcher: four tabs (cast, album, video tools, mine), each showing its fragment.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {
    /**
     * Same length and order as tabs; index i of one belongs to index i of the other.
     */
    private Fragment[] fragments;
    private TextView[] tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        tabs = new TextView[]{binding.tabOne, binding.tabTwo, binding.tabThree, binding.tabMine};
        fragments = new Fragment[]{OneMainFragment.newInstance(), TwoMainFragment.newInstance(),
                ThreeMainFragment.newInstance(), MyMainFragment.newInstance()};
        // One transaction adds every new fragment, so all four sit in fl_content together.
        // commitNow applies it at once, so selectTab's show and hide calls below act on fragments
        // already added.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // A screen made again gets its tabs back from the system: those are kept.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (restored != null) {
                fragments[i] = restored;
            } else {
                // The tag is "tab" + i, for example "tab2" for the third fragment; it is the tag
                // looked up above when the screen is made again.
                transaction.add(R.id.fl_content, fragments[i], "tab" + i);
            }
        }
        transaction.commitNow();
        selectTab(0);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        // Matching is by reference, so a view that is not one of the four tabs selects nothing.
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == v) {
                selectTab(i);
            }
        }
    }

    /**
     * Example: for index 1, fragment 1 is shown and its tab gets tab_text_selected, while
     * fragments 0, 2 and 3 are hidden and their tabs get tab_text; the change is committed at
     * once.
     */
    private void selectTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
            tabs[i].setTextColor(ContextCompat.getColor(this, i == index ? R.color.tab_text_selected : R.color.tab_text));
        }
        transaction.commitNow();
    }
}
