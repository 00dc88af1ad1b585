/*
 * Routes a JSON reply back to MyReservationsAdapter: kind 0 goes to showCancelConfirm, and any
 * other kind goes to handleCancelResponse with the stored booking. A JSONException from either
 * handler is shown through the adapter's messageHandler instead of propagating.
 */
package app.adapters;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.model.Booking;
import app.callback.EventCallback;

public final class JsonCallback implements EventCallback {
    public final MyReservationsAdapter adapter;

    public final int kind;

    // The booking a withdrawal was sent for (any kind but 0).
    public Booking booking;

    /**
     * For any kind but 0, booking must be assigned before the reply arrives, or null is passed to
     * handleCancelResponse.
     */
    public JsonCallback(MyReservationsAdapter myReservationsAdapter, int i) {
        this.kind = i;
        this.adapter = myReservationsAdapter;
    }

    @Override
    public final void onResponse(JSONObject json) {
        // No reply (offline or a failed request): the request has shown its error already.
        if (json == null) return;
        // Each branch returns after its handler, so exactly one handler runs per non-null reply.
        switch (this.kind) {
            case 0:
                MyReservationsAdapter confirmAdapter = this.adapter;
                try {
                    confirmAdapter.showCancelConfirm(json);
                    return;
                } catch (JSONException e) {
                    confirmAdapter.messageHandler.showError(e.getMessage());
                    return;
                }
            default:
                MyReservationsAdapter responseAdapter = this.adapter;
                try {
                    responseAdapter.handleCancelResponse(json, booking);
                    return;
                } catch (JSONException e) {
                    responseAdapter.messageHandler.showError(e.getMessage());
                    return;
                }
        }
    }
}
