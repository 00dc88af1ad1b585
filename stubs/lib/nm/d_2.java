// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package nm;
public class d_2 {
    public d_2(Object a) {}
}
