// Stand-in for a media3 internal (obfuscated name) (Player.Listener), only the members this project calls.
package player;
import captions.CaptionGroup;
import java.util.List;

public interface PlayerEventListener {
    void onMetadataChanged(MetadataInfo metadata);
    void onTrackStateChanged(TrackState tracks);
    void onCaptionsChanged(CaptionGroup cues);
    void onHolderChanged(ParcelableHolder holder);
    void onItemsChanged(List items);
}
