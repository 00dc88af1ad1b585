/*
 * Passes a JSON reply to SuccessPaymentFragment.handleResponse. A JSONException thrown while the
 * fragment reads the reply is shown through the fragment's messageDialog and does not propagate.
 */
package handlers;

import app.callback.EventCallback;
import gr.zallatro.rtpulse.ui.subscriptions.SuccessPaymentFragment;

import org.json.JSONException;
import org.json.JSONObject;

/** Kind 20: the purchase-record reply goes to SuccessPaymentFragment. */
public final class ResponseHandler implements EventCallback {
    public final SuccessPaymentFragment fragment;
    public final int kind;

    public ResponseHandler(SuccessPaymentFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onResponse(JSONObject json) {
        try {
            fragment.handleResponse(json);
        } catch (JSONException e) {
            fragment.messageDialog.showError(e.getMessage());
        }
    }
}
