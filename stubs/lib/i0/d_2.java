// Stand-in for a Compose UI internal (obfuscated name), only the members this project calls.
package i0;
public final class d_2 { public static void a(long color, a1.m_2 modifier, p0.w_2 composer, int changed) {} }
