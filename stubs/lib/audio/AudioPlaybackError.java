// Stand-in for a media3/ExoPlayer internal (renamed).
package audio;

public class AudioPlaybackError extends player.PlaybackError {
    public int errorType, formatSupport;
}
