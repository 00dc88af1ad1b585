// Stand-in for a Stripe internal (renamed), only the members this project calls.
package payments.methods;
import payments.model.PaymentSource;
public class PaymentMethodSepaParams {
    public PaymentMethodSepaParams(String a, String b, PaymentSource c, String d, String e, String f, String g) {}
}
