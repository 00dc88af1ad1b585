// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package screen;
public abstract class ViewState {
    public ViewState(Object a, boolean b, boolean c, boolean d, Object e, boolean f) {}
    public boolean isLive() { return false; }
}
