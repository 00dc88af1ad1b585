// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package rl;
public class q0_2 { public static Object a(gl.q_2 o, jk.w3_2 w, java.util.List<?> l) { return null; } }
