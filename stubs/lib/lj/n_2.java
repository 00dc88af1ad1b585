// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package lj;
public class n_2 {
    public n_2(Object a, Object b, Object c) {}
}
