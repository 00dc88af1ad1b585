// Stand-in for a media3 seek map with a start offset (renamed library internal), only the members this project calls.
package offset;
public class OffsetSeekMap implements extractor.SeekMap { public OffsetSeekMap(Object a, extractor.SeekMap b, extractor.SeekMap c) {} public long getDurationUs() { return 0; } public boolean isSeekable() { return false; } }
