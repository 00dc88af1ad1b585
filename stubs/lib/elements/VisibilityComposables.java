// Stand-in for Compose's AnimatedVisibility (renamed library internal), only the members this project calls.
package elements;
public final class VisibilityComposables { public static void animatedVisibility(boolean v, Object m, Object a, Object b, Object c, Object content, Object k, int f, int d) {} }
