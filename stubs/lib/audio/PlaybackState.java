// Stand-in for a media3 internal (renamed), only the members PlayerFragment calls. (PlaybackInfo)
package audio;

import source.MediaPeriodId;

public class PlaybackState {
    public MediaPeriodId periodId = new MediaPeriodId();
    public PlaylistTimeline timeline = new PlaylistTimeline(null, null);
    public int playbackState = 1;
    public boolean sleepingForOffload;
    public long positionUs, bufferedPositionUs, totalBufferedDurationUs;

    /**
     * The with* methods return this unchanged, whereas media3's PlaybackInfo returns a changed
     * copy.
     */
    public PlaybackState withPlaybackState(int state) { return this; }
    public PlaybackState withEstimatedPosition() { return this; }
    public PlaybackState withLoadingPeriod(MediaPeriodId id) { return this; }
}
