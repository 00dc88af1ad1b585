// Stand-in for a media3 internal (renamed), only the members PlayerFragment calls. (ExoPlayerImplInternal.MediaSourceListUpdateMessage)
package audio;

import java.util.ArrayList;

import source.RandomShuffleOrder;

public class SetSourcesMessage {
    public SetSourcesMessage(ArrayList holders, RandomShuffleOrder shuffleOrder, int windowIndex, long positionUs) {}
}
