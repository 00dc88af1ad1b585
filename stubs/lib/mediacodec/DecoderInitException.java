// Stand-in for a media3/ExoPlayer internal (renamed).
package mediacodec;

public class DecoderInitException extends Exception {
    public int errorCode;
}
