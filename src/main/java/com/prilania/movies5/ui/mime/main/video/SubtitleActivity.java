/*
 * Lets the user place text stickers over a playing video and then burns them into a new MP4. A
 * texture view's callback creates the MediaPlayer, which plays the video in a loop, fits the
 * surface to the container and records how display size maps to source pixels. Sticker, color,
 * text-field and seek-bar listeners all edit the single sticker held in mSticker. On confirmation,
 * startFfmpeg captures the overlay layer as a PNG scaled by those ratios. It runs FFmpeg on an IO
 * thread to composite that PNG over the video, then reports the output path to the main thread.
 */
package com.prilania.movies5.ui.mime.main.video;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.lhzyty.dbxqtp.R;
import com.skydoves.colorpickerview.ColorPickerDialog;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.util.FileUtil;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.prilania.movies5.databinding.ActivitySubtitleBinding;
import com.prilania.movies5.ui.adapter.ColorAdapter;
import com.prilania.movies5.utils.VTBStringUtils;
import com.prilania.movies5.utils.VideoTimeUtils;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;
import com.xw.repo.BubbleSeekBar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import wseemann.media.FFmpegMediaMetadataRetriever;

/**添加字幕
 */
public class SubtitleActivity extends BaseActivity<ActivitySubtitleBinding, BasePresenter> {

    /**
     * Created once the render surface exists and released in onDestroy; every caller checks it for
     * null, so play and pause do nothing before setup or after release.
     */
    private MediaPlayer mMediaPlayer;
    private String mVideoPath;
    private String mKey;
    /**
     * The sticker that color, text and size changes apply to; null when none is selected or the
     * selected one was deleted.
     */
    private TextSticker mSticker;
    /**
     * Source pixels per displayed pixel on each axis, set in onPrepared and read when the overlay
     * bitmap is scaled before encoding.
     */
    private float widthScale, heightScale;


    /**
     * The dialog is built from this builder, and progress is pushed through the builder while
     * FFmpeg runs.
     */
    private FFmepgProgressDialog.Builder builder ;
    private FFmepgProgressDialog dialog ;
    /**
     * Builds the horizontal row of twelve preset swatches, with white first, matching the default
     * color of new stickers.
     */
    private void initColorAdapter() {
        List<Integer> mList = new ArrayList<>();
        mList.add(Color.WHITE);
        mList.add(0xff555555);
        mList.add(0xffed3646);
        mList.add(0xff0e67a7);
        mList.add(0xff0eaa75);
        mList.add(0xffffca46);
        mList.add(0xfff6aa4d);
        mList.add(0xff9d82d8);
        mList.add(0xff6ad8cd);
        mList.add(0xfff28787);
        mList.add(0xfff2ec9b);
        mList.add(0xfff26d90);
        binding.rvColor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvColor.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only the right edge gets an offset, giving a 12dp gap after every swatch, the
                // last one included.
                outRect.right = SizeUtils.dp2px(12);
            }
        });
        final ColorAdapter colorAdapter = new ColorAdapter(this, mList, R.layout.layout_color_item);
        colorAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int pos, Object type) {
                colorAdapter.setSelectedIndex(pos);
                colorAdapter.notifyDataSetChanged();
                if (mSticker != null) {
                    mSticker.setTextColor(colorAdapter.getItem(pos));
                    binding.stickerView.replace(mSticker);
                }
                binding.view.setBackgroundColor(colorAdapter.getItem(pos));
            }
        });
        binding.rvColor.setAdapter(colorAdapter);
    }

    /**
     * Called with the texture once the surface view is ready, so the player can target that
     * surface. If the source width or height metadata is missing or not numeric, the parse throws
     * and the catch only prints it. prepare is then never reached.
     */
    private void initMediaPlayer(SurfaceTexture texture) {
        mMediaPlayer = new MediaPlayer();
        try {
            mMediaPlayer.setDataSource(mVideoPath);
            Surface s = new Surface(texture);
            mMediaPlayer.setSurface(s);
            s.release();
            // Source dimensions come from the file's metadata, separate from the player, and are
            // used only to work out the scale factors below.
            FFmpegMediaMetadataRetriever mmr = new FFmpegMediaMetadataRetriever();
            mmr.setDataSource(new File(mVideoPath).getAbsolutePath());
            int metaWidth = Integer.valueOf(mmr.extractMetadata("video_width"));
            int metaHeight = Integer.valueOf(mmr.extractMetadata("video_height"));
            mmr.release();
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    ViewGroup.LayoutParams layoutParams = binding.glsurfaceview.getLayoutParams();
                    mediaPlayer.setLooping(true);
                    int videoWidth = mediaPlayer.getVideoWidth();
                    int videoHeight = mediaPlayer.getVideoHeight();
                    float videoProportion = (float) videoWidth / videoHeight;

                    int screenWidth = binding.layoutSurfaceView.getWidth();
                    int screenHeight = binding.layoutSurfaceView.getHeight();
                    float screenProportion = (float) screenWidth / screenHeight;

                    // Fits the video inside the container while keeping its aspect ratio. For
                    // example, a 1920x1080 video (ratio 1.778) in a 1080x1500 container (ratio
                    // 0.72) is wider, so the width is 1080 and the height is (int)(1080/1.778) =
                    // 607. A narrower video instead takes the full height and a width of ratio
                    // times height.
                    if (videoProportion > screenProportion) {
                        layoutParams.width = screenWidth;
                        layoutParams.height = (int) (screenWidth / videoProportion);
                    } else {
                        layoutParams.width = (int) (videoProportion * screenHeight);
                        layoutParams.height = screenHeight;
                    }
                    // scale between the source video size and the displayed surface size
                    widthScale = metaWidth / (layoutParams.width * 1f);
                    heightScale = metaHeight / (layoutParams.height * 1f);
                    binding.glsurfaceview.setLayoutParams(layoutParams);
                    Log.e("videoView", "videoWidth:" + videoWidth + ", videoHeight:" + videoHeight);
                    //设置OnSeekComplete回调方法
                    mediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                        @Override
                        public void onSeekComplete(MediaPlayer mp) {
                            videoStart();
                        }
                    });
                }
            });
            mMediaPlayer.prepare();
            videoStart();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Toggles playback; the icon is updated inside videoPause and videoStart, not here.
     */
    private void playPause() {
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                videoPause();
            } else {
                videoStart();
            }
        }
    }

    /**
     * The extras "videoPath" and "key" are read back under the same names in initView.
     */
    public static void startActivity(Context context, String videoPath, String key) {
        Intent intent = new Intent(context, SubtitleActivity.class);
        intent.putExtra("videoPath", videoPath);
        intent.putExtra("key", key);
        context.startActivity(intent);
    }

    /**
     * Sticker handles and the border are turned off before the view is captured, so they are not
     * drawn as part of the overlay. They are not turned back on afterwards.
     */
    private void startFfmpeg() {
        binding. stickerView.setShowIcons(false);
        binding.stickerView.setShowBorder(false);
        builder.setTitle( getString(R.string.vbv_title_subtitle));
        dialog.show();
        // The capture, the PNG write and the blocking FFmpeg run happen on an IO thread. Only the
        // result string comes back to the main thread.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<String> emitter) throws Exception {
                try {
                    String dir = FileUtil.getDirPath(mContext, getString(R.string.file_name));
                    String path = dir + File.separator + System.currentTimeMillis() + ".png";
                    // Only the rlTuya view is captured, not the video, so the PNG holds just the
                    // subtitle layer. PNG keeps its transparent areas. heightScale and widthScale carry
                    // the display-to-source ratio so the layer can match the video's pixel size.
                    ImageUtils.save(VTBStringUtils.scale(ConvertUtils.view2Bitmap(binding.rlTuya), heightScale, widthScale), path, Bitmap.CompressFormat.PNG);
                    String name = dir + File.separator + VTBStringUtils.getSaveFileName(getString(R.string.vbv_title_subtitle)) + VideoTimeUtils.currentDateParserLong() + ".mp4";
                    // Two inputs, the video first and the PNG second. overlay=0:0 draws the PNG at
                    // the top-left of every frame, and -y overwrites an existing output. The three
                    // %s slots take the video path, the PNG path and the output path, in that
                    // order.
                    String[] command = VTBStringUtils.getFFmpegCmd("ffmpeg -y -threads 5 -i %s -i %s -filter_complex overlay=0:0 -preset superfast %s", mVideoPath, path, name);
                    FFmpegHandler fFmpegHandler = new FFmpegHandler(null);
                    // An array holds the exit code because the anonymous listener can only write
                    // to an effectively final variable. It starts at 0, so the run counts as a
                    // success unless onEnd stores another value.
                    final int[] exitCode = new int[1];
                    // executeSync blocks this IO thread until FFmpeg finishes, so exitCode has
                    // been set by the time the emit below runs.
                    fFmpegHandler.executeSync(command, new OnHandleListener() {
                        @Override
                        public void onBegin() {

                        }


                        @Override
                        public void onEnd(int result, @NonNull String message) {
                            LogUtil.d("--------------------","onEnd" );
                            exitCode[0] = result;

                        }

                        @Override
                        public void onProgress(int progress, int max) {
                            LogUtil.d("--------------------",progress+"onProgress"+max );
                            // The progress dialog must be updated on the UI thread, so the call is
                            // posted there rather than made from the FFmpeg callback.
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
                    });
                    // Emitting the name tells the subscriber the run succeeded, which the exit
                    // code passed to onEnd (0) decides.
                    emitter.onNext(exitCode[0] == 0 ? name : "");
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception emits the empty string, which the subscriber treats the same
                    // as a non-zero exit code.
                    emitter.onNext("");
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                dialog.dismiss();
                if (!StringUtils.isEmpty(s)) {
                    ToastUtil.show(getString(R.string.vbv_toast_warn_success_save));
                    LogUtil.d("------------------", s);
                    FileUtil.notifyMediaScan(mContext, s);
                    finish();
                } else {
                    ToastUtil.show(String.format( getString(R.string.vbv_toast_warn_error_04), getString(R.string.vbv_title_subtitle)));
                }
            }
        });

    }

    /**
     * Only acts while playing, so tapping when already paused leaves the icon unchanged.
     */
    private void videoPause()
    {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            binding.ivPlay.setImageResource(R.mipmap.ic_play_big);
            mMediaPlayer.pause();
        }
    }

    /**
     * Starts unconditionally whenever a player exists; this is also the target of the
     * seek-complete callback.
     */
    private void videoStart()
    {
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
            binding.ivPlay.setImageResource(R.mipmap.ic_play_pause_big);
        }
    }

    @Override
    public void bindEvent() {
        binding. setOnClickListener(this::onClickCallback);
        binding. includeTitle.setOnClickListener(this::onClickCallback);
        binding. stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(@NonNull Sticker sticker) {
                // The most recently added sticker becomes the editing target, until another one is
                // touched. In this class only TextStickers are ever added, so the cast holds.
                mSticker = (TextSticker) sticker;
            }

            @Override
            public void onStickerClicked(@NonNull Sticker sticker) {

            }

            // The target is cleared only when the deleted sticker is the current one, so later
            // edits never go to a removed sticker.
            @Override
            public void onStickerDeleted(@NonNull Sticker sticker) {
                if (sticker == mSticker) {
                    mSticker = null;
                }
            }

            @Override
            public void onStickerDragFinished(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerZoomFinished(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerFlipped(@NonNull Sticker sticker) {

            }

            // Shows the edit field filled with the current target's text; typing then goes through
            // afterTextChanged below.
            @Override
            public void onStickerDoubleTapped(@NonNull Sticker sticker) {
                binding. etText.setVisibility(View.VISIBLE);
                binding. etText.setText(mSticker.getText());
            }

            @Override
            public void onStickerTouchedDown(@NonNull Sticker sticker) {
                // The touched sticker is the one the view selects, and so the editing target.
                mSticker = (TextSticker) sticker;
            }
        });
        binding.etText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                binding. etText.setVisibility(View.INVISIBLE);
                return false;
            }
        });
        binding.etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mSticker != null) {
                    mSticker.setText(binding. etText.getText().toString());
                    mSticker.resizeText();
                    binding. stickerView.replace(mSticker);
                }
            }
        });
        binding.seekbar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                if (mSticker != null) {
                    mSticker.setTextSize(progress);
                    binding.stickerView.replace(mSticker);
                }
            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

            }
        });
    }

    @Override
    public void initView() {
        binding.includeTitle.setTitleStr( getString(R.string.vbv_title_subtitle));
        binding.includeTitle.ivTitleRight.setImageResource(R.mipmap.ic_finish);
        mVideoPath = getIntent().getStringExtra("videoPath");
        mKey = getIntent().getStringExtra("key");
        builder = new FFmepgProgressDialog.Builder( mContext);
        dialog = builder.create();
        binding.glsurfaceview.init(texture -> initMediaPlayer(texture));
        binding. stickerView.setLocked(false);
        binding.stickerView.setConstrained(true);
        initColorAdapter();
        CoreManager.getInstance().register(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_left_back) {
            finish();

        }else if (id == R.id.iv_title_right) {
            // Encoding starts only after the user confirms and the CoreManager check calls
            // onContinue; cancelling does nothing.
            DialogUtil.showConfirmDialog(mContext, "", getString(R.string.vbv_toast_warn_01), new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    CoreManager.getInstance().runWithCheck(SubtitleActivity.this, new CoreManager.Callback() {
                        @Override
                        public void onContinue() {
                            startFfmpeg();
                        }
                    });

                }

                @Override
                public void cancel() {

                }
            });

        }else if (id == R.id.iv_add) {
            // Each new sticker starts with the hint text in white at the top. onStickerAdded then
            // makes it the target for edits.
            binding.stickerView.addSticker(new TextSticker(getApplicationContext()).setText( getString(R.string.vbv_hint_54)).setTextColor(Color.WHITE).resizeText(),Sticker.Position.TOP);
        }else if (id == R.id.iv_play) {
            playPause();
        }else if (id == R.id.cl_color) {
            // The picker offers alpha and brightness bars as well. A confirmed color is applied
            // the same way as a preset swatch: to the current sticker if any, and always to the
            // preview view.
            new ColorPickerDialog.Builder(this, R.style.MyDialog)
                    .setTitle( getString(R.string.vbv_title_10))
                    .setPreferenceName("MyColorPickerDialog")
                    .setPositiveButton( getString(R.string.alert_ok_button), new ColorEnvelopeListener() {
                        @Override
                        public void onColorSelected(ColorEnvelope envelope, boolean fromUser) {
                            if (mSticker != null) {
                                mSticker.setTextColor(envelope.getColor());
                                binding.stickerView.replace(mSticker);
                            }
                            binding.view.setBackgroundColor(envelope.getColor());
                        }
                    })
                    .setNegativeButton( getString(R.string.alert_cancel_button), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .attachAlphaSlideBar(true)
                    .attachBrightnessSlideBar(true)
                    .setBottomSpace(12) // set a bottom space between the last slidebar and buttons.
                    .show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_subtitle);
    }

    /**
     * The player is released and nulled before the base teardown, so the null checks in videoStart
     * and videoPause skip any late call.
     */
    @Override
    protected void onDestroy() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        super.onDestroy();
    }
}
