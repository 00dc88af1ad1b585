// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package bacs;
public class a0_2 {
    public static Object a;
}
