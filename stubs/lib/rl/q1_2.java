// Stand-in for a Stripe UI internal (obfuscated name; an icon painter), only the members this project calls.
package rl;
public final class q1_2 { public static Object q(java.util.List<?> l, boolean a, boolean b, Object c, boolean d, boolean e) { return null; } public static Object t(int changed, p0.w_2 k) { return null; } }
