// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package form;
public class FormField { public FieldIdentifier identifier() { return null; } public void attach(Object state) {} }
