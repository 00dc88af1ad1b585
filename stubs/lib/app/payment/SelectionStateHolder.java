// Stand-in for a Stripe PaymentSheet selection view model (renamed library internal), only the members this project calls.
package app.payment;
public class SelectionStateHolder {
    public up.e1_2 selection;
    public up.g1_2 mutableSelection;
    public jl.m_2 selectionHandler;
    public boolean isRemoved(String id) { return false; }
}
