// Stand-in for a media3 internal (obfuscated name) (ExoPlayerImpl component listener), only the members this project calls.
package audio;

public class SavedEntry {
    public PlaybackEngine player;
}
