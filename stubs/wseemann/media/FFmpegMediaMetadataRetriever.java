// Stand-in for wseemann's FFmpegMediaMetadataRetriever (its AAR needs Android's native libraries):
// the metadata is read with the host's ffprobe (Debian's /usr/bin/ffprobe).
package wseemann.media;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class FFmpegMediaMetadataRetriever {
    private final Map<String, String> metadata = new HashMap<>();

    /** Reads video_width, video_height and duration (ms) of the file; throws if ffprobe can't. */
    public void setDataSource(String path) {
        metadata.clear();
        try {
            Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries",
                    "stream=width,height:format=duration", "-of", "default=noprint_wrappers=1", path)
                    .redirectInput(new File("/dev/null")).start();
            String out = new String(p.getInputStream().readAllBytes());
            if (p.waitFor() != 0) {
                throw new IllegalArgumentException("ffprobe can't read " + path);
            }
            for (String line : out.split("\n")) {
                String[] kv = line.trim().split("=", 2);
                if (kv.length < 2 || kv[1].equals("N/A")) {
                    continue;
                }
                if (kv[0].equals("duration")) {
                    metadata.put("duration", String.valueOf(Math.round(Double.parseDouble(kv[1]) * 1000)));
                } else if (kv[0].equals("width") || kv[0].equals("height")) {
                    metadata.putIfAbsent("video_" + kv[0], kv[1]);
                }
            }
        } catch (java.io.IOException | InterruptedException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The value under the key, or null when the media has none. */
    public String extractMetadata(String key) {
        return metadata.get(key);
    }

    /** Forgets the media's metadata. */
    public void release() {
        metadata.clear();
    }
}
