// Stand-in for a Stripe UI internal (obfuscated name), only the members this project calls.
package rl;
public final class x3_2 { public static void c(String label, a4_2 value, boolean enabled, Object onClick, p0.w_2 k, int x) {} }
