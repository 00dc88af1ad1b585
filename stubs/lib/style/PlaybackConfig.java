// Stand-in for a UI colour configuration (renamed library internal), only the members this project calls.
package style;
public class PlaybackConfig { public PlaybackConfig(ThemeColor a, ThemeColor b, SurfaceStyle c, ContentStyle d, ComponentStyle e) {} }
