// Stand-in for media3 PlayerControlViewLayoutManager (renamed library internal), only the members this project calls.
package playerui;

public class OverflowAnimationController {
    public android.animation.ValueAnimator overflowShowAnimator, overflowHideAnimator;
    public void resetHideCallbacks() {}
}
