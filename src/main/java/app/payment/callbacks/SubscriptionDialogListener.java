/*
 * Dialog button handler for the subscription screen. Action 0 shows the loading layout, then asks
 * the fragment to cancel the subscription; an IOException is reported through the fragment's error
 * reporter. Any other action navigates up through the fragment's navigation controller.
 */
package app.payment.callbacks;

import android.content.DialogInterface;
import android.view.View;

import gr.zallatro.rtpulse.ui.subscriptions.SubscriptionFragment;

import java.io.IOException;

public final class SubscriptionDialogListener implements DialogInterface.OnClickListener {

    // 0: cancel the subscription, otherwise leave through the navigation controller
    public final int action;
    public final SubscriptionFragment sFragment;

    public SubscriptionDialogListener(SubscriptionFragment fragment, int action) {
        this.action = action;
        this.sFragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        switch (action) {
            case 0: {
                // Shown before the call, so the screen reflects the pending cancellation.
                sFragment.loadingLayout.setVisibility(View.VISIBLE);
                try {
                    sFragment.cancelSubscription();
                } catch (IOException e) {
                    sFragment.errorReporter.showError(e.getMessage());
                }
                return;
            }
            default: {
                sFragment.navController.navigateUp();
                return;
            }
        }
    }
}
