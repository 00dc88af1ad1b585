// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package pl;
public class p_2 {
    public p_2(Object a, Object b, Object c) {}
}
