// Stand-in for the media3 ExtractorOutput interface (renamed library internal), only the members this project calls.
package extractor;
public interface ExtractorOutput { TrackOutput track(int a, int b); void seekMap(SeekMap a); void endTracks(); }
