// Stand-in for a media3 internal (obfuscated name) (analytics listener), only the members this project calls.
package analytics;
import android.content.Context;
import android.media.metrics.PlaybackSession;
import java.util.HashMap;
import media.Format;
import player.PlaybackError;
import tracking.PendingFormatChange;

/**
 * Keeps listener state in public fields; its methods do nothing, except canReport, which only
 * checks for a non-null change, and createSessionKey, which returns null.
 */
public class PlayerListener {
    public int mediaType, droppedFrames, skippedFrames;
    public PlaybackError playbackError;
    public Sessions sessionManager;
    public PendingFormatChange pendingVideo, pendingAudio, pendingText;
    public Object metricsBuilder;
    public int playerState, networkType, playbackState;
    public PlaybackError error;
    public Context context;
    public PlaybackSession reporter;
    public long startTimeMillis;
    public boolean pendingReport, isStalled, isSeeking;
    public Format videoFormat, audioFormat, textFormat;
    public String sessionKey;

    public void updatePosition(Object position, Object periodId) {}
    public void reportTrackChange(int type, long time, Format format, int reason) {}
    public boolean canReport(PendingFormatChange change) { return change != null; }
    public void onSessionRemoved(PlayerState state, String key) {}

    public static class Sessions {
        public PlayerListener holder;
        public Object currentPosition;
        public HashMap<String, Object> sessions = new HashMap<>();
        public String activeKey;

        public String createSessionKey(Object position, Object periodId) { return null; }
        public void removeSession(SessionEntry entry) {}
        public void updateCurrent(PlayerState state) {}
        public void startSession(PlayerState state, String key) {}
        public void endSession(PlayerState state) {}
        public void onTrackChanged(PlayerState state) {}
    }
}
