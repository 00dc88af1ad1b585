/*
 * A suspending block that animates an anchored drag toward the position mapped to key, handing
 * every frame's value and velocity to AnchoredDragScope.dragTo.
 */
package app.snackbar

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import com.google.android.gms.internal.ads.s30

class AnimatedValueSuspend(
    private val key: Any?,
    private val animatable: s30,
    private val tolerance: Float,
) : suspend (AnchoredDragScope, Map<Any?, Float>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(state: AnchoredDragScope, values: Map<Any?, Float>) {
        // A key that is absent from values yields null, and the block then returns without moving;
        // for example, key B in {A: 0, B: 300} animates to 300.
        val target = values[key]
        if (target != null) {
            // Starts from the current offset, or from zero while it is not yet known.
            var from = if (animatable.c().isNaN()) 0.0f else animatable.c()
            // tolerance is passed in the initial-velocity position of Compose's animate.
            animate(
                from,
                target,
                tolerance,
                animatable.c as AnimationSpec<Float>,
            ) { value, velocity ->
                state.dragTo(value, velocity)
                from = value
            }
        }
    }
}
