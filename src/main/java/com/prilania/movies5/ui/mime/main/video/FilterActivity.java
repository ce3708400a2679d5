package com.prilania.movies5.ui.mime.main.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.lhzyty.dbxqtp.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.util.FileUtil;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.prilania.movies5.databinding.ActivityFilterBinding;
import com.prilania.movies5.utils.VTBStringUtils;
import com.prilania.movies5.utils.VTBTimeUtils;
import com.prilania.movies5.utils.VideoPlayer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

/** 视频滤镜: the ve_filter_* filters, in the order of R.array.vbv_filter_names. */
public class FilterActivity extends BaseActivity<ActivityFilterBinding, BasePresenter> {

    /** ffmpeg -vf graphs. */
    private static final String[] FILTERS = {
            "hue=s=0,eq=contrast=2", // blackandwhite
            "eq=contrast=1.6", // contrast
            "curves=preset=cross_process", // crossprocess
            "eq=gamma=1.6", // gamma
            "hue=h=120", // hue
            "negate", // invert
            "colorchannelmixer=.393:.769:.189:0:.349:.686:.168:0:.272:.534:.131", // sepia
            "colortemperature=temperature=3000", // temperature
            "lutrgb=r=floor(val/128)*255:g=floor(val/128)*255:b=floor(val/128)*255", // cgacolorspace
            "format=gbrp,split[a][b];[a][b]blend=all_mode=overlay", // overlay
            "hue=s=0", // grayscale
            "lenscorrection=k1=0.2:k2=0.1,boxblur=3", // barrelblur
    };

    private String input;
    private VideoPlayer mVideoPlayer;
    private int filter;

    private FFmepgProgressDialog.Builder builder;
    private FFmepgProgressDialog dialog;

    public static void startActivity(Context context, String videoPath, String key) {
        Intent intent = new Intent(context, FilterActivity.class);
        intent.putExtra("videoPath", videoPath);
        intent.putExtra("key", key);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_filter);
    }

    @Override
    public void initView() {
        binding.includeTitle.setTitleStr(getString(R.string.vbv_title_filter));
        binding.includeTitle.ivTitleRight.setImageResource(R.mipmap.ic_finish);
        input = getIntent().getStringExtra("videoPath");
        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();

        mVideoPlayer = new VideoPlayer(this);
        binding.playerView.setPlayer(mVideoPlayer.getPlayer());
        mVideoPlayer.initMediaSource(this, input);
        binding.playerView.setUseController(false);

        binding.lvFilter.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice,
                getResources().getStringArray(R.array.vbv_filter_names)));
        binding.lvFilter.setItemChecked(filter, true);
        CoreManager.getInstance().register(this);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitle.setOnClickListener(this::onClickCallback);
        binding.lvFilter.setOnItemClickListener((parent, view, position, id) -> filter = position);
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
        } else if (id == R.id.iv_title_right) {
            DialogUtil.showConfirmDialog(mContext, "", getString(R.string.vbv_toast_warn_01), new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    CoreManager.getInstance().runWithCheck(FilterActivity.this, new CoreManager.Callback() {
                        @Override
                        public void onContinue() {
                            applyFilter();
                        }
                    });
                }

                @Override
                public void cancel() {
                }
            });
        }
    }

    private void applyFilter() {
        mVideoPlayer.play(false);
        builder.setTitle(getString(R.string.vbv_title_filter));
        dialog.show();
        Observable.<String>create(emitter -> {
                    try {
                        String outputFile = FileUtil.getDirPath(mContext, getString(R.string.file_name))
                                + File.separator
                                + VTBStringUtils.getSaveFileName(getString(R.string.vbv_title_filter))
                                + VTBTimeUtils.getNowDate()
                                + ".mp4";
                        String[] cmd = VTBStringUtils.getFFmpegCmd("ffmpeg -y -threads 5 -i %s -vf %s -pix_fmt yuv420p -preset superfast %s",
                                input, FILTERS[filter], outputFile);
                        final int[] exitCode = new int[1];
                        new FFmpegHandler(null).executeSync(cmd, new OnHandleListener() {
                            @Override
                            public void onBegin() {
                            }

                            @Override
                            public void onProgress(int progress, int duration) {
                                mContext.runOnUiThread(() -> builder.setProgress(progress));
                            }

                            @Override
                            public void onMsg(@NonNull String message) {
                            }

                            @Override
                            public void onEnd(int result, @NonNull String message) {
                                LogUtil.d("--------------------", "onEnd");
                                exitCode[0] = result;
                            }
                        });
                        // ffmpeg's exit code 0 marks success, an empty string a failure.
                        emitter.onNext(exitCode[0] == 0 ? outputFile : "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        emitter.onNext("");
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    dialog.dismiss();
                    if (!StringUtils.isEmpty(s)) {
                        ToastUtil.show(getString(R.string.vbv_toast_warn_success_save));
                        FileUtil.notifyMediaScan(mContext, s);
                        finish();
                    } else {
                        ToastUtil.show(String.format(getString(R.string.vbv_toast_warn_error_04), getString(R.string.vbv_title_filter)));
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
