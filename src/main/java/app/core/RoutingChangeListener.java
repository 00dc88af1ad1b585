/*
 * Forwards each audio routing change to AudioRouteOwner.updateRouting, passing the owner given at
 * construction together with the AudioRouting that changed.
 */
package app.core;

import android.media.AudioRouting;

public final class RoutingChangeListener implements AudioRouting.OnRoutingChangedListener {
    public final AudioRouteOwner owner;

    public RoutingChangeListener(AudioRouteOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onRoutingChanged(android.media.AudioRouting audioRouting) {
        AudioRouteOwner.updateRouting(owner, audioRouting);
    }

}
