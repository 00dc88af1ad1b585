// Stand-in for a Stripe PaymentSheet internal (renamed), only the members this project calls.
package paymentsheet;
public class PaymentSheetResult {
    public PaymentSheetResult(payments.result.PaymentResult r, PaymentConfig c, PaymentSelection s, android.os.Parcelable p,
        PaymentSheetState st, payments.auth.ClientSecret secret) {}
}
