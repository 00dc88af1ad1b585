/*
 * Resolves an optional label to a string through the resources of the context taken from the
 * composition. It passes that string, with a full-width modifier, to b_2.d. Both variant branches
 * run the same steps.
 */
package app.form

import android.content.Context
import android.support.v4.media.session.b_2
import androidx.compose.foundation.layout.fillMaxWidth
import animation.AnimatedScope
import app.ui.ResourceLabel
import modifier.ModifierCompanion
import runtime.Composer
import ui.local.CompositionLocals
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Shows the resolved text of [label] across the full width, or an empty text when there is no label.
 */
class LabelText(
    val label: ResourceLabel?,
    val variant: Int,
) : Lambda<Unit>(3), Function3<AnimatedScope, Composer, Int, Unit> {

    override operator fun invoke(animatedScope: AnimatedScope, composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                val currentLabel = label
                // A null label skips the context lookup and yields null, which becomes the empty
                // string below, so b_2.d never receives null.
                val text: String? = if (currentLabel == null) {
                    null
                } else {
                    // The consumed local is cast to Context without a check, so a value of another
                    // type throws ClassCastException.
                    val resources = (composer.consume(CompositionLocals.localContext) as Context).resources
                    currentLabel.resolveLabel(resources)
                }
                b_2.d(text ?: "", ModifierCompanion.instance.fillMaxWidth(1.0f), null, composer, 48)
            }
            else -> {
                val currentLabel = label
                val text: String? = if (currentLabel == null) {
                    null
                } else {
                    val resources = (composer.consume(CompositionLocals.localContext) as Context).resources
                    currentLabel.resolveLabel(resources)
                }
                b_2.d(text ?: "", ModifierCompanion.instance.fillMaxWidth(1.0f), null, composer, 48)
            }
        }
    }
}
