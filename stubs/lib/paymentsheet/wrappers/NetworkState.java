// Stand-in for a Stripe internal (renamed), only the members this project calls.
package paymentsheet.wrappers;
import payments.params.*;
public class NetworkState {
    public NetworkState(boolean a, boolean b, long c, long d, ShippingDetails e, PaymentIntentOptions f, PaymentMethodOptions g, boolean h) {}
}
