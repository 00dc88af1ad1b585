package app.tasks;

import app.api.model.User;
import app.core.MultiEventReceiver;

import gr.zallatro.rtpulse.MainActivity;

/**
 * Work posted to the UI thread; kind 1 hands a pushed user to the MainActivity that the receiver
 * serves.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object value;

    public ActionRunnable(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((MainActivity) ((MultiEventReceiver) owner).target).updateUser((User) value);
        }
    }
}
