// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package form;
public class FixedLengthField { public FieldIdentifier identifier; public Spec spec; public static class Spec { public int length; } }
