/*
 * Starts the payment chosen by a button on the payment choice screen, first raising the progress
 * overlay. Type 0 runs PayPal checkout in-process with a PayPalCheckoutListener. Type 1 and the
 * default launch an activity whose result returns through the fragment's launchers. The Stripe
 * activity receives user, settings, packet, company data and the current client secret; the bank
 * activity receives only user, settings and packet.
 */
package app.payment.callbacks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.paypal.checkout.PayPalCheckout;

import gr.zallatro.rtpulse.ui.subscriptions.BankPaymentActivity;
import gr.zallatro.rtpulse.ui.subscriptions.ChoosePaymentFragment;
import gr.zallatro.rtpulse.ui.subscriptions.StripePaymentActivity;

public final class PaymentButtonListener implements View.OnClickListener {

    // 0: PayPal, 1: Stripe, otherwise bank payment
    public final int paymentType;
    public final ChoosePaymentFragment fragment;

    public PaymentButtonListener(ChoosePaymentFragment fragment, int paymentType) {
        this.paymentType = paymentType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (paymentType) {
            case 0: {
                fragment.progressLayout.setVisibility(View.VISIBLE);
                // bringToFront raises the overlay above its sibling views so it is drawn on top
                // while the payment runs.
                fragment.progressLayout.bringToFront();
                PayPalCheckout.startCheckout(new PayPalCheckoutListener(fragment));
                return;
            }
            case 1: {
                fragment.progressLayout.setVisibility(View.VISIBLE);
                fragment.progressLayout.bringToFront();
                Intent intent = new Intent(fragment.requireActivity(), StripePaymentActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("user", fragment.user);
                bundle.putParcelable("settings", fragment.settings);
                bundle.putParcelable("packet", fragment.packet);
                bundle.putParcelable("company", fragment.hostData);
                // May be null; ChoosePaymentResultListener sets this fragment field after a bank
                // result.
                bundle.putString("client-secret", fragment.clientSecret);
                intent.putExtras(bundle);
                fragment.launcherTwo.launch(intent);
                return;
            }
            default: {
                fragment.progressLayout.setVisibility(View.VISIBLE);
                fragment.progressLayout.bringToFront();
                Intent intent = new Intent(fragment.requireActivity(), BankPaymentActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("user", fragment.user);
                bundle.putParcelable("settings", fragment.settings);
                bundle.putParcelable("packet", fragment.packet);
                intent.putExtras(bundle);
                fragment.launcherOne.launch(intent);
                return;
            }
        }
    }
}
