/*
 * Shows an exercise video in one of two players, chosen by whether the exercise URL contains a
 * YouTube-style video id. onCreateView checks that both player views exist, then either
 * initializes the embedded YouTube view or builds a PlaybackEngine, loads the URL as its only
 * source and starts playback. The engine path works directly on the player's playlist, shuffle
 * order and masked playback state before posting the real source change to the internal player's
 * handler. onDestroyView restores portrait orientation and, only when the engine path attached a
 * player, tears it down step by step.
 */
package gr.zallatro.rtpulse.ui.media;

import analytics.AnalyticsCollector;
import analytics.AnalyticsReleaseTask;
import app.api.model.Exercise;
import audio.AudioFocusManager;
import audio.PlaybackEngine;
import audio.PlaybackState;
import audio.PlayerBuilder;
import audio.PlaylistTimeline;
import audio.SetSourcesMessage;
import audio.SourceHolder;
import audio.SourceSnapshot;
import bandwidth.BandwidthTracker;
import bandwidth.DefaultBandwidthTracker;
import bandwidth.ListenerEntry;
import app.util2.ViewFinder;
import gr.zallatro.trainingpro.R;
import listeners.VideoStartListener;
import mediaitem.ClipSettings;
import mediaitem.LibraryInfo;
import mediaitem.LiveSettings;
import mediaitem.LocalConfig;
import mediaitem.MediaEntry;
import source.ListenerEvent;
import source.RandomShuffleOrder;
import source.VideoSource;
import util.ThreadHandler;

import android.content.pm.ActivityInfo;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Log;
import androidx.media3.common.util.Util;
import androidx.media3.ui.PlayerView;

import com.google.android.gms.internal.ads.f4_2;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Both views are public fields so onDestroyView can reach the player that onCreateView attached;
 * they stay null when the exercise has no video URL.
 */
public class PlayerFragment extends Fragment {

    public YouTubePlayerView youTubePlayerView;
    public PlayerView playerView;

    @NonNull
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // Checks player_view first and youtube_player_view second, and missingId tracks which one
        // failed, so the thrown exception names the first missing view.
        View view = inflater.inflate(R.layout.fragment_player, container, false);
        int missingId = R.id.player_view;
        if (ViewFinder.findViewByIdRecursive(R.id.player_view, view) != null) {
            if (ViewFinder.findViewByIdRecursive(R.id.youtube_player_view, view) != null) {
                FrameLayout root = (FrameLayout) view;

                // Arguments must be present and hold an "exercise" parcelable, or this line
                // throws.
                Exercise exercise = getArguments().getParcelable("exercise");

                // With no video URL, neither player is configured and the bare root is returned.
                if(exercise.videoUrl!=null){

                    // Sensor orientation lets the video rotate, and onDestroyView sets portrait
                    // again.
                    requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                    // Check if youtube
                    String pattern = "(?<=youtu.be/|watch\\?v=|/videos/|embed/)[^#&?]*";
                    Pattern compiledPattern = Pattern.compile(pattern);
                    Matcher matcher = compiledPattern.matcher(exercise.videoUrl);

                    String videoId = null;
                    if (matcher.find()) {
                        videoId = matcher.group();
                    }

                    playerView = root.findViewById(R.id.player_view);

                    youTubePlayerView = root.findViewById(R.id.youtube_player_view);
                    if (videoId != null) {
                        playerView.setVisibility(View.GONE);
                        youTubePlayerView.setVisibility(View.VISIBLE);
                        // Adding the view as an observer ties it to the fragment's view lifecycle,
                        // so onDestroyView does not release it by hand.
                        getViewLifecycleOwner().getLifecycle().addObserver(youTubePlayerView);

                        IFramePlayerOptions.Builder optionsHolder = new IFramePlayerOptions.Builder();
                        optionsHolder.controls(1);
                        optionsHolder.fullscreen(1);
                        IFramePlayerOptions options = optionsHolder.build();

                        String finalVideoId = videoId;
                        VideoStartListener listener = new VideoStartListener(finalVideoId, 2);
                        // Manual initialization below conflicts with automatic initialization, so
                        // the view must be configured with it turned off or this throws.
                        if (youTubePlayerView.getEnableAutomaticInitialization()) {
                            throw new IllegalStateException("YouTubePlayerView: If you want to initialize this view manually, you need to set 'enableAutomaticInitialization' to false.");
                        }
                        youTubePlayerView.initialize(listener, true, options);
                    }else{
                        youTubePlayerView.setVisibility(View.GONE);
                        playerView.setVisibility(View.VISIBLE);

                        Uri uri = Uri.parse(exercise.videoUrl);

                        playerView.requestFocus();

                        PlayerBuilder playerBuilder = new PlayerBuilder(requireContext());
                        // A PlayerBuilder may build only once: checkState throws if buildCalled is
                        // already set, and the flag is set before the engine is constructed from
                        // it.
                        Assertions.checkState(!playerBuilder.buildCalled);
                        playerBuilder.buildCalled = true;
                        PlaybackEngine exoPlayer = new PlaybackEngine(playerBuilder);
                        playerView.setPlayer(exoPlayer);

                        // Media item for the uri
                        MediaItem.ClippingConfiguration.Builder clippingBuilder = new MediaItem.ClippingConfiguration.Builder();
                        UnmodifiableListIterator emptyIterator = ImmutableList.of().listIterator();
                        ImmutableList emptyTrackTypes = ImmutableList.of();
                        List streamKeys = Collections.emptyList();
                        ImmutableList subtitles = ImmutableList.of();
                        MediaItem.LiveConfiguration.Builder liveBuilder = new MediaItem.LiveConfiguration.Builder();
                        MediaItem.RequestMetadata requestInfo = MediaItem.RequestMetadata.EMPTY;
                        LocalConfig localConfig = uri != null ? new LocalConfig(uri, null, null, streamKeys, subtitles, -9223372036854775807L) : null;
                        // The playlist is a single entry with an empty id. Its local configuration
                        // exists only when the parsed uri is non-null.
                        ImmutableList mediaItems = ImmutableList.of(new MediaEntry("", new ClipSettings(clippingBuilder), localConfig, new LiveSettings(liveBuilder), MediaMetadata.EMPTY, requestInfo));

                        exoPlayer.verifyThread();
                        // Each media entry is turned into a VideoSource by the engine's own source
                        // factory.
                        ArrayList sources = new ArrayList<>();
                        for (int i = 0; i < mediaItems.size(); i++) {
                            MediaEntry item = (MediaEntry) mediaItems.get(i);
                            sources.add(exoPlayer.sourceFactory.createSource(item));
                        }

                        // Replace the current playlist with the new sources
                        exoPlayer.verifyThread();
                        exoPlayer.getWindowIndex(exoPlayer.playbackInfo);
                        exoPlayer.getCurrentPosition();
                        // Incremented before the source change is posted to the internal player
                        // further down.
                        exoPlayer.pendingAcks++;
                        ArrayList snapshots = exoPlayer.sourceSnapshots;
                        // Every existing snapshot is removed, back to front, so the shuffle order
                        // must drop the same count of leading indices.
                        if (!snapshots.isEmpty()) {
                            int size = snapshots.size();
                            for (int i = size - 1; i >= 0; i--) {
                                snapshots.remove(i);
                            }
                            RandomShuffleOrder oldOrder = exoPlayer.shuffleOrder;
                            int[] shuffled = oldOrder.shuffled;
                            int[] remaining = new int[shuffled.length - size];
                            int removed = 0;
                            // Indices below size are dropped and larger ones shift down by size,
                            // keeping their order. For example size 2 with shuffled [3,1,0,2]
                            // gives [1,0]. Negative entries are copied unchanged.
                            for (int i = 0; i < shuffled.length; i++) {
                                int index = shuffled[i];
                                if (index >= 0 && index < size) {
                                    removed++;
                                } else {
                                    int target = i - removed;
                                    if (index >= 0) {
                                        index -= size;
                                    }
                                    remaining[target] = index;
                                }
                            }
                            // The new order is seeded from the old order's Random, so its sequence
                            // follows on from the previous one.
                            exoPlayer.shuffleOrder = new RandomShuffleOrder(remaining, new Random(oldOrder.random.nextLong()));
                        }
                        ArrayList holders = new ArrayList<>();
                        for (int i = 0; i < sources.size(); i++) {
                            SourceHolder holder = new SourceHolder((VideoSource) sources.get(i), exoPlayer.lazyPreparation);
                            holders.add(holder);
                            // Inserting at i places the new sources at the front in their given
                            // order, matching the insertion of holders.size() entries into the
                            // shuffle order.
                            snapshots.add(i, new SourceSnapshot(holder.uid, holder.source));
                        }
                        exoPlayer.shuffleOrder = exoPlayer.shuffleOrder.withInserted(holders.size());
                        PlaylistTimeline timeline = new PlaylistTimeline(snapshots, exoPlayer.shuffleOrder);
                        boolean empty = timeline.isEmpty();
                        int windowCount = timeline.windowCount;
                        if (!empty && -1 >= windowCount) {
                            throw new f4_2();
                        }
                        // The starting window depends on whether shuffle mode is on.
                        int startIndex = timeline.firstWindowIndex(exoPlayer.shuffleModeEnabled);
                        PlaybackState masked = exoPlayer.maskTimeline(exoPlayer.playbackInfo, timeline, exoPlayer.maskPosition(timeline, startIndex, -9223372036854775807L));
                        int playbackState = masked.playbackState;
                        int maskingState = 2;
                        // With a valid start index and a masked state other than 1, the state
                        // becomes 2, or 4 when the timeline is empty or the start index is past
                        // the last window. Otherwise the masked state is kept as it is.
                        if (startIndex != -1 && playbackState != 1) {
                            if (timeline.isEmpty() || startIndex >= windowCount) {
                                maskingState = 4;
                            }
                        } else {
                            maskingState = playbackState;
                        }
                        PlaybackState newState = masked.withPlaybackState(maskingState);
                        long startPositionUs = Util.msToUs(-9223372036854775807L);
                        RandomShuffleOrder shuffleOrder = exoPlayer.shuffleOrder;
                        // The actual source replacement runs on the internal player's thread via
                        // message 17. The masked state set next gives the app side a consistent
                        // view until that work finishes.
                        exoPlayer.internalPlayer.handler.obtainMessage(17, new SetSourcesMessage(holders, shuffleOrder, startIndex, startPositionUs)).sendToTarget();
                        // The third argument is true only when the period uid changes and the
                        // previous timeline was not empty.
                        exoPlayer.updatePlaybackState(newState, 0, !exoPlayer.playbackInfo.periodId.periodUid.equals(newState.periodId.periodUid) && !exoPlayer.playbackInfo.timeline.isEmpty(), 4, exoPlayer.getPositionUs(newState), -1, false);
                        // Prepare comes before play-when-ready so playback starts as soon as the
                        // new source is ready.
                        exoPlayer.prepare();
                        exoPlayer.setPlayWhenReady(true);

                    }
                }


                return root;
            }
            missingId = R.id.youtube_player_view;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Only the engine path sets a player on playerView. The YouTube view is released through
        // its lifecycle observer.
        if(playerView!=null && playerView.getPlayer()!=null){
            PlaybackEngine player = (PlaybackEngine) playerView.getPlayer();
            StringBuilder builder = new StringBuilder("Release ")
                    .append(Integer.toHexString(System.identityHashCode(player))).append(" [AndroidXMedia3/1.4.1] [")
                    .append(Util.DEVICE_DEBUG_INFO).append("] [");
            HashSet modules = LibraryInfo.registeredModules;
            String moduleNames;
            // The module string is read under the LibraryInfo class lock.
            synchronized (LibraryInfo.class) {
                moduleNames = LibraryInfo.registeredModulesString;
            }
            Log.i("ExoPlayerImpl", builder.append(moduleNames).append("]").toString());
            player.verifyThread();
            // The session AudioTrack is released and cleared only on SDK levels below 21.
            if (Util.SDK_INT < 21) {
                AudioTrack sessionTrack = player.sessionAudioTrack;
                if (sessionTrack != null) {
                    sessionTrack.release();
                    player.sessionAudioTrack = null;
                }
            }
            player.noisyReceiver.disable();
            AudioFocusManager focusManager = player.audioFocusManager;
            // Clearing playerControl before abandoning focus keeps focus callbacks from reaching
            // the player while it is released.
            focusManager.playerControl = null;
            focusManager.abandonAudioFocus();
            focusManager.setFocusState(0);
            // When the internal player does not report a successful release, an error event is
            // sent. This must happen before listeners.release on the next line, or it would not be
            // delivered.
            if (!player.internalPlayer.release()) {
                player.listeners.sendEvent(10, new ListenerEvent(28));
            }
            player.listeners.release();
            // A null token removes every pending callback and message on the update handler.
            player.updateHandler.handler.removeCallbacksAndMessages(null);

            // Unregister the analytics collector from the bandwidth tracker
            BandwidthTracker tracker = player.bandwidthMeter;
            AnalyticsCollector collector = player.analyticsCollector;
            CopyOnWriteArrayList entries = (CopyOnWriteArrayList) ((DefaultBandwidthTracker) tracker).eventDispatcher.listeners;
            // A CopyOnWriteArrayList iterates over a snapshot, so removing entries inside the loop
            // does not throw. Every entry whose listener is the analytics collector is marked
            // released and dropped.
            for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) entries) {
                if (entry.listener == collector) {
                    entry.released = true;
                    entries.remove(entry);
                }
            }

            PlaybackState state = player.playbackInfo;
            // A player sleeping for offload first gets its estimated position written into the
            // state.
            if (state.sleepingForOffload) {
                player.playbackInfo = state.withEstimatedPosition();
            }
            PlaybackState idleState = player.playbackInfo.withPlaybackState(1);
            player.playbackInfo = idleState;
            // The loading period is reset to the current period. The buffered position is then set
            // to the playback position and the total buffered duration to zero, so no buffered
            // data is reported after release.
            PlaybackState releasedState = idleState.withLoadingPeriod(idleState.periodId);
            player.playbackInfo = releasedState;
            releasedState.bufferedPositionUs = releasedState.positionUs;
            player.playbackInfo.totalBufferedDurationUs = 0L;
            AnalyticsCollector analytics = player.analyticsCollector;
            ThreadHandler analyticsHandler = analytics.handler;
            // The analytics collector must have a handler. Its release task is posted to that
            // handler's thread rather than run here.
            Assertions.checkNotNull(analyticsHandler);
            analyticsHandler.post(new AnalyticsReleaseTask(analytics, 0));
            player.trackSelector.release();
            player.removeSurfaceCallbacks();
            // Only a surface the player owns is released here, and the field is then cleared.
            Surface surface = player.ownedSurface;
            if (surface != null) {
                surface.release();
                player.ownedSurface = null;
            }
            player.currentCues = CueGroup.EMPTY_TIME_ZERO;
        }


        super.onDestroyView();
    }
}
