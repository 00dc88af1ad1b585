// Stand-in for Compose material ButtonDefaults (obfuscated name), only the members this project calls.
package l0;
public final class e0_2 { public static Object b(float a, float b, float c, float d, float e, p0.w_2 k, int x) { return null; } public static Object a(long bg, long a, long content, p0.w_2 k, int x, int y) { return null; } }
