// Stand-in for Stripe UI element composables (renamed library internal), only the members this project calls.
package elements;
public final class ElementComposables { public static Object topBarState(Object screen, boolean live, Object edit) { return null; } public static void section(Object spec, Object cb, Object k, int f) {} public static void errorText(String text, Object m, boolean b, Object k, int f, int d) {} }
