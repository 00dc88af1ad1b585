/*
 * A restart lambda that SnackbarContent passes to updateScope when it skips; invoking it calls
 * SnackbarContent again with the captured arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.snackbar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

class SnackbarHostContentLambda(
    private val modifier: Modifier,
    private val shown: Boolean,
    private val shape: Shape,
    private val backgroundColor: Long,
    private val contentColor: Long,
    private val actionColor: Long,
    private val elevation: Float,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Bit 0 is ORed into the stored flags, so on this path SnackbarContent skips its defaults
     * group unless composer.defaultsInvalid is true.
     */
    override fun invoke(composer: Composer, changed: Int) {
        SnackbarComposables.SnackbarContent(
            modifier = modifier,
            shown = shown,
            shape = shape,
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            actionColor = actionColor,
            elevation = elevation,
            composer = composer,
            changedFlags = updateChangedFlags(changedFlags or 0x1),
        )
    }
}
