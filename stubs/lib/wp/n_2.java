// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package wp;
public class n_2 {
    public static sp.d_2 a;
}
