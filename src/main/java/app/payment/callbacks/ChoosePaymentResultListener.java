package app.payment.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import gr.zallatro.rtpulse.ui.subscriptions.ChoosePaymentFragment;
import gr.zallatro.trainingpro.R;

import f.b_2;
import f.c_2;

public final class ChoosePaymentResultListener implements c_2 {
    // 0: result of the bank payment, otherwise result of the Stripe payment
    public final int paymentType;
    public final ChoosePaymentFragment fragment;

    public ChoosePaymentResultListener(ChoosePaymentFragment fragment, int paymentType) {
        this.paymentType = paymentType;
        this.fragment = fragment;
    }

    @Override
    public final void b(Object o) {
        b_2 activityResult = (b_2) o;
        switch (paymentType) {
            case 0: {
                if (activityResult.a == Activity.RESULT_OK) {
                    Intent intent = activityResult.t;
                    Bundle b = intent.getExtras();
                    boolean status = b.getBoolean("status");
                    int orderId = b.getInt("orderId");
                    String statusLabel = b.getString("statuslabel");
                    String result = b.getString("result");
                    String error = b.getString("error-message");
                    fragment.clientSecret = b.getString("client-secret");
                    if (status)
                        fragment.navigateToSuccess(result, "bank");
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
            default: {
                if (activityResult.a == Activity.RESULT_OK) {
                    Intent intent = activityResult.t;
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
