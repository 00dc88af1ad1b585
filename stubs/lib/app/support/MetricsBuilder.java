// Stand-in for a media3/ExoPlayer internal (renamed).
package app.support;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;

public class MetricsBuilder {
    public static void setDrmType(PlaybackMetrics.Builder builder, int type) { builder.setDrmType(type); }
    public static PlaybackStateEvent.Builder stateBuilder() { return new PlaybackStateEvent.Builder(); }
}
