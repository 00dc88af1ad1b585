/*
 * Passes a loaded packets response to the available packets screen, which parses it. A
 * JSONException raised while parsing is caught and shown as an error message through that
 * fragment's connection helper.
 */
package app.payment.callbacks;

import gr.zallatro.rtpulse.ui.subscriptions.AvailablePacketsFragment;

import org.json.JSONException;
import org.json.JSONObject;

import app.callback.EventCallback;

public final class AvailablePacketsCallback implements EventCallback {
    public final AvailablePacketsFragment fragment;

    public AvailablePacketsCallback(AvailablePacketsFragment fragment) { this.fragment = fragment; }

    @Override
    public void onResponse(JSONObject response) {
        try {
            fragment.onPacketsLoaded(response);
        } catch (JSONException e) {
            fragment.connectionHelper.showError(e.getMessage());
        }
    }
}
