package com.paypal.pyplcheckout.billingagreements.view.customview;

import android.widget.CompoundButton;

import gr.zallatro.rtpulse.ui.users.exercises.ExerciseBooksFragment;

/** App listener, kind 2: the show-completed checkbox reloads the exercise books. */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ExerciseBooksFragment fragment;
    public final int kind;

    public CheckedChangeListener(ExerciseBooksFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // onResume sends the request with the checkbox state.
        fragment.onResume();
    }
}
