/*
 * Navigates from the subscriptions screen to the available packets screen through the fragment's
 * binding. It forwards the fragment's user and settings in a bundle under "user" and "settings".
 */
package app.payment.callbacks;

import android.os.Bundle;
import android.view.View;

import gr.zallatro.rtpulse.ui.subscriptions.SubscriptionsFragment;
import gr.zallatro.trainingpro.R;

public final class SubscriptionsNavigationListener implements View.OnClickListener {

    // every type opens the available packets
    public final int type;
    public final SubscriptionsFragment sFragment;

    public SubscriptionsNavigationListener(SubscriptionsFragment fragment, int type) {
        this.type = type;
        this.sFragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Bundle b = new Bundle();
        b.putParcelable("user", sFragment.user);
        b.putParcelable("settings", sFragment.settings);
        sFragment.binding.navigate(
                R.id.action_nav_subscriptions_to_availablePacketsFragment,
                b,
                null);
    }
}
