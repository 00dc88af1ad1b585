// Stand-in for a media3 internal (renamed), only the members PlayerFragment calls. (MediaItem.LocalConfiguration)
package mediaitem;

import android.net.Uri;

import java.util.List;

public class LocalConfig {
    public final Uri uri;
    public LocalConfig(Uri uri, String mimeType, Object drmConfiguration, List streamKeys, List subtitles, long imageDurationMs) { this.uri = uri; }
}
