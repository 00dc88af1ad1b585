// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package a0;
public class b_2 {
    public b_2(int kind, Object a, Object b) {}
}
