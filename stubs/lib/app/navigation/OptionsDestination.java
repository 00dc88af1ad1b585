// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package app.navigation;
public class OptionsDestination {
    public OptionsDestination(Object options, Object b, int mask) {}
}
