/*
 * Supplies one dependency per index through get(), so each instance is bound to a single provider
 * slot for its lifetime. Indices 0, 17 and the default case build a new object on every call. The
 * other indices return shared values, and some of those are first passed through c_2.Q. Slots 6,
 * 9, 14, 15 and 16 all yield Boolean.FALSE.
 */
package app.forms;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import app.flags.SheetModes;

import em.o0_2;
import j3.l_2;
import jj.a_2;
import bacs.a0_2;
import n1.c_2;
import on.d_2;
import app.payment.ui.c0_2;
import app.payment.ui.q1_2;
import rp.m0;
import ri.t_2;
import uk.f_2;
import yp.e_2;

import java.util.Locale;
import java.util.Set;

public final class DependencyFactory implements d_2 {
    public final int index;

    public DependencyFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                return new EventSender();
            case 1:
                // Returns the first locale from l_2.c(); an empty list becomes null, and the
                // method then returns null instead of failing on get(0).
                l_2 locales = l_2.c();
                if (locales.a.isEmpty()) {
                    locales = null;
                }
                Locale locale = locales != null ? (Locale) locales.a.get(0) : null;
                return locale;
            case 2:
                yp.f_2 defaultDispatcher = m0.a;
                // Returns wp.n_2.a; the value read from m0.a is never returned.
                sp.d_2 dispatcher = wp.n_2.a;
                c_2.Q(dispatcher);
                return dispatcher;
            case 3:
                EventReporter.Mode customMode = EventReporter.Mode.Custom;
                c_2.Q(customMode);
                return customMode;
            case 4:
                return a0_2.a;
            case 5:
                a_2 config = a_2.b;
                c_2.Q(config);
                return config;
            case 6:
                return Boolean.FALSE;
            case 7:
                return c0_2.a;
            case 8:
                EventReporter.Mode completeMode = EventReporter.Mode.Complete;
                c_2.Q(completeMode);
                return completeMode;
            case 9:
                return Boolean.FALSE;
            case 10:
                // Slots 10 and 13 differ only in the name passed to q1_2.z, "PaymentSheet" versus
                // "CustomerSheet".
                return (Set) q1_2.z("PaymentSheet");
            case 11:
                e_2 ioDispatcher = m0.c;
                c_2.Q(ioDispatcher);
                return ioDispatcher;
            case 12:
                // The get() call runs only for its effect; the condition that follows is constant,
                // so this slot yields SheetModes.DISABLED.
                mj.a_2.c.get();
                return Boolean.FALSE.booleanValue() ? SheetModes.ENABLED : SheetModes.DISABLED;
            case 13:
                return (Set) q1_2.z("CustomerSheet");
            case 14:
                return Boolean.FALSE;
            case 15:
                return Boolean.FALSE;
            case 16:
                return Boolean.FALSE;
            case 17:
                return new f_2();
            case 18:
                t_2 settings = t_2.b;
                c_2.Q(settings);
                return settings;
            // Any index outside 0 to 18, including negative ones, lands here and gets a new o0_2.
            default:
                return new o0_2();
        }
    }

    /**
     * The owner argument is not stored; only the index decides what get() returns.
     */
    public DependencyFactory(Object owner, int i) {
        this.index = i;
    }
}
