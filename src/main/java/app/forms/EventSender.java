package app.forms;

import androidx.lifecycle.n1_2;

public final class EventSender {
    public a0.e_2 router;
    public a7.i0_2 model;

    /**
     * The event is dropped silently if model is null, k() returns null, or the entry's N value is
     * null.
     */
    public final void sendEvent(Object event, String key) {
        n1_2 liveData;
        a7.i0_2 controller = this.model;
        if (controller == null) {
            return;
        }
        a7.l_2 entry = controller.k();
        if (entry != null && (liveData = (n1_2) entry.N.getValue()) != null) {
            liveData.e(event, key);
        }
    }
}
