// Stand-in for a media3/ExoPlayer internal (renamed).
package media;

public class TrackGroup {
    public int size;
    public Format[] formats;
}
