// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package confirmation;
public class StripeIntent {
    public java.util.List<String> paymentMethodTypes = new java.util.ArrayList<>();
}
