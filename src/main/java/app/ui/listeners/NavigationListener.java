package app.ui.listeners;

import app.navigation.NavController;
import app.navigation.NavDestination;
import app.navigation.OnDestinationChangedListener;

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
        activity.appBar.refresh();
        activity.appBar.setTopLevel(((HashSet) activity.appBarConfiguration.topLevelDestinations).contains(navDestination.id));
    }
}
