// Stand-in for a Compose UI internal (obfuscated name), only the members this project calls.
package c2;
public final class f0_2 { public f0_2(long c, long s, h2.z_2 w, h2.l_2 f, Object x, long h, int m) {} }
