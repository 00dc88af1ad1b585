// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package app.payment.ui;
public class q1_2 {
    public static Object z(Object v) { return java.util.Collections.singleton(v); }
}
