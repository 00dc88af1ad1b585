/*
 * Forwards to one of six item, pinnable item, screen, selection list, icon or slot composables
 * from a single two-argument function, chosen by selector. The Int fields are reused. For
 * selectors 0, 1 and 4, changed holds an index or id and third holds the changed flags. For 2, 3
 * and the default, changed holds the flags and third is passed on as an extra trailing argument.
 * Every constructor but the general one fixes the selector.
 */
package app.scroll

import components.ComponentComposables
import components.IconComposables
import components.SelectionState
import components.SlotComposables
import composable.ComposableLambda
import composition.Composer
import composition.ComposerUtils
import itemcontent.ItemContents
import items.ItemRegistry
import kotlin.jvm.internal.Lambda
import lazyitems.PinnableItems
import modifiers.UiAlignment
import modifiers.UiModifier
import painting.PaintSource
import screens.ScreenComposables
import screenstate.ScreenState

/** Composable body shared by several call sites; [selector] picks the body that runs. */
class ContentLambda2 : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Values 0 to 4 pick a body; any other value runs the slots body.
     */
    @JvmField val selector: Int
    @JvmField val changed: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val extra: Any?
    @JvmField val third: Int

    override fun invoke(composer: Composer, n: Int) {
        when (selector) {
            0 -> {
                // Selectors 0, 1 and 4 take their flags from third, with the low bit set first.
                val i = ComposerUtils.updateChangedFlags(third or 1)
                val payload = extra
                ItemContents.itemContent(first as ItemRegistry?, second, changed, payload, composer, i)
            }
            1 -> {
                val i = ComposerUtils.updateChangedFlags(third or 1)
                val content = extra as ComposableLambda?
                PinnableItems.pinnableItem(second, changed, first as ItemContext?, content, composer, i)
            }
            2 -> {
                // Flags come from changed; third follows the composer as a separate argument.
                val i = ComposerUtils.updateChangedFlags(changed or 1)
                val action = second
                ScreenComposables.stateScreen(
                    first as ScreenState?,
                    action as Function0<*>?,
                    extra as UiModifier?,
                    composer,
                    i,
                    third,
                )
            }
            3 -> {
                val i = ComposerUtils.updateChangedFlags(changed or 1)
                val action = second
                val modifier = extra as UiModifier?
                ComponentComposables.selectionList(
                    first as SelectionState?,
                    action as Function1<*, *>?,
                    modifier,
                    composer,
                    i,
                    third,
                )
            }
            4 -> {
                val i = ComposerUtils.updateChangedFlags(third or 1)
                val alignment = second as UiAlignment?
                val modifier = extra as UiModifier?
                IconComposables.icon(changed, first as PaintSource?, alignment, modifier, composer, i)
            }
            else -> {
                val i = ComposerUtils.updateChangedFlags(changed or 1)
                // first is the leading slot and second the trailing one; third is passed last.
                val trailing = second as ComposableLambda?
                val leading = first as ComposableLambda?
                val defaults = third
                SlotComposables.slots(leading, trailing, extra as UiModifier?, composer, i, defaults)
            }
        }
    }

    /**
     * Selector 4: id goes to changed and flags to third.
     */
    constructor(id: Int, painter: PaintSource?, alignment: UiAlignment?, modifier: UiModifier?, flags: Int) : super(2) {
        selector = 4
        changed = id
        first = painter
        second = alignment
        extra = modifier
        third = flags
    }

    /**
     * Selector 0: index goes to changed and payload to extra.
     */
    constructor(registry: ItemRegistry?, key: Any?, index: Int, payload: Any?, flags: Int) : super(2) {
        selector = 0
        first = registry
        second = key
        changed = index
        extra = payload
        third = flags
    }

    /**
     * Selector 1: context goes to first and key to second.
     */
    constructor(key: Any?, index: Int, context: ItemContext?, content: ComposableLambda?, flags: Int) : super(2) {
        selector = 1
        second = key
        changed = index
        first = context
        extra = content
        third = flags
    }

    /**
     * Selector comes from the caller; action is cast to Function0 for 2, Function1 for 3 and
     * ComposableLambda for values above 4, so it must match the selector chosen.
     */
    constructor(
        source: Any?,
        action: Function<*>?,
        modifier: UiModifier?,
        flags: Int,
        defaults: Int,
        selector: Int,
    ) : super(2) {
        this.selector = selector
        first = source
        second = action
        extra = modifier
        changed = flags
        third = defaults
    }
}
