// Stand-in for a Compose UI internal (obfuscated name), only the members this project calls.
package c2;
public final class f0_2 { public S a; public static class S { public Object f; public h2.z_2 c; public V d, e; } public static class V { public int a; } public f0_2(long c, long s, h2.z_2 w, h2.l_2 f, Object x, long h, int m) {} }
