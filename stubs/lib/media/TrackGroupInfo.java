// Stand-in for a media3/ExoPlayer internal (renamed).
package media;

public class TrackGroupInfo {
    public int length;
    public boolean[] selected;
    public TrackGroup trackGroup;
}
