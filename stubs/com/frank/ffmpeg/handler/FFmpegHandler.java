// Stand-in for the FFmpeg Android library's handler (com.frank.ffmpeg): runs the command with the
// host's ffmpeg (Debian's /usr/bin/ffmpeg, cmd[0] = "ffmpeg") in a child process.
package com.frank.ffmpeg.handler;

import android.os.Handler;

import com.frank.ffmpeg.listener.OnHandleListener;

import java.io.File;
import java.io.InputStream;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpegHandler {
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+\\.\\d+)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+\\.\\d+)");

    /** The callers pass null: every callback comes on the thread that calls executeSync. */
    public FFmpegHandler(Handler handler) {
    }

    /** Runs ffmpeg and returns when it has ended; onEnd gets its exit code. */
    public void executeSync(String[] cmd, OnHandleListener listener) {
        listener.onBegin();
        int result;
        String last = "";
        try {
            Process process = new ProcessBuilder(Arrays.asList(cmd)).redirectErrorStream(true)
                    .redirectInput(new File("/dev/null")).start();
            InputStream in = process.getInputStream();
            StringBuilder line = new StringBuilder();
            long duration = 0;
            int c;
            // ffmpeg ends its progress lines with '\r', the others with '\n'
            while ((c = in.read()) != -1) {
                if (c != '\r' && c != '\n') {
                    line.append((char) c);
                    continue;
                }
                if (line.length() == 0) {
                    continue;
                }
                last = line.toString();
                line.setLength(0);
                Matcher d = DURATION.matcher(last);
                Matcher t = TIME.matcher(last);
                if (duration == 0 && d.find()) {
                    duration = millis(d);
                } else if (duration > 0 && t.find()) {
                    listener.onProgress((int) Math.min(100, millis(t) * 100 / duration), (int) duration);
                    continue;
                }
                listener.onMsg(last);
            }
            result = process.waitFor();
        } catch (Exception e) {
            result = -1;
            last = String.valueOf(e);
        }
        listener.onEnd(result, last);
    }

    private static long millis(Matcher m) {
        return (long) ((Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60
                + Double.parseDouble(m.group(3))) * 1000);
    }
}
