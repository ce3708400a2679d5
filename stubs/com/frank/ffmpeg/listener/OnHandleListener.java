// Stand-in for the FFmpeg Android library's listener (com.frank.ffmpeg): callbacks of one ffmpeg run.
package com.frank.ffmpeg.listener;

public interface OnHandleListener {
    void onBegin();

    /** progress in percent of the input's duration; duration of the input in ms. */
    void onProgress(int progress, int duration);

    void onMsg(String message);

    /** result is ffmpeg's exit code (0 = success); message is the last line of its output. */
    void onEnd(int result, String message);
}
