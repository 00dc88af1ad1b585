// Stand-in for a media3/ExoPlayer internal (renamed).
package audio;

import java.util.ArrayList;
import java.util.List;

public class AudioPlayer implements media.Player {
    public Info playbackInfo = new Info();

    public Tracks currentTracks() { return new Tracks(); }
    /**
     * Always returns 1, which is Player.STATE_IDLE in media3, whatever the real player's state.
     */
    public int getPlaybackState() { return 1; }
    public boolean getPlayWhenReady() { return false; }
    public void verifyApplicationThread() {}

    public static class Tracks {
        public List<Object> groups = new ArrayList<>();

        public boolean containsType(int type) { return false; }
    }

    public static class Info {
        public Object pendingError;
        public int bufferedCount;
    }
}
