// Stand-in for media3 ExoPlayerImpl (renamed library internal), only the members this project calls.
package mediaplayer;

public class PlayerImpl extends mediabase.HostWrapper {
    public trackselection.TrackParameters getTrackParameters() { return null; }
    public void setTrackParameters(trackselection.TrackParameters parameters) {}
}
