/*
 * A restart lambda for ScaffoldComposables.ScaffoldContent. It stores the arguments of one call
 * and, when invoked with a Composer, repeats that call with the same values so the scaffold can be
 * recomposed on its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.snackbar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import insets.ContentInsets

class ComposableWrapperLambda(
    private val modifier: Modifier,
    private val content: Function2<Composer, Int, Unit>,
    private val topContent: ComposableLambda,
    private val bottomContent: ComposableLambda,
    private val overlayContent: ComposableLambda,
    private val actionContent: ComposableLambda,
    private val enabled: Boolean,
    private val elevation: Float,
    private val onStateChange: Function1<Any?, Unit>,
    private val sideContent: ComposableLambda,
    private val contentInsets: ContentInsets,
    private val changedFlags: Int,
    private val changedFlags1: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Both flag sets come from construction rather than from the changed argument. Only the first
     * set gets bit 0 ORed in, and then both pass through updateChangedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        ScaffoldComposables.ScaffoldContent(
            modifier,
            content,
            topContent,
            bottomContent,
            overlayContent,
            actionContent,
            enabled,
            elevation,
            onStateChange,
            sideContent,
            contentInsets,
            composer,
            updateChangedFlags(changedFlags or 0x1),
            updateChangedFlags(changedFlags1),
        )
    }
}
