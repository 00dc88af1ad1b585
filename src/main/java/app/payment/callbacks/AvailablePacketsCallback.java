package app.payment.callbacks;

import gr.zallatro.rtpulse.ui.subscriptions.AvailablePacketsFragment;

import org.json.JSONException;
import org.json.JSONObject;

import api.EventCallback;

public final class AvailablePacketsCallback implements EventCallback {
    public final AvailablePacketsFragment fragment;

    public AvailablePacketsCallback(AvailablePacketsFragment fragment) { this.fragment = fragment; }

    @Override
    public void onResponse(JSONObject response) {
        try {
            fragment.onPacketsLoaded(response);
        } catch (JSONException e) {
            fragment.alertHelper.showError(e.getMessage());
        }
    }
}
