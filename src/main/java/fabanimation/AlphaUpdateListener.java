package fabanimation;

import android.animation.ValueAnimator;
import android.view.View;

/** Copies the animated value (fade out for kind 0, fade in for kind 1) into the button's alpha. */
public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View button;
    public final int kind;

    public AlphaUpdateListener(View button, int kind) {
        this.button = button;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        button.setAlpha((Float) animation.getAnimatedValue());
    }
}
