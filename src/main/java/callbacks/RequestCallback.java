/*
 * Delivers a reservations reply to the fragment that kind selects, and sends a parse error to that
 * same fragment's messenger.
 */
package callbacks;

import app.callback.EventCallback;
import app.reservations.PastReservationsFragment;
import app.reservations.ReservationsFragment;

import org.json.JSONException;
import org.json.JSONObject;

/** Kind 15: PastReservationsFragment's reply; kind 16: ReservationsFragment's reply. */
public final class RequestCallback implements EventCallback {
    public final Object fragment;
    public final int kind;

    public RequestCallback(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onResponse(JSONObject json) {
        try {
            // Only 15 is tested, so kind 16 or any other value takes the ReservationsFragment
            // branch and fails at the cast if the stored fragment is of another class.
            if (kind == 15) ((PastReservationsFragment) fragment).handleResponse(json);
            else ((ReservationsFragment) fragment).handleResponse(json);
        } catch (JSONException e) {
            if (kind == 15) ((PastReservationsFragment) fragment).messenger.showError(e.getMessage());
            else ((ReservationsFragment) fragment).messenger.showError(e.getMessage());
        }
    }
}
