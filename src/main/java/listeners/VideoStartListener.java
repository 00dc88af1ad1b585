/*
 * Waits for the YouTube player's ready callback and then loads the stored video from 0 seconds. In
 * that library loadVideo also starts playback, unlike cueVideo.
 */
package listeners;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

/** Kind 2: loads the video into the YouTube player once it is ready. */
public final class VideoStartListener extends AbstractYouTubePlayerListener {
    public final String videoId;
    public final int kind;

    public VideoStartListener(String videoId, int kind) {
        this.videoId = videoId;
        this.kind = kind;
    }

    @Override
    public void onReady(YouTubePlayer youTubePlayer) {
        youTubePlayer.loadVideo(videoId, 0f);
    }
}
