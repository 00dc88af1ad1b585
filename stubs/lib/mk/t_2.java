// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package mk;
public class t_2 {
    public t_2(int kind, Object a, Object b) {}
}
