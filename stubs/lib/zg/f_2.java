// Stand-in for a library internal (obfuscated name), only the members this project calls.
package zg;
public abstract class f_2 { public static void g(y0.q_2 a, java.util.List<?> b, p0.w_2 k, int x) {} public static dq.g_2 n(String s, dq.c_2 k, dq.g_2[] t, Object b) { return null; } public static d1.u_2 F(Object e) { return null; } public static void Q(Object t) {} }
