// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package rj;
public class f_2 {
    public Object a(Object v) { return null; }
}
