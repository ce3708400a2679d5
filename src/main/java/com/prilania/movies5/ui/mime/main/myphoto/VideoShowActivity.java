/*
 * Plays the video given by the "videourl" extra in playerView through VideoPlayer, starting as
 * soon as the view is set up. Playback pauses in onPause, and the player is released in onDestroy
 * before the superclass call.
 */
package com.prilania.movies5.ui.mime.main.myphoto;

import android.os.Bundle;

import com.lhzyty.dbxqtp.R;
import com.prilania.movies5.databinding.ActivityVideoShowBinding;
import com.prilania.movies5.utils.VideoPlayer;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;

/**
 * Plays the video at "videourl".
 */
public class VideoShowActivity extends WrapperBaseActivity<ActivityVideoShowBinding, BasePresenter> {
    private VideoPlayer videoPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_show);
    }

    @Override
    public void initView() {
        initToolBar(getString(R.string.album_video));
        videoPlayer = new VideoPlayer(this);
        binding.playerView.setPlayer(videoPlayer.getPlayer());
        videoPlayer.initMediaSource(this, getIntent().getStringExtra("videourl"));
        videoPlayer.play(true);
    }

    @Override
    public void bindEvent() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paused rather than released, so the same player stays attached to the view; nothing in
        // this class starts it again.
        videoPlayer.play(false);
    }

    @Override
    protected void onDestroy() {
        videoPlayer.release();
        super.onDestroy();
    }
}
