/*
 * Composable callable whose mode is fixed by its constructor: the form taking a Modifier draws a
 * ResourceImage, and the form taking composable lambdas lays out an app bar row. The untyped
 * fields are slots whose meaning depends on kind, and invoke casts them back, so they only match
 * when set by the paired constructor. In bar mode a navigation icon, or a spacer when it is null,
 * comes first, then the title in the remaining width, then the actions row.
 */
package app.snackbar

import android.support.v4.media.session.b_2
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import image.ResourceImage

// kind 0 is the content of an app bar row; any other kind draws an image in an image slot.
class ContentLambda private constructor(
    val kind: Int,
    val leading: Any?,
    val shape: Any?,
    val contentLambda: Any?,
    val changed: Int,
) {
    constructor(changed: Int, leading: f1.r_2, shape: a1.d_2, contentLambda: Modifier) :
        this(1, leading, shape, contentLambda, changed)

    /**
     * Here shape holds the title and contentLambda holds the actions.
     */
    constructor(
        leading: (@Composable () -> Unit)?,
        changed: Int,
        shape: @Composable () -> Unit,
        contentLambda: @Composable RowScope.() -> Unit,
    ) : this(0, leading, shape, contentLambda, changed)

    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                val navigationIcon = leading as (@Composable () -> Unit)?

                if (navigationIcon == null) {
                    Spacer(navigationSpacerModifier)
                } else {
                    Row(navigationIconModifier, verticalAlignment = Alignment.CenterVertically) {
                        CompositionLocalProvider(LocalContentAlpha provides b_2.O(6), content = navigationIcon)
                    }
                }
                // weight needs scope to be a RowScope, so the cast throws otherwise; the title
                // gets the width the icon and actions leave.
                Row(
                    with(scope as RowScope) { Modifier.fillMaxHeight().weight(1f) },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    ProvideTextStyle(LocalTypography.current.titleStyle) {
                        (shape as @Composable () -> Unit)()
                    }
                }
                CompositionLocalProvider(LocalContentAlpha provides b_2.Q()) {
                    Row(content = contentLambda as @Composable RowScope.() -> Unit)
                }
            }
            else -> {
                // Passes the slots to ResourceImage in the order the first constructor received
                // them.
                ResourceImage(changed, leading as f1.r_2, shape as a1.d_2, contentLambda as Modifier)
            }
        }
    }
}
