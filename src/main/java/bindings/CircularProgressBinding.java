/*
 * Binding for a layout whose root is a FrameLayout holding a circular progress indicator. getRoot
 * returns that frame, so the binding can be passed wherever a RootBinding is expected.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import layouts.RootBinding;

public final class CircularProgressBinding implements RootBinding {
    public final FrameLayout root;

    public final CircularProgressIndicator progressIndicator;

    public CircularProgressBinding(FrameLayout frameLayout,
            CircularProgressIndicator circularProgressIndicator) {
        this.root = frameLayout;
        this.progressIndicator = circularProgressIndicator;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
