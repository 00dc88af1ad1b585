// Stand-in for a Stripe UI themed-content composable (renamed library internal), only the members this project calls.
package elements;
public final class ThemedContent { public static void show(boolean b, Object content, Object k, int f) {} }
