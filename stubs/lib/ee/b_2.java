// Stand-in for a Compose UI internal (obfuscated name), only the members this project calls.
package ee;
public final class b_2 { public static void j(Object a, a1.m_2 m, p0.w_2 k, int x) {} public static void r(nl.b0_2 a, a1.m_2 m, p0.w_2 k, int x) {} public static void l(int changed, int flags, a1.m_2 modifier, p0.w_2 composer, boolean enabled, boolean showBorder) {} }
