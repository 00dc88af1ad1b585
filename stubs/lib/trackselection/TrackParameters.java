// Stand-in for media3 TrackSelectionParameters (renamed library internal), only the members this project calls.
package trackselection;

public class TrackParameters {
    public TrackParameters(TrackParametersBuilder builder) {}
}
