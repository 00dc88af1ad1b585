// Stand-in for a media3/ExoPlayer internal (renamed).
package analytics;

public class SessionEntry {
    public boolean isFinal;
    public String key;

    public boolean isRelevant(Object previous, Object current) { return false; }
    public boolean matches(PlayerState state) { return false; }
}
