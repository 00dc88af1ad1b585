// Stand-in for media3 SeekMap (renamed library internal), only the members this project calls.
package extractor;

public interface SeekMap {
    long getDurationUs();
    boolean isSeekable();
}
