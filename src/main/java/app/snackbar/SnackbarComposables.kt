/*
 * Holds the snackbar content composable, written against the raw Composer restart-group protocol.
 * It merges the caller's changed flags into a dirty mask and can skip, registering
 * SnackbarHostContentLambda for later restarts. Otherwise it reads shape and color defaults from
 * LocalShapeSet and LocalColorPalette inside a defaults group.
 */
package app.snackbar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver
import kotlin.jvm.internal.Intrinsics

object SnackbarComposables {

    @OptIn(InternalComposeApi::class)
    fun SnackbarContent(
        modifier: Modifier,
        shown: Boolean,
        shape: Shape,
        backgroundColor: Long,
        contentColor: Long,
        actionColor: Long,
        elevation: Float,
        composer: Composer,
        changedFlags: Int,
    ) {
        // The snackbar data is always null here, so this check throws.
        Intrinsics.checkNotNullParameter(null, "snackbarData")
        composer.startRestartGroup(258660814)
        // Where a parameter's bits are zero in changedFlags, a fixed bit is ORed in; for the first
        // parameter the bit depends on composer.changed(null), giving 4 or 2.
        val dirty = if ((changedFlags and 0xe) == 0) {
            (if (composer.changed(null)) 4 else 2) or changedFlags
        } else {
            changedFlags
        }
        var dirty1 = dirty or 0x1b0
        if ((changedFlags and 0x1c00) == 0) {
            dirty1 = dirty or 0x5b0
        }
        if ((0xe000 and changedFlags) == 0) {
            dirty1 = dirty1 or 0x2000
        }
        if ((0x70000 and changedFlags) == 0) {
            dirty1 = dirty1 or 0x10000
        }
        val dirty2 = 0xc00000 or (if ((0x380000 and changedFlags) == 0) dirty1 or 0x80000 else dirty1)
        // With changedFlags 0 and changed(null) false, dirty2 is 0xc925b2, and its masked value is
        // exactly 4793490, so the group skips while the composer is skipping. If changed(null) is
        // true, the low digit differs and it does not skip.
        if ((dirty2 and 0x16db6db) == 4793490 && composer.skipping) {
            composer.skipToGroupEnd()
            // The registered lambda calls SnackbarContent again with the same arguments.
            composer.endRestartGroup()?.updateScope(
                SnackbarHostContentLambda(
                    modifier, shown, shape, backgroundColor, contentColor, actionColor, elevation, changedFlags,
                ),
            )
            return
        }
        composer.startDefaults()
        // When bit 0 is set, as it is when SnackbarHostContentLambda calls back, the defaults are
        // not read again unless composer.defaultsInvalid is true.
        if ((changedFlags and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
        } else {
            val small = composer.consume(LocalShapeSet).small
            composer.startReplaceableGroup(1630911716)
            val palette = LocalColorPalette
            composer.consume(palette).onSurface.copy(alpha = 0.8f)
                .compositeOver(composer.consume(palette).surface)
            composer.endReplaceableGroup()
            composer.consume(palette).surface
            composer.startReplaceableGroup(-810329402)
            val colors = composer.consume(palette)
            if (colors.isLight) {
                val primary = colors.primary
                colors.surface.copy(alpha = 0.6f).compositeOver(primary)
            } else {
                val primaryVariant = colors.primaryVariantState.value
            }
            composer.endReplaceableGroup()
        }
        composer.endDefaults()
        throw NullPointerException()
    }
}
