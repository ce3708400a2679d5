/*
 * Changes a local video's playback speed and saves the result as a new MP4. The input path comes
 * from the intent, and a preview player plays it. The ruler view, limited to 0.5x–3x, sets both
 * the preview rate and the speed field. Confirming the finish button pauses the preview and runs
 * ffmpeg on an IO thread to re-time video and audio by that factor, with progress shown in a
 * dialog. Back on the main thread, the result is announced to the media scanner and the screen
 * closes, or an error toast is shown.
 */
package com.prilania.movies5.ui.mime.main.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.lhzyty.dbxqtp.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.util.FileUtil;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.prilania.movies5.databinding.ActivityVideoSpeedBinding;
import com.prilania.movies5.utils.VTBStringUtils;
import com.prilania.movies5.utils.VTBTimeUtils;
import com.prilania.movies5.utils.VideoPlayer;
import com.prilania.movies5.widget.view.fast.RulerView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

public class VideoSpeedActivity extends WrapperBaseActivity<ActivityVideoSpeedBinding, BasePresenter>
        implements VideoPlayer.OnProgressUpdateListener {

    private String input;
    /**
     * Preview player. initVideo may replace it, and onDestroy releases it.
     */
    private VideoPlayer mVideoPlayer;
    private boolean isVideoPlaying;
    private String mKey;


    private int mode = 1;

    // 播放倍数

    private float speed = 1.0f;


    /**
     * Sets up the preview player. An existing player is released first only when it is playing.
     * Then a new player is attached to playerView, loaded with the intent's input and shown with
     * its controller hidden.
     */
    private void initVideo() {
        // 释放播放器

        if (mVideoPlayer != null && mVideoPlayer.isPlaying()) {
            mVideoPlayer.play(false);
            mVideoPlayer.release();
            mVideoPlayer = null;
        }

        // 播放视频
        mVideoPlayer = new VideoPlayer(this);
        binding.playerView.setPlayer(mVideoPlayer.getPlayer());
        mVideoPlayer.initMediaSource(this, input);
        mVideoPlayer.setUpdateListener(this);
        binding.playerView.setUseController(false);
    }

    private void playPause() {

        // isVideoPlaying records the state after the toggle, which is the opposite of isPlaying()
        // read before pausing or resuming.
        isVideoPlaying = !mVideoPlayer.isPlaying();
        if (mVideoPlayer.isPlaying()) {
            mVideoPlayer.play(!mVideoPlayer.isPlaying());
            binding.ivPlay.setImageResource(R.mipmap.ic_play_big);
        } else {
            mVideoPlayer.seekTo(mVideoPlayer.getPlayer().getCurrentPosition());
            mVideoPlayer.play(!mVideoPlayer.isPlaying());
            binding.ivPlay.setImageResource(R.mipmap.ic_play_pause_big);
        }

    }

    /**
     * The builder and dialog are created together in initView. The builder is kept because speed()
     * sets the title and progress through it.
     */
    private FFmepgProgressDialog.Builder builder;

    private FFmepgProgressDialog dialog;


    private void speed() {
        // The preview is paused so it does not play during the export, and the dialog is shown
        // here before the work moves to the IO thread.
        mVideoPlayer.play(false);
        builder.setTitle(getString(R.string.vbv_title_shifting));
        dialog.show();
        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        try {
                            String outputFile = FileUtil.getDirPath(mContext, getString(R.string.file_name))
                                    + File.separator
                                    + VTBStringUtils.getSaveFileName(getString(R.string.vbv_title_shifting))
                                    + VTBTimeUtils.getNowDate()
                                    + ".mp4";

                            // setpts=PTS/speed divides the video timestamps, so speed 2 halves the
                            // duration and 0.5 doubles it. atempo=speed changes the audio tempo by
                            // the same factor without shifting pitch. Both filter outputs are
                            // mapped explicitly, so an input with no audio stream makes the filter
                            // graph fail. -y overwrites an existing file, and the video is
                            // re-encoded rather than copied.
                            String[] cmd = VTBStringUtils.getFFmpegCmd("ffmpeg -y -threads 5 -i %s -filter_complex [0:v]setpts=PTS/%f[v];[0:a]atempo=%f[a] -map [v] -map [a] -preset superfast %s",
                                    input, speed, speed, outputFile);
                            // Holds the result code from onEnd so it can be read after executeSync
                            // returns.
                            final int[] exitCode = new int[1];
                            new FFmpegHandler(null).executeSync(cmd, new OnHandleListener() {
                                @Override
                                public void onBegin() {
                                }

                                @Override
                                public void onProgress(int progress, int duration) {
                                    LogUtil.d("--------------------", progress + "onProgress" + duration);
                                    // Progress is posted to the UI thread, because the dialog has
                                    // to be updated there.
                                    mContext.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            builder.setProgress(progress);
                                        }
                                    });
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

                            // The path is emitted only when ffmpeg's exit code passed to onEnd is
                            // 0, and an empty string marks a failure.
                            emitter.onNext(exitCode[0] == 0 ? outputFile : "");
                        } catch (Exception e) {
                            // Any exception is turned into the empty-string failure value.
                            e.printStackTrace();
                            emitter.onNext("");
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // The dialog is dismissed first in both outcomes. A non-empty path is
                        // followed by a media scan and finish. An empty one shows the formatted
                        // error toast and keeps the screen open.
                        dialog.dismiss();
                        if (!StringUtils.isEmpty(s)) {
                            ToastUtil.show(getString(R.string.vbv_toast_warn_success_save));
                            LogUtil.d("------------------", s);
                            FileUtil.notifyMediaScan(mContext, s);
                            finish();
                        } else {
                            ToastUtil.show(String.format(getString(R.string.vbv_toast_warn_error_04), getString(R.string.vbv_title_shifting)));
                        }
                    }
                });
    }


    /**
     * Starts the screen with the source under "videoPath" and a key under "key", the extras
     * initView reads back.
     */
    public static void startActivity(Context activity, String videoPath, String key) {
        Intent intent = new Intent(activity, VideoSpeedActivity.class);
        intent.putExtra("videoPath", videoPath);
        intent.putExtra("key", key);
        activity.startActivity(intent);
    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.include2.setOnClickListener(this::onClickCallback);

        // The ruler's range bounds speed to 0.5–3, which also bounds the setpts and atempo
        // factors.
        binding.rulerView.setMinScale(0.5f);
        binding.rulerView.setMaxScale(3);
        binding.rulerView.setOnChooseResulterListener(new RulerView.OnChooseResulterListener() {
            @Override
            public void onResultChosen(String result) {
                // Only a settled choice updates speed and the preview rate. The value held when
                // the export is confirmed is the one used.
                speed = Float.valueOf(result);
                mVideoPlayer.setSpeed(speed);
            }

            @Override
            public void onResultScrolled(String result) {
            }
        });
    }

    @Override
    public void initView() {
        binding.include2.setTitleStr(getString(R.string.vbv_title_shifting));
        binding.include2.ivTitleRight.setImageResource(R.mipmap.ic_finish);

        input = getIntent().getStringExtra("videoPath");
        mKey = getIntent().getStringExtra("key");


        // The progress dialog is built before any export can start, because speed() uses both
        // fields without checks.
        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();

        initVideo();

        CoreManager.getInstance().register(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_left_back) {
            // The title-bar back button finishes the screen, because onKeyDown consumes the
            // hardware back key.
            finish();
        } else if (id == R.id.iv_play) {
            playPause();
        } else if (id == R.id.iv_title_right || id == R.id.tv_title_right) {

            // The export runs only after the confirm dialog and CoreManager's onContinue callback.
            DialogUtil.showConfirmDialog(mContext, "", getString(R.string.vbv_toast_warn_01), new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {

                    CoreManager.getInstance().runWithCheck(VideoSpeedActivity.this, new CoreManager.Callback() {
                        @Override
                        public void onContinue() {
                            speed();
                        }
                    });
                }

                @Override
                public void cancel() {

                }
            });
        }
    }

    @Override
    public void onFirstTimeUpdate(long currentPosition, long duration) {

    }

    @Override
    public void onProgressUpdate(long currentPosition, long bufferedPosition, long duration) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_speed);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because the player is assigned only in initVideo, which runs from initView.
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed, so it does not close this screen. All other keys go to the
        // base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
