// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package nl;
public class f_2 { public f_2(int k, Object a, Object b) {} }
