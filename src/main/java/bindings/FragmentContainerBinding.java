/*
 * Binding for a layout whose root is a FrameLayout wrapping a FragmentContainerView. getRoot
 * returns the frame, so it can be used as any RootBinding.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import layouts.RootBinding;

public final class FragmentContainerBinding implements RootBinding {
    public final FrameLayout root;

    public final FragmentContainerView fragmentContainer;

    public FragmentContainerBinding(FrameLayout frameLayout,
            FragmentContainerView fragmentContainerView) {
        this.root = frameLayout;
        this.fragmentContainer = fragmentContainerView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
