/*
 * Flow collector for a com.google.ads.mediation.a_2 owner with two behaviors picked by variant:
 * variant 0 reacts to an emitted list, any other variant to an emitted boolean. Both decide
 * whether to call owner.b() from the list size, owner.a and the single item's b().
 */
package app.payment;

import java.util.List;

public final class MediationCollector implements up.f_2 {

    public final int variant;
    public final com.google.ads.mediation.a_2 owner;

    public MediationCollector(com.google.ads.mediation.a_2 owner, int n) {
        this.variant = n;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, final xo.e_2 continuation) {
        switch (variant) {
            default: {
                // Other variants: when the flag is false, owner.a is false, and the owner's
                // current list holds exactly one item whose b() is true, that item goes to owner.g
                // and owner.b() is invoked.
                final boolean flag = (Boolean) value;
                final com.google.ads.mediation.a_2 owner = this.owner;
                final List items = (List) ((gp.a_2) ((dn.d_2) owner.m).t).invoke();
                final boolean singleChoice = items.size() == 1 && ((zk.k_2) uo.l_2.c0(items)).b();
                if (!flag && singleChoice && !owner.a) {
                    final zk.k_2 item = (zk.k_2) uo.l_2.c0(items);
                    ((jl.m_2) owner.g).invoke(item);
                    owner.b();
                    owner.b();
                }
                return to.x_2.a;
            }
            case 0: {
                final List list = (List) value;
                final com.google.ads.mediation.a_2 owner = this.owner;
                // Variant 0 calls owner.b() for an empty list, or for exactly one item whose b()
                // is false while owner.a is false.
                final boolean single = list.size() == 1 && !owner.a && !((zk.k_2) uo.l_2.c0(list)).b();
                if (list.isEmpty() || single) {
                    owner.b();
                }
                return to.x_2.a;
            }
        }
    }
}
