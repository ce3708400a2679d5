/*
 * Launches the system camera for a photo or a video and tells it, through a FileProvider URI, to
 * write into the public album folder. The target file is kept in output for the whole camera round
 * trip, and also in saved state if the activity is made again. When the camera returns, the file
 * stays only on RESULT_OK with content in it; otherwise it is deleted.
 */
package com.prilania.movies5.ui.mime.main.myphoto;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

import com.lhzyty.dbxqtp.R;
import com.prilania.movies5.databinding.ActivityCameraBinding;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtil;

import java.io.File;

/**
 * Takes a photo or a video with the device's camera app, written straight into the public album.
 */
public class CameraActivity extends WrapperBaseActivity<ActivityCameraBinding, BasePresenter> {
    /**
     * Target of the pending capture: set on each click and read back by the result callback.
     */
    private File output;

    /**
     * Registered as a field initializer so that it exists before the activity starts, as the
     * Activity Result API requires.
     */
    private final ActivityResultLauncher<Intent> capture = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // The length check keeps a zero-byte file from counting as saved; a cancelled or
                // empty capture leaves no file behind.
                if (result.getResultCode() == RESULT_OK && output.length() > 0) {
                    ToastUtil.show(getString(R.string.vbv_toast_warn_success_save));
                } else {
                    output.delete();
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_camera);
        // The screen may be made again while the camera app is open: the pending file is kept.
        if (savedInstanceState != null && savedInstanceState.getString("output") != null) {
            output = new File(savedInstanceState.getString("output"));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (output != null) {
            outState.putString("output", output.getPath());
        }
    }

    @Override
    public void initView() {
        initToolBar(getString(R.string.album_shoot));
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        // Any click other than tv_photo is taken as a video.
        boolean photo = v.getId() == R.id.tv_photo;
        output = new File(PublicActivity.album(this, PublicActivity.PUBLIC),
                (photo ? "IMG_" : "VID_") + System.currentTimeMillis() + (photo ? ".jpg" : ".mp4"));
        // The authority is the package name plus ".fileprovider", which has to match the authority
        // declared for the app's FileProvider.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", output);
        // The write-URI grant lets the camera app write to the file through the URI.
        capture.launch(new Intent(photo ? MediaStore.ACTION_IMAGE_CAPTURE : MediaStore.ACTION_VIDEO_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
    }
}
