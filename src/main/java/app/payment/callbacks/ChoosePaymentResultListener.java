/*
 * Handles the result of a payment activity launched from the payment choice screen and turns it
 * into a success navigation, an alert or a hidden progress overlay. On RESULT_OK the extras
 * written by the payment activity decide the outcome. A true "status" navigates to the success
 * screen tagged with the provider; otherwise "statuslabel" selects the REFUSED, CANCELED or ERROR
 * alert. The two branches differ only in the provider tag and in the bank branch copying
 * "client-secret" back to the fragment.
 */
package app.payment.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import gr.zallatro.rtpulse.ui.subscriptions.ChoosePaymentFragment;
import gr.zallatro.trainingpro.R;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ChoosePaymentResultListener implements ActivityResultCallback {
    // 0: result of the bank payment, otherwise result of the Stripe payment
    public final int paymentType;
    public final ChoosePaymentFragment fragment;

    public ChoosePaymentResultListener(ChoosePaymentFragment fragment, int paymentType) {
        this.paymentType = paymentType;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object o) {
        // The raw Object is cast to ActivityResult; any other payload throws ClassCastException
        // here.
        ActivityResult activityResult = (ActivityResult) o;
        switch (paymentType) {
            case 0: {
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = activityResult.getData();
                    Bundle b = intent.getExtras();
                    boolean status = b.getBoolean("status");
                    int orderId = b.getInt("orderId");
                    String statusLabel = b.getString("statuslabel");
                    String result = b.getString("result");
                    String error = b.getString("error-message");
                    // A missing extra stores null. PaymentButtonListener later forwards this field
                    // to the Stripe activity.
                    fragment.clientSecret = b.getString("client-secret");
                    if (status)
                        fragment.navigateToSuccess(result, "bank");
                    else if (statusLabel.equalsIgnoreCase("REFUSED"))
                        fragment.showAlert(fragment.getString(R.string.payment_refused), fragment.getString(R.string.payment_refused_message));
                    else if (statusLabel.equalsIgnoreCase("CANCELED"))
                        fragment.showAlert(fragment.getString(R.string.payment_cancel), fragment.getString(R.string.payment_cancel_message));
                    else if (statusLabel.equalsIgnoreCase("ERROR")) {
                        // A supplied "error-message" is shown verbatim; otherwise the generic bank
                        // error text is used.
                        if (error != null)
                            fragment.showAlert(fragment.getString(R.string.bank_payment_error), error);
                        else
                            fragment.showAlert(fragment.getString(R.string.bank_payment_error), fragment.getString(R.string.bank_payment_error_message));
                    }
                }
                else
                    fragment.progressLayout.setVisibility(View.GONE);
                return;
            }
            default: {
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = activityResult.getData();
                    Bundle b = intent.getExtras();
                    boolean status = b.getBoolean("status");
                    int orderId = b.getInt("orderId");
                    String statusLabel = b.getString("statuslabel");
                    String result = b.getString("result");
                    String error = b.getString("error-message");
                    if (status)
                        fragment.navigateToSuccess(result, "stripe");
                    else if (statusLabel.equalsIgnoreCase("REFUSED"))
                        fragment.showAlert(fragment.getString(R.string.payment_refused), fragment.getString(R.string.payment_refused_message));
                    else if (statusLabel.equalsIgnoreCase("CANCELED"))
                        fragment.showAlert(fragment.getString(R.string.payment_cancel), fragment.getString(R.string.payment_cancel_message));
                    else if (statusLabel.equalsIgnoreCase("ERROR")) {
                        if (error != null)
                            fragment.showAlert(fragment.getString(R.string.bank_payment_error), error);
                        else
                            fragment.showAlert(fragment.getString(R.string.bank_payment_error), fragment.getString(R.string.bank_payment_error_message));
                    }
                }
                else
                    fragment.progressLayout.setVisibility(View.GONE);
                return;
            }
        }
    }
}
