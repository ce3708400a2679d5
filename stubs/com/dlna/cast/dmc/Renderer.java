// Stand-in for a DLNA screen (a media renderer on the network): it fetches the cast URL over HTTP
// and keeps the bytes, takes the duration from Debian's ffprobe, and keeps its transport state,
// position (from play time and seeks) and volume. Seeks outside the media and volumes outside
// 0..100 are refused, as a renderer refuses them.
package com.dlna.cast.dmc;

import android.os.SystemClock;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

import upnp.core.model.meta.device.CastDevice;

public class Renderer extends CastDevice {
    private byte[] media = new byte[0];
    private long durationMs;
    private long positionMs;
    private long playingSince = -1;
    private int volume = 50;

    Renderer(String friendlyName) {
        super("uuid:" + UUID.nameUUIDFromBytes(friendlyName.getBytes(StandardCharsets.UTF_8)), friendlyName);
    }

    /** Fetches the media (blocking) and loads it, stopped at 0; throws on an HTTP error. */
    void load(String url) throws IOException {
        URL u = new URL(url);
        HttpURLConnection connection;
        try {
            connection = (HttpURLConnection) new URL(new URI(u.getProtocol(), u.getAuthority(), u.getPath(), null, null).toASCIIString()).openConnection();
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
        }
        byte[] bytes;
        try (InputStream in = connection.getInputStream()) {
            bytes = in.readAllBytes();
        }
        long duration = probeDurationMs(bytes);
        synchronized (this) {
            media = bytes;
            durationMs = duration;
            positionMs = 0;
            playingSince = -1;
        }
    }

    private static long probeDurationMs(byte[] bytes) throws IOException {
        File file = File.createTempFile("renderer", ".media");
        try {
            Files.write(file.toPath(), bytes);
            Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                    "-of", "default=noprint_wrappers=1:nokey=1", file.getPath()).start();
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
            p.waitFor();
            return (long) (Double.parseDouble(out) * 1000);
        } catch (NumberFormatException | InterruptedException e) {
            return 0; // a still image, or not media
        } finally {
            file.delete();
        }
    }

    public synchronized int getMediaLength() {
        return media.length;
    }

    public synchronized boolean isPlaying() {
        return playingSince >= 0;
    }

    synchronized long getDurationMs() {
        return durationMs;
    }

    synchronized long getPositionMs() {
        return playingSince < 0 ? positionMs : Math.min(durationMs, positionMs + SystemClock.uptimeMillis() - playingSince);
    }

    synchronized void play() {
        if (playingSince < 0) {
            playingSince = SystemClock.uptimeMillis();
        }
    }

    synchronized void pause() {
        positionMs = getPositionMs();
        playingSince = -1;
    }

    synchronized void stop() {
        positionMs = 0;
        playingSince = -1;
    }

    synchronized void seek(long ms) {
        if (ms < 0 || ms > durationMs) {
            return;
        }
        positionMs = ms;
        if (playingSince >= 0) {
            playingSince = SystemClock.uptimeMillis();
        }
    }

    synchronized int getVolume() {
        return volume;
    }

    synchronized void setVolume(int volume) {
        if (volume >= 0 && volume <= 100) {
            this.volume = volume;
        }
    }
}
