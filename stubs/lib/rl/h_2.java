// Stand-in for a Stripe UI preview holder (obfuscated name), only the members this project calls.
package rl;
public final class h_2 { public static Object p(Object a, boolean b) { return null; } public static void a(b0_2 a, a1.m_2 m, p0.w_2 k, int x) {} public static void h(int x, p0.w_2 k) {} }
