// Stand-in for a kotlin internal (obfuscated name), only the members this project calls.
package rl;
public final class f_2 { public static void x(Object result) {} }
