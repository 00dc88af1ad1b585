// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package mk;
public class f_2 {
    public f_2(Object a, Object b, Object c) {}
}
