// Stand-in for a media3/ExoPlayer internal (renamed).
package trackselection;

public class AdaptationParams {
    public int viewportWidth, viewportHeight;
    public boolean rotate;
}
