// Stand-in for the DLNA library's position info (the answer to AVTransport GetPositionInfo), under
// the name the app calls: Ilil() is the track's duration and l丨Li1LL() the elapsed time, in seconds.
package Ilil.I1I.IL1Iii.u4e28il.Ilil;

public class LlLiLu4e28Lu4e28 {
    private final long durationSeconds;
    private final long elapsedSeconds;

    public LlLiLu4e28Lu4e28(long durationSeconds, long elapsedSeconds) {
        this.durationSeconds = durationSeconds;
        this.elapsedSeconds = elapsedSeconds;
    }

    public long Ilil() {
        return durationSeconds;
    }

    public long l丨Li1LL() {
        return elapsedSeconds;
    }
}
