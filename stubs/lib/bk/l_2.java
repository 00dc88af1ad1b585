// Stand-in for a Compose/Stripe UI internal (obfuscated name), only the members this project calls.
package bk;
public final class l_2 { public static void e(c0.z0_2 a, String b, p0.w_2 k, int x) {} }
