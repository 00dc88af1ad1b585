/*
 * Keeps the main activity's drawer toggle in step with navigation. On each destination change it
 * first resyncs the toggle, then enables the drawer indicator only when the new destination's id
 * is among the top-level destinations of the activity's navigation config, and disables it
 * everywhere else.
 */
package app.ui.listeners;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavController.OnDestinationChangedListener;

import android.os.Bundle;

import gr.zallatro.rtpulse.MainActivity;

import java.util.HashSet;

public final class NavigationListener implements OnDestinationChangedListener {

    public final MainActivity activity;

    public NavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle bundle) {
        MainActivity activity = this.activity;
        activity.drawerToggle.syncState();
        // The cast means getTopLevelDestinations must return a HashSet at run time.
        activity.drawerToggle.setDrawerIndicatorEnabled(((HashSet) activity.navConfig.getTopLevelDestinations()).contains(navDestination.getId()));
    }
}
