// Stand-in for Compose material IconButton (obfuscated name), only the members this project calls.
package l0;
public final class c2_2 { public static void a(Object onClick, a1.m_2 modifier, boolean enabled, Object source, Object content, p0.w_2 k, int x, int y) {} }
