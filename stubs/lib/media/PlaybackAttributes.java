// Stand-in for media3 AudioAttributes (renamed library internal), only the members this project calls.
package media;
public class PlaybackAttributes { public Platform platform() { return null; } public static class Platform { public Object attributes; } }
