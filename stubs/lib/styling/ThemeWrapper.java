// Stand-in for a Stripe UI theme composable (renamed library internal), only the members this project calls.
package styling;
public final class ThemeWrapper { public static void themed(boolean dark, Object content, p0.w_2 k, int x) {} }
