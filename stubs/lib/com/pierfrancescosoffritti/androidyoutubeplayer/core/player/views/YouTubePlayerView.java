// Stand-in for the android-youtube-player library (not served), only what this project calls. Shows no player.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import player.PlayerOptions;

public class YouTubePlayerView extends FrameLayout implements DefaultLifecycleObserver {
    public boolean enableAutomaticInitialization;
    public final Legacy t = new Legacy();

    public YouTubePlayerView(Context context) { super(context); }
    public YouTubePlayerView(Context context, AttributeSet attrs) { super(context, attrs); }

    public static class Legacy {
        /** The video the listener loaded; the player is ready at once and plays nothing. */
        public String loaded;
        public void a(AbstractYouTubePlayerListener listener, boolean handleNetworkEvents, PlayerOptions options) {
            listener.onReady((videoId, startSeconds) -> loaded = videoId);
        }
    }
}
