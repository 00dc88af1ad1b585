// Stand-in for Compose Layout's inlined group helpers (renamed library internal), only the members this project calls.
package composeutil;
public final class LayoutGroups {
    public static void setKeyHash(int hash, runtime.Composer composer, int key, Object setter) {}
    public static void startContent(int a, Object content, runtime.SkippableUpdater updater, runtime.Composer composer, int key) {}
    public static void endContent(runtime.Composer composer, boolean a, boolean b, boolean c, boolean d) {}
}
