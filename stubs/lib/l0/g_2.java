// Stand-in for a Compose/Stripe UI internal (obfuscated name), only the members this project calls.
package l0;
public final class g_2 { public static void a(w0.a_2 a, w0.a_2 b, p0.w_2 k, int x) {} }
