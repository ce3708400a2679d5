/*
 * Shows one album file, given by the "path" extra, with Glide, and on a click offers a dialog to
 * move it to the other album or delete it. The album is read from the parent folder's name: a file
 * in the "private" folder moves to public, and any other moves to private. Both actions dismiss
 * the dialog and close the screen, and the album screens rebuild their lists in onResume.
 */
package com.prilania.movies5.ui.mime.main.myphoto;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.lhzyty.dbxqtp.R;
import com.prilania.movies5.databinding.ActivityPhotoShowBinding;
import com.prilania.movies5.databinding.MoreDialogBinding;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;

import java.io.File;

/**
 * One photo of an album ("path") full size; "more" moves it to the other album or deletes it.
 */
public class PhotoShowActivity extends WrapperBaseActivity<ActivityPhotoShowBinding, BasePresenter> {
    private File file;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_photo_show);
    }

    @Override
    public void initView() {
        file = new File(getIntent().getStringExtra("path"));
        initToolBar(file.getName());
        Glide.with(this).load(file).into(binding.ivPhoto);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        // Example: a file whose parent folder is named "private" gets the album_to_public label
        // and is moved into the public folder.
        boolean isPrivate = PublicActivity.PRIVATE.equals(file.getParentFile().getName());
        Dialog dialog = new Dialog(this);
        // The layout is inflated fresh on each click, with no parent, to serve as the dialog's
        // content.
        MoreDialogBinding more = DataBindingUtil.inflate(getLayoutInflater(), R.layout.more_dialog, null, false);
        dialog.setContentView(more.getRoot());
        more.tvMove.setText(isPrivate ? R.string.album_to_public : R.string.album_to_private);
        more.tvMove.setOnClickListener(view -> {
            File dir = PublicActivity.album(this, isPrivate ? PublicActivity.PUBLIC : PublicActivity.PRIVATE);
            // The file keeps its name in the target folder, and album() creates that folder if
            // needed.
            FileUtils.move(file, new File(dir, file.getName()));
            dialog.dismiss();
            finish();
        });
        more.tvDelete.setOnClickListener(view -> {
            // The file is deleted as soon as the button is tapped, with no further prompt.
            file.delete();
            dialog.dismiss();
            finish();
        });
        more.tvCancel.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }
}
