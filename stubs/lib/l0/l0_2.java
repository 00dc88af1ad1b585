// Stand-in for Compose material Checkbox (obfuscated name), only the members this project calls.
package l0;
public final class l0_2 { public static void b(boolean enabled, b2.a_2 value, a1.m_2 modifier, c1_2 colors, p0.w_2 k, int x) {} }
