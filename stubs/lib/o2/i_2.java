// Stand-in for a Compose internal (obfuscated name), only the members this project calls.
package o2;
public final class i_2 { public i_2() {} public i_2(long v) {} public static boolean a(long x, long y) { return x == y; } }
