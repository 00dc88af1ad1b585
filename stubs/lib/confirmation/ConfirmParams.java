// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package confirmation;
public class ConfirmParams {
    public ConfirmParams(Object a, Object b, Object c, Object d, boolean e, Object f, Object g, Object h, Object i, Object j, int mask) {}
}
