/*
 * Hands a subscriptions reply to the fragment's showPackets for rendering. A JSONException thrown
 * while parsing is caught and its message shown through the fragment's message dialog instead of
 * propagating.
 */
package app.payment.callbacks;

import gr.zallatro.rtpulse.ui.subscriptions.SubscriptionsFragment;

import org.json.JSONException;
import org.json.JSONObject;

import app.callback.EventCallback;

public final class SubscriptionsResponseCallback implements EventCallback {
    public final SubscriptionsFragment fragment;

    public SubscriptionsResponseCallback(SubscriptionsFragment fragment) { this.fragment = fragment; }

    @Override
    public void onResponse(JSONObject response) {
        try {
            fragment.showPackets(response);
        } catch (JSONException e) {
            fragment.messageDialog.showError(e.getMessage());
        }
    }
}
