/*
 * Casts a local audio file, named by the "path" extra, to the device held in App.deviceLiveData
 * and controls playback there. A local MediaServer runs from onStart to onStop and is registered
 * with DLNACastManager; its base URL followed by the path forms the address that is cast. onResume
 * reads the current device and its volume and casts the first time, while later play calls resume
 * the renderer instead. isPlay follows the play button, and isCast records that the file was sent;
 * a failed cast clears isCast, so the next play casts again. The seek buttons ask the renderer for
 * its position and jump by 15 seconds.
 */
package com.prilania.movies5.ui.mime.main.castscreen;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.dlna.cast.server.MediaServer;
import com.dlna.cast.dmc.DLNACastManager;
import com.dlna.cast.dmc.control.ICastInterface;
import com.lhzyty.dbxqtp.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtil;
import com.prilania.movies5.common.App;
import com.prilania.movies5.databinding.ActivityAudioScreenBinding;
import com.prilania.movies5.utils.CastObject;

import org.fourthline.cling.support.model.PositionInfo;
import upnp.core.model.meta.device.CastDevice;

import java.io.File;

/**
 * 音频投屏界面
 */
public class AudioScreenActivity extends BaseActivity<ActivityAudioScreenBinding, BasePresenter> {
    private String path;
    /**
     * Mirrors the play/pause icon: true after play(), false after pause().
     */
    private boolean isPlay = false;
    // Set once the file is cast; play() then resumes the renderer instead of casting anew.
    private boolean isCast = false;
    private CastDevice device;
    /**
     * Local copy of the renderer's volume, 50 until onResume's query answers; the plus and minus
     * buttons step it by one and send the new value.
     */
    private int volume = 50;

    private MediaServer mMediaServer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_audio_screen);
    }

    @Override
    public void initView() {
        path = getIntent().getStringExtra("path");
        mMediaServer = new MediaServer(mContext);
        // A successful cast is followed by a play command. A failure resets isCast, so play()
        // casts again instead of resuming.
        DLNACastManager.getInstance().registerActionCallbacks(new ICastInterface.CastEventListener() {
            @Override
            public void onSuccess(String url) {
                DLNACastManager.getInstance().play();
            }

            @Override
            public void onFailed(String error) {
                isCast = false;
                ToastUtil.show("投屏异常");
            }
        });
        CoreManager.getInstance().register(AudioScreenActivity.this);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(AudioScreenActivity.this::onClickCallback);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With no device chosen, device stays null: no name is shown and nothing is cast.
        device = App.deviceLiveData.getValue();
        if (device == null) {
            return;
        }
        // The answer comes back asynchronously and may arrive after play() below; a null volume
        // keeps the previous value.
        DLNACastManager.getInstance().getVolumeInfo(device, new ICastInterface.GetInfoListener<Integer>() {
            @Override
            public void onGetInfoResult(@Nullable Integer volume, @Nullable String error) {
                if (volume != null) {
                    AudioScreenActivity.this.volume = volume;
                }
            }
        });
        binding.textview2.setText(device.getDetails().getFriendlyName());
        // Only the first onResume, or one after a failed cast, casts; otherwise returning to the
        // screen leaves playback as it was.
        if (!isCast) {
            play();
        }
    }

    @Override
    public void onClickCallback(View view) {
        int i = view.getId();
        if (i == R.id.ic_back) {
            AudioScreenActivity.this.onBackPressed();
        } else if (i == R.id.ic_over) {
            // ic_over stops playback on the renderer before closing, while ic_back only leaves the
            // screen.
            DLNACastManager.getInstance().stop();
            finish();
        } else if (i == R.id.ic_df) {
            getRewind();
        } else if (i == R.id.ic_kj) {
            getfastforward();
        } else if (i == R.id.ic_play) {
            if (isPlay) {
                pause();
            } else {
                play();
            }
        } else if (i == R.id.ic_jia) {
            // The volume is raised only from 0 to 99, so it never goes past 100. For example, 99
            // becomes 100 and is sent, and at 100 nothing is sent.
            if (volume > -1 && volume < 100) {
                DLNACastManager.getInstance().setVolume(++volume);
            }
        } else if (i == R.id.ic_jian) {
            // The volume is lowered only from 1 upward, so it never goes below 0.
            if (volume > 0) {
                DLNACastManager.getInstance().setVolume(--volume);
            }
        }
    }

    /**
     * 快退
     */
    private void getRewind() {
        // The renderer reports whole seconds, and no answer or a zero duration does nothing.
        // Example: 40 s elapsed gives 40000 ms, so the seek goes to 25000. With 10 s elapsed,
        // 10000 is not above 15000, so the seek goes to 0.
        DLNACastManager.getInstance().getPositionInfo(device, new ICastInterface.GetInfoListener<PositionInfo>() {
            @Override
            public void onGetInfoResult(@Nullable PositionInfo positionBean, @Nullable String error) {
                if (positionBean == null || positionBean.getTrackDurationSeconds() == 0) return;
                long currPositionMs = positionBean.getTrackElapsedSeconds() * 1000;
                if (currPositionMs > 15000) {
                    DLNACastManager.getInstance().seekTo(currPositionMs - 15000);
                } else {
                    DLNACastManager.getInstance().seekTo(0);
                }
            }
        });
    }

    /**
     * 快进
     */
    private void getfastforward() {
        // Example: 100 s elapsed of 110 s gives 100000 + 15000 = 115000, which is past 110000, so
        // the seek stops at 110000. With 50 s elapsed, the seek goes to 65000.
        DLNACastManager.getInstance().getPositionInfo(device, new ICastInterface.GetInfoListener<PositionInfo>() {
            @Override
            public void onGetInfoResult(@Nullable PositionInfo positionBean, @Nullable String error) {
                if (positionBean == null || positionBean.getTrackDurationSeconds() == 0) return;
                long currPositionMs = positionBean.getTrackElapsedSeconds() * 1000 + 15000;
                long totalDuration = positionBean.getTrackDurationSeconds() * 1000;
                if (currPositionMs > totalDuration) {
                    DLNACastManager.getInstance().seekTo(totalDuration);
                } else {
                    DLNACastManager.getInstance().seekTo(currPositionMs);
                }
            }
        });
    }

    /**
     * 播放
     */
    private void play() {
        // When the path is empty or the file is gone, nothing happens, not even the icon change.
        if (TextUtils.isEmpty(path) || !new File(path).exists()) return;
        isPlay = true;
        binding.audioName.setText(new File(path).getName());
        if (isCast) {
            // A paused cast resumes where it stopped.
            DLNACastManager.getInstance().play();
        } else {
            isCast = true;
            // isCast is set before the asynchronous result comes back, and onFailed clears it
            // again. The cast address is the media server's base URL with the file path appended.
            DLNACastManager.getInstance().cast(device, CastObject.CastAudio.newInstance(mMediaServer.getBaseUrl() + path, "101", "TouPing"));
        }
        binding.icPlay.setImageResource(R.mipmap.ic_pause);
    }

    /**
     * 暂停
     */
    private void pause() {
        isPlay = false;
        binding.icPlay.setImageResource(R.mipmap.ic_play);
        DLNACastManager.getInstance().pause();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The server is started and registered whenever the screen shows, before any cast; onStop
        // removes and stops it.
        mMediaServer.start();
        DLNACastManager.getInstance().addMediaServer(mMediaServer.getDevice());
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removed before the server stops, the reverse of the order used in onStart.
        DLNACastManager.getInstance().removeMediaServer(mMediaServer.getDevice());
        mMediaServer.stop();
    }
}
