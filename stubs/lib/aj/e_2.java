// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package aj;
public class e_2 {
    public static Object a, b;
}
