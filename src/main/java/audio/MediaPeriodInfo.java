/*
 * Immutable holder pairing a player identity with a start position in microseconds and a playback
 * speed.
 */
package audio;

import player.PlayerIdentity;

public final class MediaPeriodInfo {
    public final PlayerIdentity mediaPeriodId;
    public final long startPositionUs;
    public final float speed;

    public MediaPeriodInfo(PlayerIdentity identity, long startPositionUs, float speed, boolean z, long durationUs) {
        this.mediaPeriodId = identity;
        this.startPositionUs = startPositionUs;
        this.speed = speed;
    }
}
