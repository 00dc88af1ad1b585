// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package ri;
public class t_2 {
    public static t_2 b;
}
