// Stand-in for the YouTube player bridge (renamed library internal), only the members this project calls.
package youtube;

public class PlayerBridge {
    public Host host;
    public static class Host {
        public java.util.Collection<Listener> getListeners() { return java.util.Collections.emptyList(); }
        public Object getInstance() { return null; }
    }
    public interface Listener {
        void onVideoId(Object player, String videoId);
        void onError(Object player, PlayerError error);
        void onStateChange(Object player, PlayerState state);
    }
}
