/*
 * Watches SubscriptionFragment's cancel switch and shows a confirmation dialog only when the
 * switch turns on. OK goes to SubscriptionDialogListener with code 0, and Cancel turns the switch
 * off again.
 */
package com.paypal.pyplcheckout.billingagreements.view.customview;

import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;

import app.payment.callbacks.SubscriptionDialogListener;
import gr.zallatro.rtpulse.ui.subscriptions.SubscriptionFragment;
import gr.zallatro.trainingpro.R;

/**
 * App listener (obfuscated name), kind 1: turning on SubscriptionFragment's cancel switch asks
 * for confirmation; OK cancels the subscription, Cancel turns the switch off again.
 */
public final class f_2 implements CompoundButton.OnCheckedChangeListener {
    public final SubscriptionFragment fragment;
    public final int kind;

    public f_2(SubscriptionFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Turning the switch off, including the reset done by Cancel, returns here, so no second
        // dialog opens.
        if (!isChecked) return;
        // Being non-cancelable, the dialog closes only through OK or Cancel, so the switch always
        // ends up matching the user's choice.
        new AlertDialog.Builder(fragment.requireContext())
                .setMessage(fragment.packet.name)
                .setCancelable(false)
                .setPositiveButton(R.string.ok_button, new SubscriptionDialogListener(fragment, 0))
                .setNegativeButton(R.string.cancel_button, (dialog, which) -> button.setChecked(false))
                .show();
    }
}
