// Stand-in for media3 TrackSelectionParameters.Builder (renamed library internal), only the members this project calls.
package trackselection;

public class TrackParametersBuilder {
    public int textFlagsMask;
    public TrackParametersBuilder(TrackParameters parameters) {}
    public void clearType(int trackType) {}
    public void resetType(int trackType) {}
}
