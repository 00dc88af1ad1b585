// Stand-in for a media3/ExoPlayer internal (renamed).
package trackselection;

public class FixedTrack {
    public FixedTrack(int index, media.TrackGroup group, int track, AdaptationParams params, int support, int override, boolean enabled) {}
}
