// Stand-in for a Compose/Stripe UI internal (obfuscated name), only the members this project calls.
package e0;
public class n0 { public p0.b1_2<Object> b; public n0() {} public n0(x0.i_2 a, Object b) {} }
