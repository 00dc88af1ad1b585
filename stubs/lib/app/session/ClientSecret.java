// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package app.session;
public class ClientSecret {
    public app.paymentmethods.SupportedPaymentMethod findPaymentMethod(String code) { return null; }
}
