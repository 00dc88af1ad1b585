// Stand-in for a media3 internal (obfuscated name) (ExoPlayerImpl), only the members this project calls.
package audio;
import player.MetadataInfo;

/**
 * Unlike media3's ExoPlayerImpl, which extends BasePlayer and runs playback on its own thread,
 * this stub extends SimpleBasePlayer. getState reports only a playlist built from sourceSnapshots.
 * The position helpers give 0 or null, and maskTimeline hands its state back unchanged.
 * updatePlaybackState only invalidates state, and verifyThread never checks the calling thread.
 */
public class PlaybackEngine extends androidx.media3.common.SimpleBasePlayer {
    public MetadataInfo metadata;
    public AudioFocusManager audioFocusManager;
    public float volume;
    public void sendRendererMessage(int trackType, int messageType, Object payload) {}

    // Members PlayerFragment's inlined setMediaItems/release reach; this player plays nothing.
    public final SourceFactory sourceFactory = new SourceFactory();
    public PlaybackState playbackInfo = new PlaybackState();
    public int pendingAcks;
    public final java.util.ArrayList sourceSnapshots = new java.util.ArrayList();
    public source.RandomShuffleOrder shuffleOrder = new source.RandomShuffleOrder(new int[0], new java.util.Random());
    public boolean lazyPreparation, shuffleModeEnabled;
    public final Internal internalPlayer = new Internal();
    public android.media.AudioTrack sessionAudioTrack;
    public final NoisyReceiver noisyReceiver = new NoisyReceiver();
    public final Listeners listeners = new Listeners();
    public final util.ThreadHandler updateHandler = new util.ThreadHandler();
    public final bandwidth.BandwidthTracker bandwidthMeter = new bandwidth.DefaultBandwidthTracker();
    public final analytics.AnalyticsCollector analyticsCollector = new analytics.AnalyticsCollector();
    public final TrackSelector trackSelector = new TrackSelector();
    public android.view.Surface ownedSurface;
    public androidx.media3.common.text.CueGroup currentCues;

    public PlaybackEngine(PlayerBuilder builder) {
        super(android.os.Looper.getMainLooper());
        audioFocusManager = new AudioFocusManager(builder.context, updateHandler.handler, null);
    }

    @Override
    protected State getState() {
        // The playlist is the sources set so far, each a MediaItem of its URI; nothing is played.
        java.util.ArrayList<MediaItemData> playlist = new java.util.ArrayList<>();
        for (Object s : sourceSnapshots) {
            source.VideoSource v = ((SourceSnapshot) s).source;
            playlist.add(new MediaItemData.Builder(v).setMediaItem(new androidx.media3.common.MediaItem.Builder().setUri(v.item.local.uri).build()).build());
        }
        return new State.Builder().setPlaylist(playlist).build();
    }

    public void verifyThread() {}
    public int getWindowIndex(PlaybackState state) { return 0; }
    public Object maskPosition(PlaylistTimeline timeline, int windowIndex, long positionMs) { return null; }
    public PlaybackState maskTimeline(PlaybackState state, PlaylistTimeline timeline, Object position) { return state; }
    public long getPositionUs(PlaybackState state) { return 0; }
    public void updatePlaybackState(PlaybackState state, int reason, boolean discontinuity, int discontinuityReason, long positionUs, int seekIndex, boolean repeat) { invalidateState(); }
    public void removeSurfaceCallbacks() {}
    public void updatePlayWhenReady(int a, int b, boolean c) {}

    public static class SourceFactory { public source.VideoSource createSource(mediaitem.MediaEntry item) { return new source.VideoSource(item); } }
    public static class Internal {
        public final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
        public boolean release() { return true; }
    }
    public static class NoisyReceiver { public void disable() {} }
    public static class Listeners {
        public void sendEvent(int eventFlag, source.ListenerEvent event) {}
        public void release() {}
    }
    public static class TrackSelector { public void release() {} }
}
