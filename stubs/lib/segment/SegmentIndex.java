// Stand-in for the media3 DASH DashSegmentIndex interface (renamed library internal), only the members this project calls.
package segment;
public interface SegmentIndex {
    boolean isExplicit();
    long getFirstSegmentNum();
    long getFirstAvailableSegmentNum(long a, long b);
    long getSegmentCount(long a);
    long getAvailableSegmentCount(long a, long b);
    long getNextSegmentAvailableTimeUs(long a, long b);
    long getTimeUs(long a);
    long getDurationUs(long a, long b);
    long getSegmentNum(long a, long b);
    manifest.RangedUri getSegmentUrl(long a);
}
