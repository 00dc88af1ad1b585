// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package checkout;
public class CheckoutCallbacks { public Object state, onResult, onCancel; }
