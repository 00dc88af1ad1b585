// Stand-in for media3 DashMediaSource (renamed library internal), only the members this project calls.
package media;
public class StreamingMediaSource {
    public Events eventDispatcher;
    public long elapsedRealtimeOffsetMs;
    public void handleLoadCanceled(loader.ResultLoadable a) {}
    public void handleLoadError(java.io.IOException a) {}
    public void refreshSource(boolean a) {}
    public static class Events {
        public void loadError(events.LoadEvent a, int b, int c, Object d, int e, Object f, long g, long h, java.io.IOException i, boolean j) {}
        public void loadCompleted(events.LoadEvent a, int b, int c, Object d, int e, Object f, long g, long h) {}
    }
}
