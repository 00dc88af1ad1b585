// Stand-in for a media3/ExoPlayer internal (renamed).
package trackselection;

public class NamedTrack {
    public NamedTrack(int index, media.TrackGroup group, int track, AdaptationParams params, int support, String label) {}
}
