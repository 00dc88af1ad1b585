// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package mm;
public class d_2 { public Object a, F, G, H, I; public d_2(Object a, Object b, boolean c, int m) {} public d_2(Object a, Object b, Object c, Object d, Object e, Object f) {} }
