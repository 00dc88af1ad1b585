// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package callbacks;
public class DefaultCallback {
    public static final DefaultCallback INSTANCE = new DefaultCallback();
}
