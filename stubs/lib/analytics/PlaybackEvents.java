// Stand-in for a media3/ExoPlayer internal (renamed).
package analytics;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;

/**
 * Each call returns a new, unset platform builder.
 */
public class PlaybackEvents {
    public static PlaybackErrorEvent.Builder errorBuilder() { return new PlaybackErrorEvent.Builder(); }
    public static NetworkEvent.Builder networkBuilder() { return new NetworkEvent.Builder(); }
}
