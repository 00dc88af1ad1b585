// Stand-in for Stripe UI / Compose layout helpers (renamed library internal), only the members this project calls.
package app.support;
public final class LayoutSupport {
    public static Object materializerOf(a1.m_2 modifier) { return null; }
    public static void fieldContent(Object controller, boolean enabled, app.components.FormField field, a1.m_2 modifier, java.util.List<?> items, Object a, int b, int c, app.runtime.UiComposer k, int x) {}
}
