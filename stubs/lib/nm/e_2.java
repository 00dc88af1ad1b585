// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package nm;
public class e_2 {
    public e_2(Object a, Object b) {}
}
