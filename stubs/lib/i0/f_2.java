// Stand-in for a Compose/Stripe UI internal (obfuscated name), only the members this project calls.
package i0;
public final class f_2 { public static void a(c2.f_2 a, java.util.List<?> b, p0.w_2 k, int x) {} }
