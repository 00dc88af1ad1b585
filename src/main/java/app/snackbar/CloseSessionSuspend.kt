/*
 * A suspending block that animates the drawer's anchored state to DrawerPanelValue.Closed through
 * AnchoredAnimations.animateTo.
 */
package app.snackbar

import anchored.AnchoredAnimations
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope

class CloseSessionSuspend(
    private val state: DrawerPanelState,
) : suspend (CoroutineScope) -> Unit {

    /**
     * anchoredState.k has to be a MutableFloatState, or the cast throws ClassCastException before
     * any animation starts.
     */
    override suspend fun invoke(session: CoroutineScope) {
        val closed = DrawerPanelValue.Closed
        val anchoredState = state.anchoredState
        // Animates to the closed position, keeping the last known velocity.
        AnchoredAnimations.animateTo(
            anchoredState,
            closed,
            (anchoredState.k as MutableFloatState).floatValue,
        )
    }
}
