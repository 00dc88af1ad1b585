/*
 * Handles two replies through untyped fields a, b and c whose meaning depends on kind. For kind 1,
 * every table request of EditClassFragment shares one counter; each reply decrements it, and the
 * reply that brings it to zero runs the stored action. Kind 4 forwards a mark-viewed reply to the
 * adapter.
 */
package callbacks;

import app.adapters.NotificationViewHolder;
import app.adapters.NotificationsAdapter;
import app.api.model.UserNotification;
import app.callback.EventCallback;
import com.google.android.gms.internal.ads.m3_2;
import gr.zallatro.rtpulse.ui.calendar.EditClassFragment;

import org.json.JSONObject;

/**
 * Kind 1: one of EditClassFragment's tables (b = table name, c = pending counter) arrived; the last one runs the
 * counter's action. Kind 4: NotificationsAdapter's mark-viewed reply (b = notification, c = holder).
 */
public final class TableCallback implements EventCallback {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public TableCallback(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public void onResponse(JSONObject json) {
        if (kind == 1) {
            EditClassFragment fragment = (EditClassFragment) a;
            try {
                fragment.onTableLoaded((String) b, json);
            } catch (Exception e) {
                fragment.messages.showError(e.getMessage());
            }
            m3_2 pending = (m3_2) c;
            Runnable done;
            // The lock makes the decrement and the zero test one step, so two replies cannot read
            // the same count.
            synchronized (pending) {
                pending.a--;
                done = pending.a <= 0 ? (Runnable) pending.t : null;
            }
            // The action runs outside the lock; with a starting count of 3, it runs on the third
            // reply.
            if (done != null) done.run();
        } else if (kind == 4) {
            NotificationsAdapter adapter = (NotificationsAdapter) a;
            try {
                adapter.handleMarkViewedResponse(json, (UserNotification) b, (NotificationViewHolder) c);
            } catch (Exception e) {
                adapter.dialogs.showError(e.getMessage());
            }
        }
    }
}
