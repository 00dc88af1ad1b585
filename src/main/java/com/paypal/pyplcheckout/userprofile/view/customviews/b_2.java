package com.paypal.pyplcheckout.userprofile.view.customviews;

import android.content.DialogInterface;

import app.reserve.OptionsDialogFragment;

/** App multi-choice listener (obfuscated name), kind 1: keeps OptionsDialogFragment.checkedItems in step with the list. */
public final class b_2 implements DialogInterface.OnMultiChoiceClickListener {
    public final OptionsDialogFragment dialog;
    public final int kind;

    public b_2(OptionsDialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which, boolean isChecked) {
        dialog.checkedItems[which] = isChecked;
    }
}
