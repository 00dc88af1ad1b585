// Stand-in for a kotlinx.coroutines internal (obfuscated name), only the members this project calls.
package vp;
public final class c_2 { public static Object a(Object arrayFactory, Object transform, up.f_2 collector, xo.e_2 continuation, up.e_2[] flows) { return null; } }
