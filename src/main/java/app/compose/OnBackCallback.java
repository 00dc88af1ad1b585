/*
 * Back-press callback that runs whatever function is currently held in a mutable state.
 */
package app.compose;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function0;

import runtime.MutableState;

public final class OnBackCallback extends OnBackPressedCallback {

    public final MutableState onBackState;

    public OnBackCallback( MutableState onBackState, boolean isEnabled ) {
        super( isEnabled );
        this.onBackState = onBackState;
    }

    /**
     * The state is read on every back press, so updating it swaps the action without
     * re-registering the callback.
     */
    @Override public final void handleOnBackPressed() {
        ( (Function0) onBackState.getValue() ).invoke();
    }
}
