// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package stringutil;
public class ResolvableStrings {
    public static strings.ResolvableText fromResource(int id) { return null; }
}
