// Stand-in for a library internal (obfuscated name), only the members this project calls.
package zg;
public abstract class f_2 { public static void g(y0.q_2 a, java.util.List<?> b, p0.w_2 k, int x) {} }
