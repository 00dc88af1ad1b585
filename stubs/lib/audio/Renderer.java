// Stand-in for ExoPlayer's Renderer (renamed; the real one's getMediaClock returns MediaClock, not the project's PlaybackClock), only the members this project calls.
package audio;
public interface Renderer { void handleMessage(int what, Object obj); }
