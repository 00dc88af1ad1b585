/*
 * Immutable record of a media timeline, kept in the field named format, together with an index and
 * a timestamp.
 */
package audio;

import media.MediaTimeline;

public final class PlaybackInfo {
    public final MediaTimeline format;
    public final int rendererIndex;
    public final long timestamp;

    public PlaybackInfo(MediaTimeline timeline, int index, long timestamp) {
        this.format = timeline;
        this.rendererIndex = index;
        this.timestamp = timestamp;
    }
}
