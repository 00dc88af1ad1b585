// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package coroutines;
public class DispatcherHolder {
    public static dispatch.DispatchContext backgroundContext;
}
