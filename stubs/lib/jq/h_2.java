// Stand-in for a library bit helper (obfuscated name), only the members this project calls.
package jq;

public class h_2 {
    public static Object v(a1.m_2 m, Object a, Object b) { return m; }
    public static Object O(a1.m_2 m, p0.w_2 k) { return m; }
    public static Object o(Object modifier, Object shape) { return modifier; }
    public static long l(int shift, long value, long mask) { return 0L; }
    public static long f(float width, float height) { return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL); }
}
