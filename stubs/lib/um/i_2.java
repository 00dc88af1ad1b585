// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package um;
public class i_2 { public i_2(Object a, Object b, m1_2 c, Object d) {} }
