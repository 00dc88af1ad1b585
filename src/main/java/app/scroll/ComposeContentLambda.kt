/*
 * Runs one of nine composable bodies from a single two-argument function, chosen by selector. Most
 * bodies cast the four reference slots to the arguments of one host, sheet, text, form, dialog,
 * subcompose or model screen composable. They forward these with the stored changed flags after
 * setting the low bit and passing the flags through updateChangedFlags. Selector 6 hands its slots
 * to a stored lambda's invokeWith. Selector 7 builds an animated box: it derives a 0-or-1 float
 * from a StateTransition, animates it, remembers a graphics block keyed on the result, emits a box
 * node and runs the stored body inside it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.scroll

import animation.Converters
import animation.FiniteSpec
import animation.StateTransition
import box.BoxPolicies
import components.AnimationHelpers
import components.ComponentComposables
import components.GraphicsLambda
import composable.ComposableLambda
import composehelpers.NodeGroups
import composition.Composer
import composition.ComposerUtils
import composition.EmptyMarker
import composition.SkippableUpdater
import dialogs.DialogComposables
import dialogs.DialogConfig
import dialogs.DialogState
import dialogs.DialogStyle
import fields.FieldState
import fieldstyle.FieldStyle
import forms.FormComposables
import hosting.HostState
import hostui.HostComposables
import kotlin.jvm.internal.Lambda
import layout.SubcomposeState
import modifiers.Alignments
import modifiers.EmptyModifier
import modifiers.UiModifier
import node.NodeSetters
import prefetch.Prefetcher
import screenmodel.ScreenModel
import screens.ScreenComposables
import sheetmodel.SheetColors
import sheetmodel.SheetShape
import sheetmodel.SheetState
import sheets.SheetComposables
import subcompose.SubcomposeLayouts
import transitions.SpecLambda

/** Two-argument composable body; [selector] picks the body that runs. */
class ComposeContentLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Values 0 to 7 pick a body; any other value runs the model screen body.
     */
    @JvmField val selector: Int
    /**
     * The slots are typed only by the casts in each body, so a slot holding another type throws
     * ClassCastException.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val changed: Int

    override fun invoke(composer: Composer, n: Int) {
        when (selector) {
            0 -> {
                // The low bit is set before the update, so changed 0x10 goes in as 0x11.
                val i2 = ComposerUtils.updateChangedFlags(changed or 1)
                HostComposables.host(
                    first as HostState?,
                    second as UiModifier?,
                    third as Prefetcher?,
                    fourth as Function2<*, *, *>?,
                    composer,
                    i2,
                )
            }
            1 -> {
                val i2 = ComposerUtils.updateChangedFlags(changed or 1)
                val body = fourth as ComposableLambda?
                SheetComposables.sheet(first as SheetState?, second as SheetColors?, third as SheetShape?, body, composer, i2)
            }
            2 -> {
                val i2 = ComposerUtils.updateChangedFlags(changed or 1)
                val s = third as String?
                val s2 = fourth as String?
                ScreenComposables.textBlock(first as String?, second as String?, s, s2, composer, i2)
            }
            3 -> {
                val i2 = ComposerUtils.updateChangedFlags(changed or 1)
                // Slots are read as first, third, fourth, second, matching the order in which the
                // selector-3 constructor filled them.
                val style = fourth as FieldStyle?
                val modifier = second as UiModifier?
                FormComposables.formField(first as FieldState?, third as Function1<*, *>?, style, modifier, composer, i2)
            }
            4 -> {
                val i2 = ComposerUtils.updateChangedFlags(changed or 1)
                val body = fourth as ComposableLambda?
                DialogComposables.dialog(first as DialogState?, second as DialogConfig?, third as DialogStyle?, body, composer, i2)
            }
            5 -> {
                val i2 = ComposerUtils.updateChangedFlags(changed or 1)
                // fourth then third are passed as content then measure, undoing the swap made by
                // the selector-5 constructor.
                val modifier = second as UiModifier?
                SubcomposeLayouts.layoutWithContent(
                    first as SubcomposeState?,
                    modifier,
                    fourth as Function2<*, *, *>?,
                    third as Function2<*, *, *>?,
                    composer,
                    i2,
                )
            }
            6 -> {
                // The flag bit is set after the update here, unlike the other bodies.
                val i2 = ComposerUtils.updateChangedFlags(changed) or 1
                val arg2 = third
                val arg3 = fourth
                (first as ComposableLambda).invokeWith(second, arg2, arg3, composer, i2)
            }
            7 -> {
                // Skips when (n and 0xb) is 2 and the composer is skipping: n 2 skips, while n 3
                // runs.
                if ((n and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val specLambda = SpecLambda(second as FiniteSpec?, 14)
                    composer.startGroup(-1338768149)
                    val converter = Converters.floatConverter
                    composer.startGroup(-142660079)
                    val transition = first as StateTransition
                    val current = transition.currentState()
                    composer.startGroup(-438678252)
                    val target = third
                    // The start value is 1 when the transition's current state equals target, else
                    // 0; with current A, transition target B and target B, the value runs from 0
                    // to 1.
                    val initialValue = if (current == target) 1.0f else 0.0f
                    composer.endGroup(false)
                    val initial: Float = initialValue
                    val targetState = transition.targetState.getValue()
                    composer.startGroup(-438678252)
                    val targetValue = if (targetState == target) 1.0f else 0.0f
                    composer.endGroup(false)
                    // The spec is computed from the transition's current segment by SpecLambda,
                    // which wraps the stored FiniteSpec.
                    val animated = AnimationHelpers.animateValue(
                        transition,
                        initial,
                        targetValue,
                        specLambda.invoke(transition.segment(), composer, 0) as FiniteSpec?,
                        converter,
                        "FloatAnimation",
                        composer,
                    )
                    // Closes the two groups opened before the start value; each group start needs
                    // its end for the composer to stay balanced.
                    composer.endGroup(false)
                    composer.endGroup(false)
                    val modifier = EmptyModifier.instance
                    composer.startGroup(1157296644)
                    val animatedChanged = composer.changed(animated)
                    var layerBlock = composer.rememberedValue()
                    // The graphics block is rebuilt only when animated differs from the last pass.
                    if (animatedChanged || layerBlock === EmptyMarker.empty) {
                        layerBlock = GraphicsLambda(animated, 20)
                        composer.updateRememberedValue(layerBlock)
                    }
                    composer.endGroup(false)
                    val layerModifier = androidx.compose.ui.graphics.a_2.a(modifier, layerBlock as Function1<*, *>?)
                    composer.startGroup(733328855)
                    // The box policy aligns children top-start and is obtained inside its own
                    // group.
                    val policy = BoxPolicies.rememberPolicy(Alignments.topStart, false, composer)
                    composer.startGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val factory = NodeSetters.factory
                    val materialized = AnimationHelpers.materializerOf(layerModifier)
                    composer.startReusableNode()
                    // While inserting, a new node is created from factory; otherwise the existing
                    // node is reused and its values are updated below.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.setNodeValue(NodeSetters.setPolicy, policy, composer)
                    ComposerUtils.setNodeValue(NodeSetters.setLocalMap, localMap, composer)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    // The key hash is written on insert or when it differs from the remembered
                    // value, so an unchanged node skips the write.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeGroups.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    // The modifier materialized from layerModifier is applied to the node before
                    // the content is emitted.
                    materialized.invoke(SkippableUpdater(composer), composer, Integer.valueOf(0))
                    composer.startGroup(2058660585)
                    // Body flags are (changed shr 9) and 0x70; changed 0xE000 gives 0x70.
                    val integer = changed shr 9 and 0x70
                    (fourth as ComposableLambda).invoke(target, composer, integer)
                    NodeGroups.endNode(composer, false, true, false, false)
                }
            }
            else -> {
                val i2 = ComposerUtils.updateChangedFlags(changed or 1)
                val body = fourth as ComposableLambda?
                ComponentComposables.modelScreen(
                    first as ScreenModel?,
                    second as UiModifier?,
                    third as Function0<*>?,
                    body,
                    composer,
                    i2,
                )
            }
        }
    }

    /**
     * General constructor; the slots keep parameter order and selector comes from the caller.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, changed: Int, selector: Int) : super(2) {
        this.selector = selector
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.changed = changed
    }

    /**
     * Selector 3: onChange goes to third, style to fourth and modifier to second.
     */
    constructor(
        fieldState: FieldState?,
        onChange: Function1<*, *>?,
        style: FieldStyle?,
        modifier: UiModifier?,
        changed: Int,
    ) : super(2) {
        selector = 3
        first = fieldState
        third = onChange
        fourth = style
        second = modifier
        this.changed = changed
    }

    /**
     * Selector 5: content goes to fourth and measure to third.
     */
    constructor(
        subcomposeState: SubcomposeState?,
        modifier: UiModifier?,
        content: Function2<*, *, *>?,
        measure: Function2<*, *, *>?,
        changed: Int,
    ) : super(2) {
        selector = 5
        first = subcomposeState
        second = modifier
        fourth = content
        third = measure
        this.changed = changed
    }

    /**
     * Selector 7: target is compared with the transition's states and then passed to body.
     */
    constructor(
        transition: StateTransition?,
        changed: Int,
        spec: FiniteSpec?,
        target: Any?,
        body: ComposableLambda?,
    ) : super(2) {
        selector = 7
        first = transition
        this.changed = changed
        second = spec
        third = target
        fourth = body
    }
}
