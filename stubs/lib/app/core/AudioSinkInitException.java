// Stand-in for a media3/ExoPlayer internal (renamed).
package app.core;

public class AudioSinkInitException extends Exception {
    public int errorCode;
}
