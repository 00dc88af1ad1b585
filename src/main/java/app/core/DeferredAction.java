package app.core;

import android.view.View;

import gr.zallatro.rtpulse.ui.calendar.EditClassFragment;
import gr.zallatro.rtpulse.ui.notifications.NotificationsFragment;

/** Kind 9: EditClassFragment's tables are loaded, show the form. Kind 20: the loading row was added to the notifications list. */
public final class DeferredAction implements Runnable {
    public final Object target;
    public final int kind;

    public DeferredAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 9) {
            EditClassFragment f = (EditClassFragment) target;
            f.topLayout.setVisibility(View.VISIBLE);
            f.loadingLayout.setVisibility(View.GONE);
        } else if (kind == 20) {
            NotificationsFragment f = (NotificationsFragment) target;
            f.adapter.notifyItemInserted(f.notifications.size() - 1);
        }
    }
}
