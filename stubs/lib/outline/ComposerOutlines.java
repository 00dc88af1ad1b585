// Stand-in for Compose Layout's inlined group helpers (renamed library internal), only the members this project calls.
package outline;
public final class ComposerOutlines {
    public static void setCompositeKeyHash(int hash, p0.w_2 k, int key, Object setter) {}
    public static void invokeContent(int a, Object materializer, p0.z1_2 updater, p0.w_2 k, int key) {}
    public static void setCompositeKeyHash(int hash, runtime.GroupComposer k, int key, Object setter) {}
    public static void endLayout(runtime.GroupComposer k, boolean a, boolean b, boolean c, boolean d) {}
    public static void endLayout(p0.w_2 k, boolean a, boolean b, boolean c, boolean d) {}
}
