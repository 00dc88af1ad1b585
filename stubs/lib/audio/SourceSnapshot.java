// Stand-in for a media3 internal (renamed), only the members PlayerFragment calls. (MediaSourceInfoHolder)
package audio;

import source.VideoSource;

public class SourceSnapshot {
    public final VideoSource source;
    public SourceSnapshot(Object uid, VideoSource source) { this.source = source; }
}
