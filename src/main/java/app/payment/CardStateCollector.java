/*
 * Flow collector whose behavior is picked by the variant number given at construction, each branch
 * reacting to an emitted value by changing or acting on the owner's selection. Variant 0 takes a
 * payment method, variant 1 a possibly null value, and any other variant a boolean. Every path
 * returns to.x_2.a.
 */
package app.payment;

import jk.w3_2;

public final class CardStateCollector implements up.f_2 {

    public final int variant;
    public final SelectionStateHolder owner;

    public CardStateCollector(SelectionStateHolder owner, int n) {
        this.variant = n;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object o, final xo.e_2 continuation) {
        switch (variant) {
            case 1:
                // Variant 1: a null value clears the selection, but only while the current
                // selection is a gl.p_2.
                if ((w3_2)o == null && this.owner.selection.getValue() instanceof gl.p_2) {
                    this.owner.mutableSelection.i(null);
                }
                break;
            default:
                // Other variants: true passes the current selection to the owner's
                // selectionHandler, false does nothing; a null value would fail on unboxing.
                if ((boolean)o) {
                    final SelectionStateHolder owner = this.owner;
                    owner.selectionHandler.invoke(owner.selection.getValue());
                }
                return to.x_2.a;
            case 0:
                // Variant 0: a null method is ignored; otherwise a key is taken from it as a
                // gl.m_2, or failing that as a gl.d_2.
                final gl.q_2 paymentMethod = (gl.q_2)o;
                if (paymentMethod != null) {
                    final gl.q_2 paymentMethod2 = paymentMethod;
                    String s2 = cl.y_2.a((paymentMethod instanceof gl.m_2) ? (gl.m_2)paymentMethod : null);
                    if (s2 == null) {
                        s2 = cl.y_2.a((paymentMethod instanceof gl.d_2) ? (gl.d_2)paymentMethod : null);
                    }
                    final SelectionStateHolder holder = this.owner;
                    // The method is dropped when its key is one the owner reports as removed; with
                    // no key at all it is always passed to mutableSelection.j.
                    if (s2 != null && holder.isRemoved(s2)) {
                        break;
                    }
                    holder.mutableSelection.j(null, paymentMethod2);
                    break;
                }
                break;
        }
        return to.x_2.a;
    }
}
