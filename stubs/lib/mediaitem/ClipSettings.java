// Stand-in for a media3 internal (renamed), only the members PlayerFragment calls. (MediaItem.ClippingProperties)
package mediaitem;

import androidx.media3.common.MediaItem;

public class ClipSettings {
    public ClipSettings(MediaItem.ClippingConfiguration.Builder builder) {}
}
