// Stand-in for the UPnP library's position info (the answer to AVTransport GetPositionInfo):
// the track's duration and the elapsed time, in seconds.
package org.fourthline.cling.support.model;

public class PositionInfo {
    private final long durationSeconds;
    private final long elapsedSeconds;

    public PositionInfo(long durationSeconds, long elapsedSeconds) {
        this.durationSeconds = durationSeconds;
        this.elapsedSeconds = elapsedSeconds;
    }

    public long getTrackDurationSeconds() {
        return durationSeconds;
    }

    public long getTrackElapsedSeconds() {
        return elapsedSeconds;
    }
}
