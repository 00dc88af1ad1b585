// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package app.forms2;
public class ResettableState {
    public void reset(Object text) {}
}
