/*
 * Runs one of two composable bodies from a single three-argument function, with selector fixed by
 * the constructor used. Selector 0 remembers a SaveableContentHolder and a SubcomposeState built
 * from it, and starts prefetching when a Prefetcher is given. It then lays out a subcompose layout
 * whose measure lambda is remembered against the holder and block. Selector 1 stores a
 * VisibilityScope's transition under a key in a VisibilityContentState, then calls the stored body
 * with a remembered ChildScope.
 */
package app.scroll

import app.compose.lambda.ContentLambda
import app.compose.lambda.EffectLambda
import app.compose.lambda.StateLambda
import com.google.android.gms.internal.measurement.e3_2
import composable.ComposableLambda
import composition.Composer
import composition.ComposerUtils
import composition.EmptyMarker
import composition.ValueState
import kotlin.jvm.internal.Lambda
import layout.SubcomposeState
import lazyitems.PrefetchEffects
import modifiers.UiModifier
import prefetch.Prefetcher
import saveable.SaveableStateHolder
import subcompose.SubcomposeLayouts
import visibility.ChildScope
import visibility.VisibilityContentState
import visibility.VisibilityScope
import visibility.VisibilityScopeImpl
import visibilityspec.VisibilityTransition

/** Three-argument composable body; [selector] picks the body that runs. */
class AnimatedVisibilityLambda : Lambda<Unit>, Function3<Any?, Composer, Int, Unit> {
    @JvmField val selector: Int
    /**
     * Slots change meaning per selector: state is the Prefetcher (0) or VisibilityContentState
     * (1), content is the modifier or entry key, and visibleContent is the measure block or
     * transition.
     */
    @JvmField val state: Any?
    @JvmField val content: Any?
    @JvmField val visibleContent: Any?
    @JvmField val flags: Int
    /**
     * Registry ValueState for selector 0, composable body for selector 1.
     */
    @JvmField val animationContent: Any?

    override fun invoke(v1: Any?, composer: Composer, v3: Int) {
        when (selector) {
            0 -> {
                val saveableStateHolder = v1 as SaveableStateHolder
                composer.startGroup(-492369756)
                var holderValue = composer.rememberedValue()
                val empty = EmptyMarker.empty
                // Built only when the slot holds the empty marker, so later passes keep the first
                // holder even if animationContent or the state holder argument change.
                if (holderValue === empty) {
                    holderValue = SaveableContentHolder(
                        saveableStateHolder,
                        StateLambda(animationContent as ValueState?, 6),
                    )
                    composer.updateRememberedValue(holderValue)
                }
                composer.endGroup(false)
                val holder = holderValue as SaveableContentHolder
                composer.startGroup(-492369756)
                var stateValue = composer.rememberedValue()
                if (stateValue === empty) {
                    stateValue = SubcomposeState(e3_2(holder))
                    composer.updateRememberedValue(stateValue)
                }
                composer.endGroup(false)
                val subcomposeState = stateValue as SubcomposeState
                composer.startGroup(-1523808190)
                val t = flags
                val prefetcher = state as Prefetcher?
                if (prefetcher != null) {
                    // The flag argument is ((flags shr 6) and 0xe) or 0x240; flags 0x100 gives
                    // 0x244.
                    PrefetchEffects.prefetch(prefetcher, holder, subcomposeState, composer, t shr 6 and 0xe or 0x240)
                }
                composer.endGroup(false)
                composer.startGroup(511388516)
                // Both changed calls run on every pass because Boolean or does not short-circuit;
                // the measure lambda is rebuilt when either the holder or the block differs.
                val holderChanged = composer.changed(holder)
                val block = visibleContent as Function2<*, *, *>?
                val invalid = holderChanged or composer.changed(block)
                var measureValue = composer.rememberedValue()
                if (invalid || measureValue === empty) {
                    measureValue = ContentLambda(7, holder, block)
                    composer.updateRememberedValue(measureValue)
                }
                composer.endGroup(false)
                // Layout flags are (flags and 0x70) or 8, so 0x30 becomes 0x38.
                val measure = measureValue as Function2<*, *, *>?
                SubcomposeLayouts.layout(subcomposeState, content as UiModifier?, measure, composer, t and 0x70 or 8)
            }
            else -> {
                val scope = v1 as VisibilityScope
                val intValue = v3
                // Only when the 0xe bits of v3 are clear is scope compared: a changed scope adds
                // 4, an unchanged one adds 2.
                val dirty = if ((intValue and 0xe) == 0) intValue or (if (composer.changed(scope)) 4 else 2) else intValue
                // v3 0x10 with an unchanged scope gives dirty 0x12, and 0x12 and 0x5b is 18, so it
                // skips if the composer allows; a changed scope gives 0x14 and runs.
                if ((dirty and 0x5b) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val transition = visibleContent as VisibilityTransition?
                    val key = content
                    val contentState = state as VisibilityContentState
                    ComposerUtils.disposableEffect(scope, EffectLambda(transition, key, contentState, 25), composer)
                    // scope must be a VisibilityScopeImpl or the cast throws; its transition is
                    // then stored in contentState.scopes under key.
                    contentState.scopes.put(key, (scope as VisibilityScopeImpl).transition)
                    composer.startGroup(-492369756)
                    var scopeValue = composer.rememberedValue()
                    if (scopeValue === EmptyMarker.empty) {
                        scopeValue = ChildScope()
                        composer.updateRememberedValue(scopeValue)
                    }
                    composer.endGroup(false)
                    val childScope = scopeValue as ChildScope
                    // flags 0x70000 shifts to 0x380, which the mask keeps.
                    val integer = flags shr 9 and 0x380
                    (animationContent as ComposableLambda).invoke(childScope, key, composer, integer)
                }
            }
        }
    }

    constructor(
        prefetcher: Prefetcher?,
        modifier: UiModifier?,
        measure: Function2<*, *, *>?,
        flags: Int,
        registryState: ValueState?,
    ) : super(3) {
        selector = 0
        state = prefetcher
        content = modifier
        visibleContent = measure
        this.flags = flags
        animationContent = registryState
    }

    constructor(
        contentState: VisibilityContentState?,
        key: Any?,
        transition: VisibilityTransition?,
        body: ComposableLambda?,
        flags: Int,
    ) : super(3) {
        selector = 1
        state = contentState
        content = key
        visibleContent = transition
        animationContent = body
        this.flags = flags
    }
}
