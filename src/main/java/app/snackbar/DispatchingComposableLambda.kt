/*
 * A single restart lambda shared by four composables. Each public constructor stores a kind tag
 * and spreads its arguments over five untyped slots, and invoke casts the slots back and calls the
 * matching composable with the stored flags, bit 0 set. What each slot holds depends on kind, so
 * the cast order in invoke must match that kind's constructor order; any mismatch throws
 * ClassCastException when the lambda runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.snackbar

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import choice.ChoiceComposables
import icons.IconAsset
import screens.DialogComposables
import screens.DialogModel
import screens.VisibilityComposables

/**
 * The modifier slot holds a Modifier for kinds 0, 1 and 3, but holds the MutableState visibleState
 * for kind 2.
 */
class DispatchingComposableLambda private constructor(
    private val kind: Int,
    private val enabled: Boolean,
    private val payload: Any?,
    private val callback: Any?,
    private val label: Any?,
    private val extra: Any?,
    private val modifier: Any?,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Kind 0, for CheckboxComposables.TriStateToggle: interactionSource goes in the label slot and
     * colors in extra.
     */
    constructor(
        state: ToggleableState,
        onClick: Function0<Unit>,
        modifier: Modifier,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        colors: CheckboxColorSet,
        changedFlags: Int,
    ) : this(0, enabled, state, onClick, interactionSource, colors, modifier, changedFlags)

    /**
     * Kind 1, for ChoiceComposables.ChoiceList: icon is stored in the callback slot and onSelect
     * in label.
     */
    constructor(
        text: String,
        icon: IconAsset,
        enabled: Boolean,
        onSelect: Function1<Any?, Unit>,
        options: List<*>,
        modifier: Modifier,
        changedFlags: Int,
    ) : this(1, enabled, text, icon, onSelect, options, modifier, changedFlags)

    /**
     * Kind 3, for VisibilityComposables.AnimatedSection: visible fills enabled, while enter and
     * exit fill payload and callback.
     */
    constructor(
        visible: Boolean,
        modifier: Modifier,
        enter: EnterTransition,
        exit: ExitTransition,
        labelText: String,
        content: ComposableLambda,
        changedFlags: Int,
    ) : this(3, visible, enter, exit, labelText, content, modifier, changedFlags)

    /**
     * Kind 2, for DialogComposables.MessageDialog.
     */
    constructor(
        enabled: Boolean,
        model: DialogModel,
        visibleState: MutableState<*>,
        onDismiss: Function0<Unit>,
        title: String,
        message: String,
        changedFlags: Int,
    ) : this(2, enabled, model, onDismiss, title, message, visibleState, changedFlags)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val changedFlags1 = updateChangedFlags(changedFlags or 0x1)
        // Only the private constructor can set a kind outside 0 to 2, and any such value reaches
        // AnimatedSection through else.
        when (kind) {
            0 -> CheckboxComposables.TriStateToggle(
                payload as ToggleableState, callback as Function0<Unit>, modifier as Modifier, enabled,
                label as MutableInteractionSource, extra as CheckboxColorSet, composer, changedFlags1,
            )
            1 -> ChoiceComposables.ChoiceList(
                payload as String, callback as IconAsset, enabled, label as Function1<Any?, Unit>,
                extra as List<*>, modifier as Modifier, composer, changedFlags1,
            )
            2 -> DialogComposables.MessageDialog(
                enabled, payload as DialogModel, modifier as MutableState<*>, callback as Function0<Unit>,
                label as String, extra as String, composer, changedFlags1,
            )
            else -> VisibilityComposables.AnimatedSection(
                enabled, modifier as Modifier, payload as EnterTransition, callback as ExitTransition,
                label as String, extra as ComposableLambda, composer, changedFlags1,
            )
        }
    }
}
