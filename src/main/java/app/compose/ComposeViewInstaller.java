/*
 * Installs composable content as an activity's view. An existing ComposeView at the content root
 * is reused; otherwise a new one is created, the decor view gets the activity as its view-tree
 * owners where none are set, and the view is added with wrap-content layout parameters.
 */
package app.compose;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.q1_2;

import composable.ComposableLambda;

import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

public abstract class ComposeViewInstaller {

    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used for both width and height.
     */
    public static final ViewGroup.LayoutParams wrapContentParams = new ViewGroup.LayoutParams( -2, -2 );

    /**
     * Used to install the Compose Content (Composable Lambda) onto this Activity.
     *
     * @param activity        refers to the current Activity.
     * @param composableLambda refers to the compose content lambda.
     */
    public static void setComposeContent( ComponentActivity activity, ComposableLambda composableLambda ) {
        ComposeView composeView = null;
        // Only the first child of the content frame is inspected; a missing child or any other
        // child type leads to a new ComposeView.
        View childView = ( (ViewGroup) activity.getWindow().getDecorView().findViewById( android.R.id.content ) )
                .getChildAt( 0 );
        if (childView instanceof ComposeView) {
            composeView = (ComposeView) childView;
        }
        if (composeView != null) {
            composeView.setParentCompositionContext( null );
            composeView.setContent( composableLambda );
        } else {
            ComposeView composeView2 = new ComposeView( activity, null, 6 );
            composeView2.setParentCompositionContext( null );
            composeView2.setContent( composableLambda );
            View decorView = activity.getWindow().getDecorView();
            // Each owner is set only when the matching lookup returns null, so owners already
            // attached to the decor view are kept.
            if (q1_2.f( decorView ) == null) {
                q1_2.l( decorView, activity );
            }
            if (q1_2.g( decorView ) == null) {
                q1_2.m( decorView, activity );
            }
            if (ViewTreeSavedStateRegistryOwner.get( decorView ) == null) {
                ViewTreeSavedStateRegistryOwner.set( decorView, activity );
            }
            activity.setContentView( composeView2, wrapContentParams );
        }
    }

}
