// Stand-in for a Stripe UI preview holder (obfuscated name), only the members this project calls.
package rl;
public final class p0_2 { public static kotlin.jvm.functions.Function3<Object, Object, Object, Object> t(Object modifier) { return null; } public static void g(int x, p0.w_2 k) {} }
