// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package app.paymentmethods;
public enum PaymentMethodType {
    ;
    public boolean isRequired(Object c) { return false; }
    public boolean isAllowed(Object c) { return false; }
    public forms.FormElement formElement(Object f) { return null; }
}
