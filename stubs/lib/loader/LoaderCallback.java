// Stand-in for media3 Loader.Callback (renamed library internal), only the members this project calls.
package loader;
public interface LoaderCallback {
    void onLoadCompleted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs);
    com.google.android.gms.internal.ads.b8_2 onLoadError(Loadable loadable, java.io.IOException error, int attemptNumber);
    void onLoadCanceled(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);
}
