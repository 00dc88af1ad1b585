// Stand-in for a Stripe UI / Compose internal (obfuscated name), only the members this project calls.
package rl;
public final class l1_2 { public static void e(Object painter, String desc, a1.m_2 modifier, Object a, Object b, float alpha, Object c, p0.w_2 k, int x, int y) {} public static Object m(p0.w_2 k, int key, Object block) { return block; } public static void a(Object modifier, p0.w_2 k, int x, int y) {} public static Object n(int key, Object block, boolean tracked) { return block; } }
