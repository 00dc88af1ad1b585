// Stand-in for a media3/ExoPlayer internal (renamed).
package source;

public class TrackEvent {
    public media.Format format;
    public int index, trackType;
}
