// Stand-in for media3 ProgressiveMediaPeriod (renamed library internal), only the members this project calls.
package source;

public class ProgressiveMediaPeriod {
    public Object icyHeaders;
    public extractor.SeekMap seekMap;
    public long durationUs;
    public boolean isLengthKnown, isLive, prepared;
    public int dataType;
    public Listener listener;
    public void maybeFinishPrepare() {}
    public interface Listener {
        void onSourceInfoRefreshed(long durationUs, boolean seekable, boolean live);
    }
}
