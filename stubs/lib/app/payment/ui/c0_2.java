// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package app.payment.ui;
public class c0_2 {
    public static Object a;
}
