/*
 * Replaces the base layout step: base_wrapper becomes the content view, the subclass layout is
 * inflated into its base_content container, the left image is set to close the screen, and then
 * initView and bindEvent run as in the base class. Each getter looks its view up by id on every
 * call.
 */
package com.viterbi.common.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lhzyty.dbxqtp.R;

/**
 * A base activity whose content sits under a tool bar (left image, title, right image); the bar
 * shows once initToolBar is called.
 */
public abstract class WrapperBaseActivity<VDB extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<VDB, P> {

    @Override
    protected void setDataBindingLayout(int layoutId) {
        setContentView(R.layout.base_wrapper);
        // attachToRoot is true, so the subclass layout becomes a child of base_content and sits
        // under the bar.
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, findViewById(R.id.base_content), true);
        // Set before initView, so a subclass can still replace this listener there.
        getImageViewLeft().setOnClickListener(v -> finish());
        initView();
        bindEvent();
    }

    public void initToolBar(String title) {
        getToolBar().setVisibility(View.VISIBLE);
        getTopicTitle().setText(title);
    }

    public Toolbar getToolBar() {
        return findViewById(R.id.base_toolbar);
    }

    public ImageView getImageViewLeft() {
        return findViewById(R.id.iv_title_left);
    }

    public TextView getTopicTitle() {
        return findViewById(R.id.tv_title_name);
    }

    public ImageView getRightImageRight() {
        return findViewById(R.id.iv_title_right);
    }

    public void showRightImage() {
        getRightImageRight().setVisibility(View.VISIBLE);
    }

    public void setRightImageOnClickListener() {
        // Right-image taps go to onClickCallback, which does nothing unless the subclass overrides
        // it.
        getRightImageRight().setOnClickListener(this::onClickCallback);
    }
}
