// Stand-in for androidx.core ContentInfoCompat's platform wrapper (renamed library internal), only the members this project calls.
package platform;
public class PlatformContentInfo {
    public PlatformContentInfo(android.view.ContentInfo info) {}
}
