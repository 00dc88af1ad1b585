// Stand-in for a Compose UI internal (obfuscated name), only the members this project calls.
package ee;
public final class b_2 { public static void l(int changed, int flags, a1.m_2 modifier, p0.w_2 composer, boolean enabled, boolean showBorder) {} }
