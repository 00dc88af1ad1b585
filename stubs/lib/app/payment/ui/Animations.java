// Stand-in for Compose AnimatedVisibility composables (renamed), only the members this project calls.
package app.payment.ui;
public final class Animations { public static void columnAnimatedVisibility(boolean v, Object a, Object b, Object c, Object d, Object content, runtime.Composer k, int x) {} public static void animatedVisibility(boolean v, Object a, Object b, Object c, Object d, Object content, runtime.Composer k, int x, int y) {} }
