// Stand-in for a Compose geometry helper (obfuscated name), only the members this project calls.
package at;
public final class b_2 { public static void i(p0.b1_2<?> a, a4.b_2 b, p0.w_2 k, int x) {} public static void k(kj.z0_2 a, a1.m_2 m, p0.w_2 k, int x) {} public static long g(float x, float y) { return 0L; } public static boolean D(long p) { return false; } }
