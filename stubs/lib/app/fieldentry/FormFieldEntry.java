// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package app.fieldentry;
public class FormFieldEntry {
    public boolean isComplete;
    public String value;
}
