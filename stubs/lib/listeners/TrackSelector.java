// Stand-in for a media3/ExoPlayer internal (renamed).
package listeners;

public interface TrackSelector {
    immutable.Schema selectTracks(int index, media.TrackGroup group, int[] support);
}
