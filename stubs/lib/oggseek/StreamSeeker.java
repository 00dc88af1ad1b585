// Stand-in for the media3 OggSeeker interface (renamed library internal; not on the class path), only the members this project calls.
package oggseek;
public interface StreamSeeker { long read(extract.InputSource a); extract.PositionMap createSeekMap(); void startSeek(long a); }
