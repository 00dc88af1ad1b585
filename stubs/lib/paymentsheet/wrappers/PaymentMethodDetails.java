// Stand-in for a Stripe internal (renamed), only the members this project calls.
package paymentsheet.wrappers;
public class PaymentMethodDetails {
    public PaymentMethodDetails(String a, PaymentType t, String b, String c, Long d, String e, ButtonMode m) {}
}
