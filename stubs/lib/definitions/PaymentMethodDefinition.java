// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package definitions;
public class PaymentMethodDefinition {
    public Type type;
    public static class Type { public String code; }
}
