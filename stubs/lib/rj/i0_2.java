// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package rj;
public class i0_2 {
    public Object a;
    public String t;
}
