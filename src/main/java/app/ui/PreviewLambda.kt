/*
 * Holds a flag mask and a selector, and when invoked runs one of seven preview or screen
 * composables with the mask's lowest bit set, ignoring p2.
 */
package app.ui

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import previews.ScreenPreviews

class PreviewLambda(
    @JvmField
    val changed: Int,
    @JvmField
    val kind: Int
) : Lambda<Unit>(2), Function2<p0.w_2, Int, Unit> {

    // Restarts the preview composable selected by kind
    override fun invoke(p1: p0.w_2, p2: Int) {
        val kind = this.kind
        // With changed = 4 every branch passes 5; kinds 0 to 5 each pick one function, and any
        // other kind falls to rl.h_2.h.
        when (kind) {
            0 -> LinkButton.linkButtonEnabledPreview(p0.x_2.V(changed or 1), p1)
            1 -> LinkButton.linkButtonDisabledPreview(p0.x_2.V(changed or 1), p1)
            2 -> LinkButton.linkButtonPreview(p0.x_2.V(changed or 1), p1)
            3 -> xq.d_2.e(p0.x_2.V(changed or 1), p1)
            4 -> ScreenPreviews.screenPreview(p0.x_2.V(changed or 1), p1)
            5 -> rl.p0_2.g(p0.x_2.V(changed or 1), p1)
            else -> rl.h_2.h(p0.x_2.V(changed or 1), p1)
        }
    }
}
