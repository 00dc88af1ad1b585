// Stand-in for Compose Layout's inlined group helpers (renamed library internal), only the members this project calls.
package app.compat;
public final class ComposeSupport {
    public static void updateKeyHash(int hash, app.runtime.UiComposer k, int key, Object setter) {}
    public static void applyMaterializer(int a, Object materializer, app.runtime.UpdaterScope u, app.runtime.UiComposer k, int key) {}
    public static void endNodes(app.runtime.UiComposer k, boolean a, boolean b, boolean c, boolean d) {}
}
