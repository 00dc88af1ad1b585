// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package app.payment.ui;
public class ValueHolders {
    public static Object of(Object value) { return value; }
}
