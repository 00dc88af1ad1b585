// Stand-in for a media3/ExoPlayer internal (renamed).
package tracking;

public class PendingFormatChange {
    public final media.Format format;
    public final String sessionKey;
    public int reason;

    public PendingFormatChange(media.Format format, int reason, String sessionKey) {
        this.format = format;
        this.reason = reason;
        this.sessionKey = sessionKey;
    }
}
