// Stand-in for a Compose internal (obfuscated name), only the members this project calls.
package f0;
public class l_2 { public B S; public static e1.d_2 q0(l_2 n, s1.s c, kotlin.jvm.functions.Function0<?> p) { return null; } public static class B { public long k; public long q(e1.d_2 r, long s) { return 0L; } } }
