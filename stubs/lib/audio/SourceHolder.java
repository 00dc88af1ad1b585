// Stand-in for a media3 internal (renamed), only the members PlayerFragment calls. (MediaSourceList.MediaSourceHolder)
package audio;

import source.VideoSource;

public class SourceHolder {
    public final Object uid = new Object();
    public final VideoSource source;

    public SourceHolder(VideoSource source, boolean lazyPreparation) { this.source = source; }
}
