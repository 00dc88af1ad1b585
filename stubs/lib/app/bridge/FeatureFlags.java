// Stand-in for androidx.webkit WebViewFeatureInternal as MultiAdapter names it (renamed library internal), only the members this project calls.
package app.bridge;
public final class FeatureFlags {
    public static final FeatureFlags MESSAGE_PAYLOAD = new FeatureFlags();
    public boolean isSupported() { return false; }
}
