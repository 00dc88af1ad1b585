// Stand-in for a media3 internal (renamed), only the members PlayerFragment calls. (DefaultBandwidthMeter)
package bandwidth;

import java.util.concurrent.CopyOnWriteArrayList;

public class DefaultBandwidthTracker implements BandwidthTracker {
    public final EventDispatcher eventDispatcher = new EventDispatcher();

    public static class EventDispatcher {
        public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    }
}
