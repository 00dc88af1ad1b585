// Stand-in for a Compose/Stripe UI internal (obfuscated name), only the members this project calls.
package kq;
public final class b_2 { public static void c(a1.m_2 m, Object content, p0.w_2 k, int x) {} }
