package app.animation;

import android.animation.ValueAnimator;
import android.view.View;

import com.paypal.pyplcheckout.animation.base.AnimationUtils;
import com.paypal.pyplcheckout.animation.sliders.SlideInRightAnimation;
import com.paypal.pyplcheckout.animation.sliders.SlideOutRightAnimation;

/**
 * Unified {@link ValueAnimator.AnimatorUpdateListener} for animations
 * targeting a single {@link View}.
 *
 * <p>The {@code direction} field selects the handler:</p>
 * <ul>
 *   <li>{@code 0} – slide in from right ({@link SlideInRightAnimation})</li>
 *   <li>{@code 1} – slide out to right ({@link SlideOutRightAnimation})</li>
 *   <li>any other value – {@link AnimationUtils}</li>
 * </ul>
 */
public final class SlideAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final int direction;
    public final View view;

    /**
     * @param view      the view to animate
     * @param direction {@code 0} for slide-in-right, {@code 1} for slide-out-right
     */
    public SlideAnimationListener(View view, int direction) {
        // direction is fixed here and chooses the handler on every update.
        this.direction = direction;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnim) {
        // This runs on each animation frame. Values other than 0 and 1 all go to AnimationUtils.b.
        switch (direction) {
            case 0:
                SlideInRightAnimation.a(view, valueAnim);
                break;
            case 1:
                SlideOutRightAnimation.a(view, valueAnim);
                break;
            default:
                AnimationUtils.b(view, valueAnim);
                break;
        }
    }
}
