/*
 * Routes a JSON reply to the subscription screen. Request type 0 renders it with showSubscription;
 * any other type goes to showAlertAndUpdate. In both cases a JSONException from parsing is caught
 * and its message shown through the fragment's error reporter, so a JSONException never reaches
 * the caller.
 */
package app.payment.callbacks;

import gr.zallatro.rtpulse.ui.subscriptions.SubscriptionFragment;

import org.json.JSONException;
import org.json.JSONObject;

import app.callback.EventCallback;

public final class SubscriptionResponseCallback implements EventCallback {

    // 0: subscription details, otherwise response to the other subscription request
    public final int requestType;
    public final SubscriptionFragment sFragment;

    public SubscriptionResponseCallback(SubscriptionFragment fragment, int requestType) {
        this.requestType = requestType;
        this.sFragment = fragment;
    }

    @Override
    public final void onResponse(JSONObject response) {
        // The type is fixed at construction, so one instance serves a single request kind.
        switch (requestType) {
            case 0: {
                try {
                    sFragment.showSubscription(response);
                } catch (JSONException e) {
                    sFragment.errorReporter.showError(e.getMessage());
                }
                return;
            }
            default: {
                try {
                    sFragment.showAlertAndUpdate(response);
                } catch (JSONException e) {
                    sFragment.errorReporter.showError(e.getMessage());
                }
                return;
            }
        }
    }
}
