/*
 * Robolectric tests play an exercise video: a YouTube link goes to the YouTube player view and any
 * other link to the media player. play writes the link into the first exercise in backend.db
 * before signing in, then walks the menus by their texts with tap until PlayerFragment is on
 * screen. find serves two searches: a shown TextView with exactly the given text, or with null the
 * first WebView, which the YouTube test uses to reach the library's page.
 */
package gr.zallatro.rtpulse.ui.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

import gr.zallatro.rtpulse.AppRun;
import gr.zallatro.rtpulse.MainActivity;
import gr.zallatro.rtpulse.ui.users.exercises.ExerciseFragment;
import gr.zallatro.trainingpro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest extends AppRun {


    /** Taps the row that shows the text. */
    static void tap(MainActivity main, String text) {
        // One-slot array so the wait's lambda can keep the view it found.
        View[] row = new View[1];
        waitFor(() -> (row[0] = find(main.getWindow().getDecorView(), text)) != null);
        while (!row[0].hasOnClickListeners()) row[0] = (View) row[0].getParent();
        row[0].performClick();
    }

    static View find(View view, String text) {
        // A null text matches any WebView; otherwise only a shown TextView whose text equals it
        // exactly.
        if (text == null ? view instanceof WebView : view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** Signs in, opens the first exercise of the programme with the given video and plays it. */
    PlayerFragment play(String url) throws Exception {
        // The link is set before sign-in so the programme the app loads carries it.
        backend.db.getJSONArray("exercises").getJSONObject(0).put("video_url", url);
        MainActivity main = mainScreen("maria@pulse.example", "member123");
        main.openMenu("nav_exercise_books");
        tap(main, "Strength block");
        tap(main, "Day A");
        tap(main, "Squat");
        waitFor(() -> main.findViewById(R.id.exercise_play_video_imageview) != null);
        main.findViewById(R.id.exercise_play_video_imageview).performClick();
        waitFor(() -> screen(main) instanceof PlayerFragment);
        return (PlayerFragment) screen(main);
    }

    @Test
    public void youTubeLinkPlaysInTheYouTubePlayer() throws Exception {
        PlayerFragment player = play("https://youtu.be/abcdefghijk");
        assertEquals(View.VISIBLE, player.youTubePlayerView.getVisibility());
        assertEquals(View.GONE, player.playerView.getVisibility());
        // The library loads its page once the network is up; then the page's bridge reports the player ready.
        for (ConnectivityManager.NetworkCallback c : shadowOf(player.requireContext().getSystemService(ConnectivityManager.class)).getNetworkCallbacks())
            c.onAvailable(ShadowNetwork.newInstance(1));
        ShadowWebView web = shadowOf((WebView) find(player.youTubePlayerView, null));
        // Waits until the library has put its player page into the web view.
        waitFor(() -> web.getLastLoadDataWithBaseURL() != null);
        String page = web.getLastLoadDataWithBaseURL().data; // the library's raw ayp_youtube_player with the fragment's options
        // The page must hold the bridge name and the fragment's options for controls and full
        // screen.
        assertTrue(page.contains("YouTubePlayerBridge") && page.contains("\"controls\":1") && page.contains("\"fs\":1"));
        YouTubePlayerBridge bridge = (YouTubePlayerBridge) web.getJavascriptInterface("YouTubePlayerBridge");
        // Calling the bridge as the page's script would reports the API and then the player as
        // ready.
        bridge.sendYouTubeIFrameAPIReady();
        bridge.sendReady();
        waitFor(() -> web.getLastLoadedUrl() != null);
        // The id taken from the short link and a start of 0.0 are passed to the page's loadVideo.
        assertEquals("javascript:loadVideo('abcdefghijk',0.0)", web.getLastLoadedUrl());
    }

    @Test
    public void otherLinkPlaysInTheMediaPlayerUntilBack() throws Exception {
        PlayerFragment player = play("https://media.pulse.example/squat.mp4");
        assertEquals(View.GONE, player.youTubePlayerView.getVisibility());
        assertEquals(View.VISIBLE, player.playerView.getVisibility());
        // The media player is given exactly the stored link.
        assertEquals("https://media.pulse.example/squat.mp4", player.playerView.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        MainActivity main = (MainActivity) player.requireActivity();
        // Going back leaves the player for the exercise screen and the activity asks for portrait
        // orientation again.
        main.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> screen(main) instanceof ExerciseFragment);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, main.getRequestedOrientation());
    }
}
