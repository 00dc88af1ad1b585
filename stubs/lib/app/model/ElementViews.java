// Stand-in for Stripe UI section element composables (renamed library internal), only the members this project calls.
package app.model;
public final class ElementViews {
    public static void text(Object style, boolean enabled, int weight, Object a, Object b, int c, int d, Object e, app.runtime.UiComposer k, int x, int y) {}
    public static void single(SingleElement e, boolean enabled, Object m, app.runtime.UiComposer k, int x, int y) {}
    public static void trailing(Object t, boolean enabled, app.runtime.UiComposer k, int x) {}
    public static void toggle(ToggleElement e, boolean enabled, Object onToggle, app.runtime.UiComposer k, int x) {}
}
