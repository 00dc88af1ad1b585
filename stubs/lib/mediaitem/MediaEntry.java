// Stand-in for a media3 internal (renamed), only the members PlayerFragment calls. (MediaItem)
package mediaitem;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;

public class MediaEntry {
    public final LocalConfig local;
    public MediaEntry(String mediaId, ClipSettings clipping, LocalConfig local, LiveSettings live, MediaMetadata metadata, MediaItem.RequestMetadata request) { this.local = local; }
}
