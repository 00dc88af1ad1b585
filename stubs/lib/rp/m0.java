// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package rp;
public class m0 {
    public static yp.f_2 a;
    public static yp.e_2 c;
}
