package fabanimation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Kind 0 hides the button when its fade out ends; kind 1 shows it when its fade in starts. */
public final class VisibilityEndListener extends AnimatorListenerAdapter {
    public final View button;
    public final int kind;

    public VisibilityEndListener(View button, int kind) {
        this.button = button;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (kind == 1) button.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 0) button.setVisibility(View.GONE);
    }
}
