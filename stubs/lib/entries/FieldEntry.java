// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package entries;
public class FieldEntry { public FieldEntry(String value, boolean complete) {} }
