// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package display;
public class DisplayablePaymentMethod {
    public DisplayablePaymentMethod(Object displayName, boolean a, int icon, String light, String dark, boolean tint) {}
}
