// Stand-in for a Stripe internal (renamed), only the members this project calls.
package app.payment.params;
import payments.model.PaymentSource;
public class RetrieveParams {
    public RetrieveParams(String a, String b, String c, PaymentSource d, boolean e, String f) {}
}
