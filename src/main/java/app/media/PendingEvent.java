/*
 * Wraps one deferred call as a Runnable: the constructors capture two objects, a time value and a
 * kind. run casts the objects according to kind and hands them, together with the time, to a
 * Dispatcher, a ListenerHost, a y_2 object's queue or a u8_2 sink. Kinds 0 to 2 have their own
 * cases, and every other kind takes the sink path.
 */
package app.media;

import android.os.Bundle;

import com.google.android.gms.internal.ads.bb1;
import com.google.android.gms.internal.ads.gb1;
import com.google.android.gms.internal.ads.lh0;
import com.google.android.gms.internal.ads.n91;
import com.google.android.gms.internal.ads.s91;
import com.google.android.gms.internal.ads.u8_2;
import com.google.android.gms.internal.ads.ua0;
import com.google.android.gms.internal.ads.x91;

public final class PendingEvent implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final long time;

    // Stores the two objects in reverse order.
    public PendingEvent(Object first, Object second, long time, int kind, boolean swapped) {
        this.kind = kind;
        this.second = first;
        this.first = second;
        this.time = time;
    }

    /**
     * Keeps the arguments in order; pick this overload when first already matches the cast run
     * applies for the kind.
     */
    public PendingEvent(Object first, Object second, long time, int kind) {
        this. kind = kind;
        this.first = first;
        this.second = second;
        this.time = time;
    }

    @Override
    public final void run() {
        long time = this.time;
        Object first = this.first;
        Object second = this.second;
        // Kinds other than 0, 1 and 2 fall out of the switch to the sink path, where first must be
        // a String and second a u8_2, or the casts throw.
        switch (kind) {
            case 0: {
                ((Dispatcher) first).applyBundle((Bundle) second, time);
                return;
            }

            case 1: {
                EventSession event = (EventSession) first;
                ListenerHost host = (ListenerHost) second;
                // The session is passed with false, and pending is cleared only after
                // handleSession returns.
                host.handleSession(event, false, time);
                host.pending = null;
                EventManager eventManager = ((AppHost) host.app).eventManager();
                eventManager.verify();
                eventManager.prepare();
                // The manager is verified and prepared before a new w_2 task built from it is
                // enqueued.
                eventManager.enqueue(new androidx.recyclerview.widget.w_2(eventManager, false, null, 10));
                return;
            }

            case 2: {
                com.google.android.gms.internal.ads.y_2 adsView = (com.google.android.gms.internal.ads.y_2) first;
                int version = lh0.a;
                x91 adsManager = adsView.b.a;
                gb1 queue = adsManager.T;
                bb1 batch = queue.l();
                n91 event = new n91(batch, second, time);
                queue.i(batch, 26, event);
                // The extra s91 event goes out only when second is the very object held in i0,
                // compared by identity, not by equals.
                if (adsManager.i0 == second) {
                    s91 event2 = new s91(3);
                    ua0 events = adsManager.O;
                    events.i(26, event2);
                    events.h();
                }
                return;
            }
        }

        u8_2 sink = (u8_2) second;
        String eventName = (String) first;
        // The name and time go to sink.a.a first, then the sink's own toString goes to sink.a.b.
        sink.a.a(eventName, time);
        sink.a.b(sink.toString());
    }
}
