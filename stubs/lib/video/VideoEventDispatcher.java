// Stand-in for media3 VideoRendererEventListener.EventDispatcher (renamed library internal), only the members this project calls.
package video;

public class VideoEventDispatcher {
    public Object listener;
}
