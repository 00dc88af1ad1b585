// Stand-in for Stripe's payment view model (renamed), only the members this project calls.
package payment3;

public class PaymentViewModel {
    public static Object processPayment(PaymentViewModel owner, Object intent, Object params, Object continuation) {
        return null;
    }
    public static java.util.List states;
    public static void emitOutcome(PaymentViewModel owner, Object outcome, Object intent, java.util.Map params, int mask) {}
}
