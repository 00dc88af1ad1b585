// Stand-in for media3 SeekMap.Unseekable (renamed library internal), only the members this project calls.
package extractor;

public class UnseekableSeekMap implements SeekMap {
    public final long durationUs;
    public UnseekableSeekMap(long durationUs) { this.durationUs = durationUs; }
    public long getDurationUs() { return durationUs; }
    public boolean isSeekable() { return false; }
}
