/*
 * Handles the server reply to a payment request, then the payment outcome, for
 * StripePaymentActivity. onResponse stores order_id and the client secret and calls the activity's
 * stripe.launchForPaymentIntent when "result" is "success". Any other result, or a parse failure,
 * finishes with an ERROR status. Method a then finishes as CANCELED, ERROR or completed, depending
 * on the outcome's class. orderId and clientSecret live on the activity and are shared by both
 * steps, so onResponse must run first for a to report the right order.
 */
package app.payment.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import gr.zallatro.rtpulse.ui.subscriptions.StripePaymentActivity;
import gr.zallatro.trainingpro.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.callback.EventCallback;

import zk.a5_2;
import zk.k4_2;
import zk.q3_2;
import zk.x4_2;
import zk.y4_2;
import zk.z4_2;

public final class StripeResponseCallback implements EventCallback, ko.g_2 {

    public final StripePaymentActivity activity;

    public StripeResponseCallback(StripePaymentActivity activity) { this.activity = activity; }

    @Override
    public void onResponse(JSONObject object) {
        // A null reply finishes as ERROR with the generic message and no raw result.
        if (object == null) {
            activity.finishWithResult("ERROR", activity.orderId, activity.getString(R.string.bank_payment_error_message), null);
        }
        else {
            try {
                // Only the string "success" passes this check. A reply with no "result" key
                // matches neither branch and does nothing here.
                if (object.has("result") && object.get("result").equals("success")) {
                    activity.orderId = object.getInt("order_id");
                    // Any missing nested key throws JSONException, which the catch below turns
                    // into an ERROR finish.
                    activity.clientSecret = object.getJSONObject("stripe_response").getJSONObject("response").getString("clientSecret");
                    q3_2 configuration = new q3_2(
                            "Example, Inc.",
                            null,
                            null,
                            null,
                            wi.a_2.b,
                            null,
                            true,
                            false,
                            wi.a_2.a,
                            null,
                            wi.a_2.c,
                            wi.a_2.e,
                            true,
                            wi.a_2.d,
                            wi.a_2.f,
                            k4_2.default_
                    );
                    activity.stripe.launchForPaymentIntent(activity.clientSecret, configuration);
                } else if (object.has("result") && !object.get("result").equals("success")) {
                    activity.orderId = object.getInt("order_id");
                    String message;
                    if (object.has("message"))
                        message = object.getString("message");
                    else message = activity.getString(R.string.bank_payment_error_message);
                    activity.finishWithResult("ERROR", activity.orderId, message, object.toString());
                }
            } catch (JSONException e) {
                // If order_id could not be read, orderId still holds its earlier value.
                activity.finishWithResult("ERROR", activity.orderId, activity.getString(R.string.bank_payment_error_message), e.toString());
            }
        }
    }

    /**
     * An outcome of any class other than the three checked is ignored.
     */
    public void a(a5_2 result) {
        if (result instanceof x4_2) {
            activity.finishWithResult("CANCELED", activity.orderId, null, "Canceled");
        } else if (result instanceof z4_2) {
            activity.finishWithResult("ERROR", activity.orderId, ((z4_2) result).a.toString(), result.toString());
        } else if (result instanceof y4_2) {
            Intent i = new Intent();
            Bundle b = new Bundle();
            b.putBoolean("status", true);
            b.putInt("orderId", activity.orderId);
            b.putString("result", "Completed");
            // Unlike finishWithResult, this path builds the success extras directly, with "status"
            // true and an explicit null client secret.
            b.putString("client-secret", null);
            i.putExtras(b);
            activity.setResult(Activity.RESULT_OK, i);
            activity.finish();
        }
    }
}
