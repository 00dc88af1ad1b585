// Stand-in for Compose material Text (obfuscated name), only the members this project calls.
package l0;
public final class p5_2 { public static void b(String text, a1.m_2 modifier, long color, long size, Object a, Object b, Object c, long ls, Object d, Object e, long lh, int overflow, boolean soft, int maxLines, int minLines, Object f, Object style, p0.w_2 k, int x, int y, int z) {} }
