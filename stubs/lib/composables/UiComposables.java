// Stand-in for Compose material/ui composables (renamed library internal), only the members this project calls.
package composables;
public final class UiComposables { public static void surface(Object colors, Object typography, Object shapes, Object content, Object k, int f) {} public static Object alpha(Object m, float a) { return m; } }
