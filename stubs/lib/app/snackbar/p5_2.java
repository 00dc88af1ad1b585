// Stand-in for a Compose/Stripe UI internal (obfuscated name), only the members this project calls.
package app.snackbar;
public final class p5_2 { public static void a(Object a, Object content, p0.w_2 k, int x) {} }
