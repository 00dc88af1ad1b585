// Stand-in for a kotlin internal (obfuscated name), only the members this project calls.
package rl;
public final class f_2 { public static void e(Object a, Object b, Object c, Object m, p0.w_2 k, int x) {} public static void x(Object result) {} }
