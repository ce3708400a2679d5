/*
 * Trims a video, named by the "videoPath" extra, to a span chosen with two seek bars whose
 * progress is read as milliseconds from zero to the video's length. start follows the start bar
 * and also seeks the preview player, and end follows the end bar, which starts at the full length.
 * The finish button refuses an empty or reversed span, asks for confirmation and goes through
 * CoreManager.runWithCheck. Only then does it build the FFmpeg command that VideoExport runs with
 * the progress dialog.
 */
package com.prilania.movies5.ui.mime.main.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.lhzyty.dbxqtp.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.prilania.movies5.databinding.ActivityCropDurationBinding;
import com.prilania.movies5.utils.VTBStringUtils;
import com.prilania.movies5.utils.VideoPlayer;

import java.util.Locale;

/** 时长裁剪: keeps the span between the two seek bars' times (milliseconds). */
public class CropDurationActivity extends BaseActivity<ActivityCropDurationBinding, BasePresenter> {

    private String input;
    private VideoPlayer mVideoPlayer;
    /**
     * Milliseconds: start begins at 0 and end at the video's length, and each changes only through
     * its own seek bar.
     */
    private int start, end;

    private FFmepgProgressDialog.Builder builder;
    private FFmepgProgressDialog dialog;

    /**
     * The "key" extra is put on the intent but is not read in this class.
     */
    public static void startActivity(Context context, String videoPath, String key) {
        Intent intent = new Intent(context, CropDurationActivity.class);
        intent.putExtra("videoPath", videoPath);
        intent.putExtra("key", key);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_crop_duration);
    }

    @Override
    public void initView() {
        binding.includeTitle.setTitleStr(getString(R.string.vbv_title_cropping_time));
        binding.includeTitle.ivTitleRight.setImageResource(R.mipmap.ic_finish);
        input = getIntent().getStringExtra("videoPath");
        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();

        mVideoPlayer = new VideoPlayer(this);
        binding.playerView.setPlayer(mVideoPlayer.getPlayer());
        mVideoPlayer.initMediaSource(this, input);
        binding.playerView.setUseController(false);

        // The video's length, used as milliseconds by formatTime and the export command. Both bars
        // span it, and the end bar starts at the far right, so the first span is the whole video.
        end = (int) VTBStringUtils.getLocalVideoDuration(input);
        binding.sbStart.setMax(end);
        binding.sbEnd.setMax(end);
        binding.sbEnd.setProgress(end);
        showTimes();
        CoreManager.getInstance().register(this);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitle.setOnClickListener(this::onClickCallback);
        SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Moving the start bar also seeks the preview, so the frame shown is the new
                // start; moving the end bar only changes the number. The bars are not tied to each
                // other, so end can fall before start, which the finish button checks.
                if (seekBar == binding.sbStart) {
                    start = progress;
                    mVideoPlayer.seekTo(start);
                } else {
                    end = progress;
                }
                showTimes();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        binding.sbStart.setOnSeekBarChangeListener(listener);
        binding.sbEnd.setOnSeekBarChangeListener(listener);
    }

    private void showTimes() {
        binding.tvStart.setText(getString(R.string.vbv_crop_start, formatTime(start)));
        binding.tvEnd.setText(getString(R.string.vbv_crop_end, formatTime(end)));
    }

    /**
     * Minutes, seconds and tenths. Example: 83450 ms gives 83450 / 60000 = 1, 83450 / 1000 % 60 =
     * 23 and 83450 / 100 % 10 = 4, so "01:23.4". Minutes do not wrap into hours.
     */
    private static String formatTime(int ms) {
        return String.format(Locale.US, "%02d:%02d.%d", ms / 60000, ms / 1000 % 60, ms / 100 % 10);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_left_back) {
            finish();
        } else if (id == R.id.iv_play) {
            // The new state is the opposite of what the player reports, and the icon is set to
            // match.
            boolean play = !mVideoPlayer.isPlaying();
            mVideoPlayer.play(play);
            binding.ivPlay.setImageResource(play ? R.mipmap.ic_play_pause_big : R.mipmap.ic_play_big);
        } else if (id == R.id.iv_title_right) {
            // Equal or reversed bars would give a zero or negative -t length, so the export is
            // refused with a toast.
            if (end <= start) {
                ToastUtil.show(getString(R.string.vbv_toast_crop_empty));
                return;
            }
            DialogUtil.showConfirmDialog(mContext, "", getString(R.string.vbv_toast_warn_01), new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    CoreManager.getInstance().runWithCheck(CropDurationActivity.this, new CoreManager.Callback() {
                        @Override
                        public void onContinue() {
                            crop();
                        }
                    });
                }

                @Override
                public void cancel() {
                }
            });
        }
    }

    /**
     * Example: start 5000 and end 20000 give -ss 5.000 -t 15.000, keeping seconds 5 to 20 of the
     * input; VideoExport supplies the output path the command writes to, and -y overwrites it.
     */
    private void crop() {
        mVideoPlayer.play(false);
        // -ss before -i seeks the input; -t keeps end - start seconds of it.
        VideoExport.run(mContext, builder, dialog, R.string.vbv_title_cropping_time, (dir, outputFile) ->
                VTBStringUtils.getFFmpegCmd("ffmpeg -y -threads 5 -ss %.3f -t %.3f -i %s -preset superfast %s",
                        start / 1000f, (end - start) / 1000f, input, outputFile));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
    }
}
