// Stand-in for Stripe's payment view model (renamed), only the members this project calls.
package payment3;

public class PaymentViewModel {
    public static Object processPayment(PaymentViewModel owner, Object intent, Object params, Object continuation) {
        return null;
    }
}
