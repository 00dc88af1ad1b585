// Stand-in for a media3 internal (obfuscated name) (ExoPlayerImpl), only the members this project calls.
package audio;
import player.MetadataInfo;

public class PlaybackEngine {
    public MetadataInfo metadata;
    public AudioFocusManager audioFocusManager;
    public float volume;
    public void sendRendererMessage(int trackType, int messageType, Object payload) {}
}
