// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package c7;
public class r_2 {
    public r_2(Object a, int b) {}
}
