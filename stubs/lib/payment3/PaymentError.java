// Stand-in for Stripe PaymentResult failure (renamed library internal), only the members this project calls.
package payment3;
public class PaymentError { public PaymentError(Throwable error) {} }
