/*
 * Gesture listener that marks every single tap as handled and ignores long presses, so a
 * GestureDetector using it returns true on tap release.
 */
package gestures;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class DefaultGestureListener extends GestureDetector.SimpleOnGestureListener {

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent event) {
    }

}
