// Stand-in for a Stripe form action lambda (renamed library internal), only the members this project calls.
package paymentform;
public class FormAction { public Object invoke() { return null; } }
