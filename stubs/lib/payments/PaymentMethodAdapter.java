// Stand-in for Stripe's PaymentMethodsAdapter (renamed).
package payments;

public class PaymentMethodAdapter {
    public kotlin.Triple<?, ?, ?> multiRoleWrapper;

    public Object getPaymentMethod(int position) { return null; }
}
