/*
 * Packs the arguments of ActionButton, ActionRow or SelectableOption into one shared set of
 * untyped slots and replays the matching call when invoked. Each public constructor fixes the mode
 * and decides which slot holds which argument, and invoke casts the slots back, so a constructor
 * and its branch must agree on slot types.
 */
package app.payment.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import graphics.ActionRowIcon

// Holds the arguments of one of three composable calls; [mode] selects which one is made.
class ComposableActionLambda private constructor(
    private val mode: Int,
    private val visible: Boolean,
    private val flags: Int,
    private val title: String?,
    private val enabled: Boolean,
    private val onClick: Any?,
    private val onAction: Any?,
    private val content: Any?,
    private val changedFlags: Int,
) {
    constructor(
        title: String?,
        enabled: Boolean,
        visible: Boolean,
        content: ActionButtonStyle,
        onClick: () -> Unit,
        onAction: () -> Unit,
        flags: Int,
        changedFlags: Int,
    ) : this(
        mode = 0,
        visible = visible,
        flags = flags,
        title = title,
        enabled = enabled,
        onClick = onClick,
        onAction = onAction,
        content = content,
        changedFlags = changedFlags,
    )

    /**
     * ActionRow arguments: enabled and visible carry the icon and selected flags, flags is the
     * index, and the Modifier sits in onAction.
     */
    constructor(
        enabled: Boolean,
        visible: Boolean,
        flags: Int,
        content: ActionRowIcon,
        title: String?,
        onClick: () -> Unit,
        onAction: Modifier,
        changedFlags: Int,
    ) : this(
        mode = 1,
        visible = visible,
        flags = flags,
        title = title,
        enabled = enabled,
        onClick = onClick,
        onAction = onAction,
        content = content,
        changedFlags = changedFlags,
    )

    /**
     * SelectableOption arguments: the Modifier goes into content, the content description into
     * onClick, and the click callback into onAction.
     */
    constructor(
        modifier: Modifier,
        title: String?,
        enabled: Boolean,
        onClick: String?,
        visible: Boolean,
        onAction: (Any?) -> Unit,
        flags: Int,
        changedFlags: Int,
    ) : this(
        mode = 2,
        visible = visible,
        flags = flags,
        title = title,
        enabled = enabled,
        onClick = onClick,
        onAction = onAction,
        content = modifier,
        changedFlags = changedFlags,
    )

    /**
     * Mode 0 is the button, mode 1 the row, and any other mode the selectable option; since the
     * primary constructor is private, only the three public constructors set mode.
     */
    @Composable
    operator fun invoke() = when (mode) {
        0 -> ActionButton(
            text = title,
            enabled = enabled,
            isLoading = visible,
            style = content as ActionButtonStyle,
            onClick = onClick as () -> Unit,
            onAction = onAction as () -> Unit,
        )

        // The ActionRowIcon stored in content fills the title parameter, and the stored title
        // fills subtitle.
        1 -> ActionRow(
            iconPainter = enabled,
            selected = visible,
            index = flags,
            title = content as ActionRowIcon,
            subtitle = title,
            onToggle = onClick as () -> Unit,
            onConfirm = onAction as Modifier,
        )

        else -> SelectableOption(
            modifier = content as Modifier,
            text = title,
            enabled = enabled,
            contentDescription = onClick as String?,
            isLoading = visible,
            onClick = onAction as (Any?) -> Unit,
        )
    }
}
