// Stand-in for a Compose/Stripe UI internal (obfuscated name), only the members this project calls.
package rj;
public final class w0_2 { public static Object x(p0.w_2 k) { return null; } }
