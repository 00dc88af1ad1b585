// Stand-in for the media3 TrackOutput interface (renamed library internal), only the members this project calls.
package extractor;
public interface TrackOutput {}
