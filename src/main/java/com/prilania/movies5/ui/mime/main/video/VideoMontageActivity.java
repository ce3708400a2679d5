/*
 * Joins two or more local video clips into one MP4 saved in the app's output folder. The clip
 * paths arrive through the intent and fill a horizontal strip of thumbnail items, and the preview
 * player starts on the first clip. The gallery picker appends further paths to the same list and
 * strip. Confirming the finish button runs mergeVideo, which remuxes each clip to an MPEG-TS file
 * and concatenates them with ffmpeg on an IO thread. Back on the main thread it deletes the
 * intermediate files, reports the result and closes the screen on success.
 */
package com.prilania.movies5.ui.mime.main.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.lhzyty.dbxqtp.R;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.util.FileUtil;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.prilania.movies5.databinding.ActivityVideoMontageBinding;
import com.prilania.movies5.utils.GlideEngine2;
import com.prilania.movies5.utils.VTBStringUtils;
import com.prilania.movies5.utils.VTBTimeUtils;
import com.prilania.movies5.utils.VideoPlayer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoMontageActivity extends WrapperBaseActivity<ActivityVideoMontageBinding, BasePresenter> implements VideoPlayer.OnProgressUpdateListener {

    /**
     * Single preview player, created once in initVideo and reused by loading a new media source
     * for each clip the user taps; onDestroy releases it.
     */
    private VideoPlayer mVideoPlayer;
    /**
     * Ordered clip paths, whose order is the order of the joined output. It starts as the list
     * from the intent and grows by one entry per picked video.
     */
    private List<String> mVideoPath;
    private String mKey;
    /**
     * Chooses which of the first two clips the iv_one and iv_two views show and play: true keeps
     * the natural order (iv_one is clip 0), false reverses it. Toggled by iv_exchange.
     */
    private boolean isSwapped = true;


    /**
     * 添加item
     */
    private void addVideo(final String path) {

        // Inflated without a parent, so the root's own layout params are not applied; the params
        // built below are used instead.
        View itemView = LayoutInflater.from(this).inflate(R.layout.layout_joint_video_item, null, false);
        ImageView iv = itemView.findViewById(R.id.iv);
        TextView tv = itemView.findViewById(R.id.tv);

        Glide.with(this)
                .asBitmap()
                .load(path)
                .into(iv);

        tv.setText(VTBStringUtils.getLocalVideoDuration(path) / 1000 + "s");
        // The path is kept on the view's tag so the click handler plays exactly this item's clip.
        itemView.setTag(path);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVideoPlayer.initMediaSource(mContext, (String) itemView.getTag());
            }
        });
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout
                .LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, SizeUtils.dp2px(15), 0);
        // Inserted at childCount - 1, i.e. before the strip's current last child, so that child
        // stays at the end while new items keep their added order.
        binding.llVideo.addView(itemView, binding.llVideo.getChildCount() - 1, layoutParams);
        // Items are counted as childCount - 1. With max 6, adding the sixth clip gives 7 children,
        // 7 - 1 = 6 >= 6, so the add button is hidden.
        binding.ivAddVideo.setVisibility(binding.llVideo.getChildCount() - 1 >= max ? View.GONE : View.VISIBLE);
    }

    /**
     * Creates the preview player, attaches it to playerView and loads the given clip. The built-in
     * controller is turned off, so playback is driven only by iv_play and the clip taps.
     */
    private void initVideo(String pathString) {
        mVideoPlayer = new VideoPlayer(this);
        binding.playerView.setPlayer(mVideoPlayer.getPlayer());
        mVideoPlayer.initMediaSource(this, pathString);
        mVideoPlayer.setUpdateListener(this);
        binding.playerView.setUseController(false);
    }

    /**
     * Toggles preview playback and swaps the icon. When playing, play(!isPlaying()) evaluates to
     * play(false). When paused, it first seeks to the current position, and the same expression
     * then evaluates to play(true).
     */
    private void playPause() {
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
     * Upper bound on clips added through the picker: addVideo hides the add button at this count,
     * and the iv_add_video branch opens the picker only below it.
     */
    private int max = 6;

    /**
     * Opens the gallery for videos only, with one pick per call and no camera entry, and filters
     * out clips outside 3 to 3600 seconds. Each returned file's real path is appended to
     * mVideoPath and to the strip, keeping the two in the same order. Cancelling leaves both
     * unchanged.
     */
    private void selectVideo() {
        PictureSelector.create(mContext)
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(GlideEngine2.createGlideEngine2())
                .setMaxSelectNum(1)
                .isDisplayCamera(false)
                .setFilterVideoMaxSecond(3600)
                .setFilterVideoMinSecond(3)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        for (LocalMedia media : result) {
                            mVideoPath.add(media.getRealPath());
                            addVideo(media.getRealPath());
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    /**
     * Starts the screen with the clip paths under "paths" and a key under "key", the extras
     * initView reads back.
     */
    public static void startActivity(Context activity, ArrayList<String> videoPath, String key) {
        Intent intent = new Intent(activity, VideoMontageActivity.class);
        intent.putStringArrayListExtra("paths", videoPath);
        intent.putExtra("key", key);
        activity.startActivity(intent);
    }


    @Override
    public void bindEvent() {
        setRightImageOnClickListener();
        // Clicks from all bound views go to onClickCallback, which dispatches by view id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        initToolBar(getString(R.string.vbv_title_montage));
        getImageViewLeft().setImageResource(R.mipmap.ic_back);
        getToolBar().setBackground(null);
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.base_text_color));
        showRightImage();
        getRightImageRight().setImageResource(R.mipmap.ic_finish);

        // The intent must carry a non-empty "paths" list, because the loop and get(0) below read
        // it without checks.
        mVideoPath = getIntent().getStringArrayListExtra("paths");
        mKey = getIntent().getStringExtra("key");
        for (String path : mVideoPath) {
            addVideo(path);
        }
        initVideo(mVideoPath.get(0));

        CoreManager.getInstance().register(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // setImage reads clips 0 and 1, so this branch needs at least two paths.
        if (id == R.id.iv_exchange) {
            isSwapped = !isSwapped;
            setImage();
        } else if (id == R.id.iv_play) {
            playPause();
        } else if (id == R.id.iv_title_right) {
            // Joining needs at least two clips. With fewer, a toast is shown and nothing else
            // runs.
            if (mVideoPath.size() < 2) {
                ToastUtil.show("请选择两个获两个以上的视频");
                return;
            }
            // After the user confirms, mergeVideo is called only from CoreManager's onContinue
            // callback, not directly.
            DialogUtil.showConfirmDialog(mContext, "", getString(R.string.vbv_toast_warn_01), new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {

                    CoreManager.getInstance().runWithCheck(VideoMontageActivity.this, new CoreManager.Callback() {
                        @Override
                        public void onContinue() {
                            mergeVideo();
                        }

                    });
                }

                @Override
                public void cancel() {

                }
            });
        } else if (id == R.id.iv_one) {
            // iv_one plays clip 0 in natural order and clip 1 when swapped. The iv_two branch
            // below is its mirror, so the two views always play different clips.
            if (isSwapped) {
                mVideoPlayer.initMediaSource(this, mVideoPath.get(0));

            } else {
                mVideoPlayer.initMediaSource(this, mVideoPath.get(1));
            }
        } else if (id == R.id.iv_two) {
            if (!isSwapped) {
                mVideoPlayer.initMediaSource(this, mVideoPath.get(0));
            } else {
                mVideoPlayer.initMediaSource(this, mVideoPath.get(1));
            }
        } else if (id == R.id.iv_add_video) {

            // The picker opens only while fewer than max clips are held, matching the visibility
            // rule in addVideo.
            if (mVideoPath.size() < max) {
                selectVideo();
            }
        }
    }

    /**
     * Paths of the intermediate .ts files for the current merge. It is reset at each merge and
     * read by the main-thread subscriber to delete them.
     */
    private List<String> tempFile;

    /**
     * concat
     */
    public void mergeVideo() {
        // The whole join runs in one subscription. The loading dialog is shown on the calling
        // thread and the ffmpeg work runs on an IO thread. The single emitted string comes back on
        // the main thread as either the output path or "" for failure.
        showLoadingDialog();
        tempFile = new ArrayList<>();
        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        try {
                            // Intermediates and the result share one folder, and the trailing
                            // slash lets file names be appended directly.
                            String outDir = FileUtil.getDirPath(mContext, getString(R.string.file_name)) + "/";
                            String outputFile = outDir + VTBStringUtils.getSaveFileName(getString(R.string.vbv_title_montage)) +
                                    VTBTimeUtils.currentDateParserLong() + ".mp4";

                            FFmpegHandler fFmpegHandler = new FFmpegHandler(null);
                            // Keeps the first non-zero exit code of the remuxes and the concat.
                            final int[] exitCode = new int[1];
                            StringBuilder sb = new StringBuilder();
                            // 先把每个视频转成 ts，再用 concat 协议拼接
                            sb.append("ffmpeg -i concat:");
                            for (int i = 0; i < mVideoPath.size(); i++) {
                                // Uses the fixed names input0.ts, input1.ts, ... in the output
                                // folder. Each is recorded in tempFile before its remux, so it is
                                // deleted afterwards even when that remux fails.
                                String out = outDir + "input" + i + ".ts";
                                tempFile.add(out);
                                // Builds the concat protocol input with the paths joined by "|".
                                // For three clips it gives
                                // "concat:<dir>/input0.ts|<dir>/input1.ts|<dir>/input2.ts".
                                if (i == 0) {
                                    sb.append(out);
                                } else {
                                    sb.append("|");
                                    sb.append(out);
                                }
                                // Remuxes without re-encoding. -c copy keeps the streams, and
                                // h264_mp4toannexb rewrites H.264 into the Annex B start-code form
                                // that MPEG-TS carries, which lets the TS files be joined byte by
                                // byte.
                                String[] cmd = VTBStringUtils.getFFmpegCmd(
                                        "ffmpeg -i %s -c copy -bsf:v h264_mp4toannexb -f mpegts %s", mVideoPath.get(i), out);
                                // executeSync runs each remux to completion in turn, so every .ts
                                // file exists before the concat command below reads it.
                                fFmpegHandler.executeSync(cmd, new OnHandleListener() {
                                    @Override
                                    public void onBegin() {

                                    }

                                    @Override
                                    public void onProgress(int progress, int duration) {

                                        LogUtil.d("--------------------", progress + "onProgress" + duration);
                                    }

                                    @Override
                                    public void onMsg(@NonNull String message) {

                                    }

                                    @Override
                                    public void onEnd(int result, @NonNull String message) {
                                        LogUtil.d("--------------------", "onEnd");
                                        if (result != 0) exitCode[0] = result;
                                    }
                                });
                            }
                            // The joined stream is copied into the MP4 output. aac_adtstoasc
                            // converts the ADTS AAC audio carried in TS back to the MP4 form, and
                            // +faststart moves the index to the front of the file.
                            sb.append(" -c copy -bsf:a aac_adtstoasc -movflags +faststart ").append(outputFile);
                            String[] cmd = VTBStringUtils.getFFmpegCmd(sb.toString());
                            fFmpegHandler.executeSync(cmd, new OnHandleListener() {
                                @Override
                                public void onBegin() {

                                }

                                @Override
                                public void onProgress(int progress, int duration) {

                                    LogUtil.d("--------------------", progress + "onProgress" + duration);

                                }

                                @Override
                                public void onMsg(@NonNull String message) {

                                }

                                @Override
                                public void onEnd(int result, @NonNull String message) {
                                    LogUtil.d("--------------------", "onEnd");
                                    if (result != 0) exitCode[0] = result;
                                }
                            });
                            // The path is emitted only when every remux and the concat exited with
                            // 0: a clip that failed to remux leaves an empty .ts that the concat
                            // silently skips.
                            emitter.onNext(exitCode[0] == 0 ? outputFile : "");
                        } catch (Exception e) {
                            // Any exception, including one from the path helpers, is reported as
                            // failure by emitting the empty string.
                            e.printStackTrace();
                            emitter.onNext("");
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {

                        // Intermediates are removed on success and failure alike, before the
                        // result is handled.
                        for (String temp : tempFile) {
                            if (new File(temp).exists()) {
                                new File(temp).delete();
                            }
                        }

                        hideLoadingDialog();
                        // A non-empty path means success: the new file is announced to the media
                        // scanner and the screen closes. Otherwise only an error toast is shown
                        // and the clips stay loaded for another try.
                        if (!StringUtils.isEmpty(s)) {
                            ToastUtil.show(getString(R.string.vbv_toast_warn_success_save));
                            LogUtil.d("--------------------------", s);
                            FileUtil.notifyMediaScan(mContext, s);
                            finish();
                        } else {
                            ToastUtil.show(getString(R.string.vbv_toast_09));
                        }
                    }
                });
    }

    /**
     * Loads the first two clips' thumbnails into ivOne and ivTwo in the order set by isSwapped, so
     * it needs at least two paths.
     */
    private void setImage() {

        if (isSwapped) {
            Glide.with(mContext)
                    .load(mVideoPath.get(0))
                    .into(binding.ivOne);
            Glide.with(mContext)
                    .load(mVideoPath.get(1))
                    .into(binding.ivTwo);
        } else {
            Glide.with(mContext)
                    .load(mVideoPath.get(1))
                    .into(binding.ivOne);
            Glide.with(mContext)
                    .load(mVideoPath.get(0))
                    .into(binding.ivTwo);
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
        setDataBindingLayout(R.layout.activity_video_montage);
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
        // The back key is consumed and never reaches the default handling, so it does not close
        // this screen. All other keys go to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
