// Stand-in for media3 ExoPlayerImpl.ComponentListener (renamed library internal), only the members this project calls.
package player;

public class PlayerComponentListener {
    public Player player;
    public static class Player {
        public Collector analyticsCollector;
        public Object videoSize;
        public Listeners listeners;
    }
    public static class Collector {
        public Tracker mediaPeriodQueueTracker;
        public Object generateEventTime(source.MediaPeriodId id) { return null; }
        public void sendEvent(Object eventTime, int eventFlag, Object event) {}
    }
    public static class Tracker {
        public Object readingPeriodId;
    }
    public static class Listeners {
        /**
         * Does nothing here; media3's ListenerSet delivers the event to every listener.
         */
        public void sendEvent(int eventFlag, Object event) {}
    }
}
