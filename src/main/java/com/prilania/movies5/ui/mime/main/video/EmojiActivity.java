/*
 * Adds picture stickers over a video, named by the "videoPath" extra, and burns them into a new
 * file. The video's pixel size is read once from its metadata, and fitVideo gives flVideo that
 * aspect ratio inside flContainer, so the frame and the sticker layer share one shape. On export
 * the sticker view is drawn to a bitmap, scaled to the video's own pixel size, saved as a PNG and
 * laid over the video at 0,0 by FFmpeg. The command's done step deletes the PNG.
 */
package com.prilania.movies5.ui.mime.main.video;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.lhzyty.dbxqtp.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.prilania.movies5.databinding.ActivityEmojiBinding;
import com.prilania.movies5.utils.VTBStringUtils;
import com.prilania.movies5.utils.VideoPlayer;
import com.xiaopo.flying.sticker.DrawableSticker;

import java.io.File;

import wseemann.media.FFmpegMediaMetadataRetriever;

/** 视频贴纸: the sticker layer lies exactly over the video, so it is burnt in where it stands. */
public class EmojiActivity extends BaseActivity<ActivityEmojiBinding, BasePresenter> {

    private String input;
    private VideoPlayer mVideoPlayer;
    /**
     * Pixel size of the source video, from its metadata. It sets the aspect ratio used by fitVideo
     * and the size of the exported sticker layer.
     */
    private int videoWidth, videoHeight;

    private FFmepgProgressDialog.Builder builder;
    private FFmepgProgressDialog dialog;

    public static void startActivity(Context context, String videoPath, String key) {
        Intent intent = new Intent(context, EmojiActivity.class);
        intent.putExtra("videoPath", videoPath);
        intent.putExtra("key", key);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_emoji);
    }

    @Override
    public void initView() {
        binding.includeTitle.setTitleStr(getString(R.string.vbv_title_sticker));
        binding.includeTitle.ivTitleRight.setImageResource(R.mipmap.ic_finish);
        input = getIntent().getStringExtra("videoPath");
        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();

        mVideoPlayer = new VideoPlayer(this);
        binding.playerView.setPlayer(mVideoPlayer.getPlayer());
        mVideoPlayer.initMediaSource(this, input);
        binding.playerView.setUseController(false);

        FFmpegMediaMetadataRetriever mmr = new FFmpegMediaMetadataRetriever();
        mmr.setDataSource(input);
        // Integer.parseInt throws if the metadata has no value for the key.
        videoWidth = Integer.parseInt(mmr.extractMetadata("video_width"));
        videoHeight = Integer.parseInt(mmr.extractMetadata("video_height"));
        mmr.release();
        // Posted so that flContainer has been laid out and has a real width and height when
        // fitVideo reads them.
        binding.flContainer.post(this::fitVideo);
        binding.stickerView.setLocked(false);
        binding.stickerView.setConstrained(true);
        CoreManager.getInstance().register(this);
    }

    /** Gives the video (and the sticker layer over it) the video's proportions inside its box. */
    private void fitVideo() {
        int w = binding.flContainer.getWidth();
        int h = binding.flContainer.getHeight();
        ViewGroup.LayoutParams lp = binding.flVideo.getLayoutParams();
        // Comparing cross products avoids a division, and the long cast avoids overflow. Example:
        // in a 1080x1600 box, a 1920x1080 video gives 3072000 > 1166400, so the size is 1080 by
        // 1080 * 1080 / 1920 = 607. A 720x1280 video gives 1152000, not above 1382400, so the size
        // is 1600 * 720 / 1280 = 900 by 1600.
        if ((long) videoWidth * h > (long) videoHeight * w) {
            lp.width = w;
            lp.height = w * videoHeight / videoWidth;
        } else {
            lp.width = h * videoWidth / videoHeight;
            lp.height = h;
        }
        binding.flVideo.setLayoutParams(lp);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitle.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_left_back) {
            finish();
        } else if (id == R.id.iv_play) {
            boolean play = !mVideoPlayer.isPlaying();
            mVideoPlayer.play(play);
            binding.ivPlay.setImageResource(play ? R.mipmap.ic_play_pause_big : R.mipmap.ic_play_big);
        } else if (id == R.id.iv_sticker) {
            // Each tap adds another sticker made from the same ic_sticker drawable.
            binding.stickerView.addSticker(new DrawableSticker(ContextCompat.getDrawable(this, R.mipmap.ic_sticker)));
        } else if (id == R.id.iv_title_right) {
            DialogUtil.showConfirmDialog(mContext, "", getString(R.string.vbv_toast_warn_01), new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    CoreManager.getInstance().runWithCheck(EmojiActivity.this, new CoreManager.Callback() {
                        @Override
                        public void onContinue() {
                            burnIn();
                        }
                    });
                }

                @Override
                public void cancel() {
                }
            });
        }
    }

    private void burnIn() {
        mVideoPlayer.play(false);
        // Icons and border are hidden so that only the stickers are captured.
        binding.stickerView.setShowIcons(false);
        binding.stickerView.setShowBorder(false);
        // The view is captured at its size on screen and scaled to the video's pixels, so each
        // sticker keeps its relative place in the frame. For example, a 1080x607 layer becomes
        // 1920x1080, and overlay=0:0 then lines it up with the frame's top-left corner.
        Bitmap layer = Bitmap.createScaledBitmap(ConvertUtils.view2Bitmap(binding.stickerView), videoWidth, videoHeight, true);
        VideoExport.run(mContext, builder, dialog, R.string.vbv_title_sticker, new VideoExport.Command() {
            private String png;

            @Override
            public String[] make(String dir, String outputFile) {
                // The PNG is named by the current time inside the directory VideoExport passes in.
                // make keeps the path in the field so that done deletes that same file.
                png = dir + File.separator + System.currentTimeMillis() + ".png";
                ImageUtils.save(layer, png, Bitmap.CompressFormat.PNG);
                // The video comes first and the PNG second, because overlay draws the second input
                // on top of the first.
                return VTBStringUtils.getFFmpegCmd("ffmpeg -y -threads 5 -i %s -i %s -filter_complex overlay=0:0 -preset superfast %s",
                        input, png, outputFile);
            }

            @Override
            public void done() {
                new File(png).delete();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
    }
}
