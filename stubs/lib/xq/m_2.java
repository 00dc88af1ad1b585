// Stand-in for a kotlinx.coroutines internal (obfuscated name), only the members this project calls.
package xq;
public final class m_2 { public static void a(Object onClick, Object modifier, boolean enabled, Object a, Object elevation, Object shape, Object b, Object colors, c0.t0_2 padding, Object content, p0.w_2 k, int x, int y) {} public static Object m(Object a, long b, Object c, kotlin.coroutines.Continuation<Object> k) { return null; } public static long N(int v) { return 0L; } public static long e0(long t, float v) { return 0L; } }
