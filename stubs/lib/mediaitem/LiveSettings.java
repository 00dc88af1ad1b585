// Stand-in for a media3 internal (renamed), only the members PlayerFragment calls. (MediaItem.LiveConfiguration)
package mediaitem;

import androidx.media3.common.MediaItem;

public class LiveSettings {
    public LiveSettings(MediaItem.LiveConfiguration.Builder builder) {}
}
