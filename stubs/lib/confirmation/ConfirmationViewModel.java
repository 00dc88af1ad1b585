// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package confirmation;
public class ConfirmationViewModel {
    public ConfirmationViewModel(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i) {}
}
