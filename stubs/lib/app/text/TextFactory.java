// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package app.text;
public class TextFactory {
    public static app.common.DisplayText of(String s) { return null; }
}
