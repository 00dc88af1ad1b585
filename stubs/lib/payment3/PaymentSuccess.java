// Stand-in for Stripe PaymentResult success (renamed library internal), only the members this project calls.
package payment3;
public class PaymentSuccess { public PaymentSuccess(Object intent) {} }
