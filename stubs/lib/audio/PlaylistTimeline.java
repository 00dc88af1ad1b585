// Stand-in for a media3 internal (renamed), only the members PlayerFragment calls. (PlaylistTimeline)
package audio;

import java.util.ArrayList;

import source.RandomShuffleOrder;

public class PlaylistTimeline {
    public int windowCount;

    public PlaylistTimeline(ArrayList snapshots, RandomShuffleOrder shuffleOrder) {}

    public boolean isEmpty() { return true; }
    public int firstWindowIndex(boolean shuffleModeEnabled) { return -1; }
}
