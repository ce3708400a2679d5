package com.prilania.movies5.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import java.io.File;

/**
 * Plays one local video with media3's ExoPlayer (shown by a PlayerView given getPlayer()) and
 * reports its position to the update listener while it plays.
 */
public class VideoPlayer {

    public interface OnProgressUpdateListener {
        /** Once per media source, when it is ready. */
        void onFirstTimeUpdate(long currentPosition, long duration);

        /** Every 200 ms while playing. */
        void onProgressUpdate(long currentPosition, long bufferedPosition, long duration);
    }

    private final ExoPlayer player;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnProgressUpdateListener listener;
    private boolean firstUpdate;

    private final Runnable update = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onProgressUpdate(player.getCurrentPosition(), player.getBufferedPosition(), player.getDuration());
            }
            handler.postDelayed(this, 200);
        }
    };

    public VideoPlayer(Context context) {
        player = new ExoPlayer.Builder(context).build();
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                if (state == Player.STATE_READY && firstUpdate && listener != null) {
                    firstUpdate = false;
                    listener.onFirstTimeUpdate(player.getCurrentPosition(), player.getDuration());
                }
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                handler.removeCallbacks(update);
                if (isPlaying) {
                    handler.post(update);
                }
            }
        });
    }

    public ExoPlayer getPlayer() {
        return player;
    }

    /** Loads the file at path (replacing what was loaded); playing follows play(). */
    public void initMediaSource(Context context, String path) {
        firstUpdate = true;
        player.setMediaSource(new DefaultMediaSourceFactory(context).createMediaSource(MediaItem.fromUri(Uri.fromFile(new File(path)))));
        player.prepare();
    }

    public void setUpdateListener(OnProgressUpdateListener listener) {
        this.listener = listener;
    }

    public void play(boolean play) {
        player.setPlayWhenReady(play);
    }

    /** Whether playing is asked for (it may still be buffering). */
    public boolean isPlaying() {
        return player.getPlayWhenReady();
    }

    public void seekTo(long positionMs) {
        player.seekTo(positionMs);
    }

    public void setSpeed(float speed) {
        player.setPlaybackSpeed(speed);
    }

    public void release() {
        handler.removeCallbacks(update);
        player.release();
    }
}
