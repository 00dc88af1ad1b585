// Stand-in for the media3 ExtractorOutput interface (renamed library internal; not on the class path), only the members this project calls.
package media;
public interface MediaOutput { TrackOutput createLayout(int a, int b); void setRenderer(SeekInfo a); void reset(); }
