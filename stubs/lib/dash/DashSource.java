// Stand-in for media3 DashMediaSource (renamed library internal; media3 is not on the class path), only the members this project calls.
package dash;
public class DashSource {
    public LoadErrorPolicy loadErrorPolicy;
    public EventDispatcher eventDispatcher;
    public manifest.DashManifest manifest;
    public long staleManifestPublishTimeUs, manifestLoadStartMs, manifestLoadEndMs, clockOffsetMs;
    public int loadErrorCount, removedPeriodCount;
    public android.os.Handler handler;
    public Runnable refreshRunnable;
    public java.io.IOException fatalError;
    public boolean allDynamic;
    public final Object lock = new Object();
    public android.net.Uri manifestUri;
    public Object dataSource;
    public void onTimingError(java.io.IOException error) {}
    public void useLocalClock() {}
    public void processManifest(boolean scheduleRefresh) {}
    public void startLoading(loader.ParsingLoadable loadable, Object callback, int minRetryCount) {}
    public void onManifestLoadCanceled(loader.ParsingLoadable loadable) {}
    public static class LoadErrorPolicy {
        /**
         * Gives 0 for every data type in this stub, unlike media3's default load error policy,
         * which gives 3, or 6 for progressive live media.
         */
        public int getMinRetryCount(int dataType) { return 0; }
    }
    public static class EventDispatcher {
        public void loadCompleted(Object info, int dataType, int trackType, Object format, int reason, Object data, long startUs, long endUs) {}
        public void loadError(Object info, int dataType, int trackType, Object format, int reason, Object data, long startUs, long endUs, java.io.IOException error, boolean canceled) {}
    }
}
