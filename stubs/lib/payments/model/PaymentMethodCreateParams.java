// Stand-in for Stripe PaymentMethodCreateParams (renamed library internal; not on the class path), only the members this project calls.
package payments.model;
public class PaymentMethodCreateParams {}
