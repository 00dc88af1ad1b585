// Stand-in for a Stripe internal (renamed), only the members this project calls.
package payments.methods;
import payments.model.PaymentSource;
public class PaymentMethodCardParams {
    public PaymentMethodCardParams(String a, String b, PaymentSource c, String d, String e, String f, String g, Integer h, String i) {}
}
