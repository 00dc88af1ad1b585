/*
 * Clock contract: a position in microseconds plus settable playback parameters and a change check.
 */
package audio;

import media.PlaybackParameters;

public interface PlaybackClock {
    void setPlaybackParameters(PlaybackParameters parameters);

    boolean hasChanged();

    PlaybackParameters getPlaybackParameters();

    long getPositionUs();
}
