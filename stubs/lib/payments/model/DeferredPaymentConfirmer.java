// Stand-in for a Stripe Link internal (renamed), only the members this project calls.
package payments.model;
public interface DeferredPaymentConfirmer {
    void confirmDeferredPayment(String publishableKey, String clientSecret, USBankAccount source, String elementsSessionId, String stripeAccount);
    void confirmDeferredPaymentWithFee(String publishableKey, String clientSecret, USBankAccount source, String elementsSessionId, String stripeAccount, Integer fee, String currency);
    void requestRetrieve(String publishableKey, String clientSecret, String stripeAccount, PaymentSource source);
    void requestSetup(String publishableKey, String clientSecret, String stripeAccount, PaymentSource source);
}
