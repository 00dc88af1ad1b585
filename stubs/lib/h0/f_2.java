// Stand-in for a Compose foundation internal (obfuscated name; RoundedCornerShape), only the members this project calls.
package h0;
public final class f_2 { public static Object a(float radius) { return null; } }
