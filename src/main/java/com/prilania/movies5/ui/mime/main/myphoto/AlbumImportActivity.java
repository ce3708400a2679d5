/*
 * Shows the paths passed as the "list" extra in a three-column grid. Any click copies each of
 * those files into the public album folder under its own file name, then shows a toast and closes.
 * The source files are left where they are.
 */
package com.prilania.movies5.ui.mime.main.myphoto;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.lhzyty.dbxqtp.R;
import com.prilania.movies5.databinding.ActivityAlbumImportBinding;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows the photos picked from the gallery ("list" of paths); the import copies them into the
 * public album.
 */
public class AlbumImportActivity extends WrapperBaseActivity<ActivityAlbumImportBinding, BasePresenter> {
    private ArrayList<String> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_album_import);
    }

    @Override
    public void initView() {
        initToolBar(getString(R.string.album_import));
        list = getIntent().getStringArrayListExtra("list");
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(new AlbumAdapter(this, list));
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        // album() creates the public folder if it does not exist yet.
        File dir = PublicActivity.album(this, PublicActivity.PUBLIC);
        for (String path : list) {
            // Only the file name is kept from the source path, so two sources with the same name
            // map to the same target.
            FileUtils.copy(new File(path), new File(dir, new File(path).getName()));
        }
        // The toast and finish come after the loop has gone through every path.
        ToastUtil.show(getString(R.string.album_imported));
        finish();
    }
}
