// Stand-in for a media3/ExoPlayer internal (renamed).
package app.core;

public class AudioSinkWriteException extends Exception {
    public int errorCode;
}
