/*
 * Writes a value into the saved state of the current navigation back-stack entry under a
 * caller-chosen key. It does nothing if no NavController has been assigned to model or there is no
 * current entry.
 */
package app.forms;

import androidx.lifecycle.SavedStateHandle;

public final class EventSender {
    public a0.e_2 router;
    public androidx.navigation.NavController model;

    public final void sendEvent(Object event, String key) {
        SavedStateHandle liveData;
        androidx.navigation.NavController controller = this.model;
        if (controller == null) {
            return;
        }
        androidx.navigation.NavBackStackEntry entry = controller.getCurrentBackStackEntry();
        if (entry != null && (liveData = entry.getSavedStateHandle()) != null) {
            liveData.set(key, event);
        }
    }
}
