/*
 * The private album screen: it has no listing logic of its own and passes its recycler view and
 * the "private" folder name to PublicActivity.showAlbum. The list is rebuilt on every onResume, so
 * files moved or deleted in PhotoShowActivity show the change on return.
 */
package com.prilania.movies5.ui.mime.main.myphoto;

import android.os.Bundle;

import com.lhzyty.dbxqtp.R;
import com.prilania.movies5.databinding.ActivityPrivateBinding;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;

/**
 * The private album (behind the password): as the public one, over the app's "private" folder.
 */
public class PrivateActivity extends WrapperBaseActivity<ActivityPrivateBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_private);
    }

    @Override
    public void initView() {
        initToolBar(getString(R.string.album_private));
    }

    @Override
    public void bindEvent() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        PublicActivity.showAlbum(this, binding.recyclerView, PublicActivity.PRIVATE);
    }
}
