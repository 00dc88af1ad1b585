// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package provider;
public class LazyValues {
    public static Object lazy(Object source) { return null; }
}
