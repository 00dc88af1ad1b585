// Stand-in for Stripe ConfirmPaymentIntentParams (renamed library internal; not on the class path), only the members this project calls.
package payments.model;
public class ConfirmPaymentParams { public ConfirmPaymentParams(String a, Object b, PaymentMethodCreateParams c, Object d, Object e, int f) {} }
