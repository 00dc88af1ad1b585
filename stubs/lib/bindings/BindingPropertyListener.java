// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package bindings;
public class BindingPropertyListener {
    public Object listener;
    public BindingPropertyListener(Object binding, int id, Object queue) {}
}
