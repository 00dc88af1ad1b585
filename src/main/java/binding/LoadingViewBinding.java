/*
 * Wraps the root view of a loading layout so callers can get it back through getRoot. Each of the
 * two constructors records which container type it was given. bind casts the view to
 * ConstraintLayout and uses ViewFinder to look up the loading_progressbar ID. It builds a binding
 * only when that lookup finds a view.
 */
package binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.stripe.android.paymentsheet.ui.PrimaryButton;

import gr.zallatro.trainingpro.R;

import rootview.RootViewBinding;

import app.util2.ViewFinder;

public final class LoadingViewBinding implements RootViewBinding {
    /**
     * Set to 0 by the FrameLayout constructor and 1 by the ConstraintLayout one; getRoot switches
     * on it to pick the cast.
     */
    public final int variant;
    public final ViewGroup rootView;

    /**
     * The button argument is never stored; only the frame becomes the root.
     */
    public LoadingViewBinding(FrameLayout rootViewParam, PrimaryButton buttonParam) {
        this.variant = 0;
        this.rootView = rootViewParam;
    }

    public static LoadingViewBinding bind(View view) {
        ConstraintLayout layout = (ConstraintLayout) view;
        // Fails fast, putting the expected resource name in the message, instead of building a
        // binding.
        if (((ProgressBar) ViewFinder.findViewByIdRecursive(R.id.loading_progressbar, view)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.loading_progressbar)));
        }
        return new LoadingViewBinding(layout);
    }

    @Override
    public View getRoot() {
        switch (this.variant) {
            case 0:
                return (FrameLayout) this.rootView;
            default:
                return (ConstraintLayout) this.rootView;
        }
    }

    public LoadingViewBinding(ConstraintLayout rootViewParam) {
        this.variant = 1;
        this.rootView = rootViewParam;
    }
}
