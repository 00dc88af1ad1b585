// Stand-in for Compose Offset (obfuscated name), only the members this project calls.
package e1;
public final class c_2 { public long a; public c_2() {} public c_2(long a) { this.a = a; } public static float e(long p) { return 0f; } public static float d(long p) { return 0f; } public static long a(long p, float v, int m) { return p; } public static long i(long p, float f) { return p; } public static long d, b; public static boolean b(long x, long y) { return x == y; } public static long h(long a, long b) { return a; } }
