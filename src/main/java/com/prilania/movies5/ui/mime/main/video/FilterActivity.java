/*
 * Previews one local video and exports it through one ffmpeg video filter chosen from a
 * single-choice list. initView reads the path from the intent, prepares a player without its own
 * controls and fills the list, and a tap on a row only stores its position in filter. The title's
 * right button asks for confirmation and passes CoreManager's check. Then applyFilter pauses the
 * preview and hands the export to VideoExport, which shows the progress dialog built here and
 * closes the screen on success.
 */
package com.prilania.movies5.ui.mime.main.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.lhzyty.dbxqtp.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.prilania.movies5.databinding.ActivityFilterBinding;
import com.prilania.movies5.utils.VTBStringUtils;
import com.prilania.movies5.utils.VideoPlayer;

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

    /**
     * The path from the "videoPath" extra; the preview and ffmpeg's -i argument both use it.
     */
    private String input;
    private VideoPlayer mVideoPlayer;
    /**
     * Position of the chosen list row and index into FILTERS; it is 0 until a row is tapped, so
     * the first filter is the default and is checked when the screen opens.
     */
    private int filter;

    /**
     * VideoExport sets the dialog's title and progress through this builder, so the builder and
     * the dialog it created are both kept.
     */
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
        // The player's controls are hidden, and iv_play toggles playback instead.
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
        // Only records the choice; nothing is rendered until the export runs.
        binding.lvFilter.setOnItemClickListener((parent, view, position, id) -> filter = position);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_left_back) {
            finish();
        } else if (id == R.id.iv_play) {
            // isPlaying reports the requested play state, so a video that is still buffering
            // counts as playing and a tap pauses it.
            boolean play = !mVideoPlayer.isPlaying();
            mVideoPlayer.play(play);
            binding.ivPlay.setImageResource(play ? R.mipmap.ic_play_pause_big : R.mipmap.ic_play_big);
        } else if (id == R.id.iv_title_right) {
            // The export starts only after the user confirms and CoreManager's check calls
            // onContinue; cancel does nothing.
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
        // Pauses the preview before ffmpeg starts behind the progress dialog.
        mVideoPlayer.play(false);
        // getFFmpegCmd splits the format on its spaces and fills each word on its own, so an input
        // or output path with spaces stays one argument. For example, the path goes after -i and
        // FILTERS[filter] after -vf, and -y overwrites an existing output file.
        VideoExport.run(mContext, builder, dialog, R.string.vbv_title_filter, (dir, outputFile) ->
                VTBStringUtils.getFFmpegCmd("ffmpeg -y -threads 5 -i %s -vf %s -pix_fmt yuv420p -preset superfast %s",
                        input, FILTERS[filter], outputFile));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mVideoPlayer stays null until initView runs, and the check skips release in that case.
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
    }
}
