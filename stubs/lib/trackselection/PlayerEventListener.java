// Stand-in for a media3/ExoPlayer internal (renamed).
package trackselection;

public interface PlayerEventListener {
    void onPlayerEvents(Object listener, media.PlayerEvents events);
}
