// Stand-in for a media3 internal (obfuscated name) (PlaybackException), only the members this project calls.
package player;

public class PlaybackError extends Exception {
    public int errorCode;
}
