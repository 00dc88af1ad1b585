// Stand-in for a Stripe UI lambda (obfuscated name), only the members this project calls.
package al;
public class x0_2 { public x0_2(int k, Object a, Object b) {} }
