// Stand-in for a Stripe internal (renamed): the payment-source marker interface.
package payments.model;
public interface PaymentSource {}
