// Stand-in for a media3/ExoPlayer internal (renamed).
package mediacodec;

public class DecoderQueryException extends Exception {
    public String diagnosticInfo;
}
