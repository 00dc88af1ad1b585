package app.compose;

import androidx.activity.q_2;

import functions.Function0;

import runtime.MutableState;

public final class OnBackCallback extends q_2 {

    public final MutableState onBackState;

    public OnBackCallback( MutableState onBackState, boolean isEnabled ) {
        super( isEnabled );
        this.onBackState = onBackState;
    }

    /**
     * Reads the state on each call, so the latest lambda is invoked.
     */
    @Override public final void a() {
        ( (Function0) onBackState.getValue() ).invoke();
    }
}
