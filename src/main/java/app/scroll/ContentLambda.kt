/*
 * Builds a two-argument callback whose behaviour is fixed by caseId when it is constructed. Case 0
 * launches a smooth scroll on a coroutine scope and returns true. Every other case takes a
 * composer and an Int and emits UI: option content, a weighted text, a confirm button, a form
 * field, or a row that lays out an element according to its type. The constructors only store the
 * four fields. invoke casts payload and label to the types its case expects, so the values passed
 * in must match the caseId or a ClassCastException follows.
 */
package app.scroll

import app.actions.ActionLambda
import app.buttons.Buttons
import app.compat.ComposeSupport
import app.components.ChoiceRow
import app.components.ConfirmButtonLabel
import app.components.FormField
import app.focus.FocusHandle
import app.layout.Arrangements
import app.layout.RowLayout
import app.list.ListSemanticsState
import app.model.Choice
import app.model.ChoiceGroup
import app.model.Element
import app.model.ElementViews
import app.model.GroupElement
import app.model.SingleElement
import app.model.ToggleElement
import app.node.NodeProperties
import app.options.OptionViews
import app.platform.TestTags
import app.runtime.ComposeNodes
import app.runtime.ComposerMarkers
import app.runtime.UiComposer
import app.runtime.UpdaterScope
import app.payment.ui.ComposableLambdas
import app.support.LayoutSupport
import app.ui.Alignments
import app.ui.ModifierRoot
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ContentLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke. Every value other than 0 to 4 falls into the element-row
     * branch.
     */
    val caseId: Int
    /**
     * Cast in invoke to a type that depends on the case: CoroutineScope, ChoiceGroup, ChoiceRow, a
     * Function0, FormField or Element.
     */
    val payload: Any?
    val label: Any?
    val enabled: Boolean

    /**
     * Always builds a case 3 instance. payload is the confirm action and label is the button text.
     */
    constructor(
        payload: Function0<Unit>,
        label: String,
        enabled: Boolean
    ) : super(2) {
        this.caseId = 3
        this.payload = payload
        this.label = label
        this.enabled = enabled
    }

    /**
     * Takes caseId explicitly. It differs from the next constructor only in the order of its
     * parameters, and both store the same four fields.
     */
    constructor(
        payload: Any?,
        enabled: Boolean,
        label: Any?,
        caseId: Int
    ) : super(2) {
        this.caseId = caseId
        this.payload = payload
        this.enabled = enabled
        this.label = label
    }

    constructor(
        enabled: Boolean,
        payload: Any?,
        label: Any?,
        caseId: Int
    ) : super(2) {
        this.caseId = caseId
        this.enabled = enabled
        this.payload = payload
        this.label = label
    }

    /**
     * Dispatches on caseId. p1 and p2 are two numbers in case 0, and a composer and an Int in
     * every other case.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val baseModifier = ModifierRoot.instance
        val enabledValue = enabled
        val unit = Unit
        when (caseId) {
            0 -> {
                val f1 = (p1 as Number).toFloat()
                val f2 = (p2 as Number).toFloat()
                // Example: with p1 = 0f, p2 = 120f and enabled true, f is 120f; with enabled false
                // it would be 0f.
                val f = if (enabledValue) f2 else f1
                // The continuation is null here because launch calls create on this block, which
                // produces a fresh instance bound to the coroutine's own continuation.
                val scroll = SmoothScrollCoroutine(label as ListSemanticsState, f, null)
                (payload as CoroutineScope).launch(block = scroll as suspend CoroutineScope.() -> Unit)
                // Returns true at once. The scroll keeps running in the launched coroutine, and
                // its outcome is never reported back.
                return true
            }

            1 -> {
                val composer = p1 as UiComposer
                // When the mask test holds and the composer can skip, nothing is emitted and the
                // earlier output stays. The same guard opens cases 2 to 4 and the default branch.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Passes the negation of enabled, so an enabled value of true reaches
                    // OptionViews.content as false.
                    OptionViews.content(!enabledValue, payload as ChoiceGroup, emptyList<Any?>(), label as Choice, composer, 4544)
                }
                return unit
            }

            2 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val row = payload as ChoiceRow
                    val textStyle = row.config.textStyle
                    // Example: when the label choice equals row.selected the weight argument is 7;
                    // for every other choice it is 6.
                    val weight = if ((label as Choice) == row.selected) 7 else 6
                    ElementViews.text(textStyle, this.enabled, weight, null, null, 0, 0, null, composer, 8, 248)
                }
                return unit
            }

            3 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val tagged = TestTags.testTag(baseModifier, "simple_dialog_confirm_button")
                    // The remembered callback lives in its own replaceable group, which
                    // composer.end closes before the button is emitted.
                    composer.startReplaceableGroup(-1997854270)
                    val action = payload as Function0<*>
                    val changed = composer.changed(action)
                    var remembered = composer.rememberedValue()
                    // The ActionLambda wrapper is rebuilt only when the action instance has
                    // changed or nothing is stored yet. Recompositions with the same action
                    // therefore hand the button the same callback object.
                    if (changed || remembered === ComposerMarkers.EMPTY) {
                        remembered = ActionLambda(action, 2)
                        composer.updateRememberedValue(remembered)
                    }
                    val onConfirm = remembered as Function0<*>
                    composer.end(false)
                    // The button's content is a composable lambda built from the label text and
                    // the enabled flag.
                    Buttons.textButton(
                        onConfirm, tagged, false, null, null, null,
                        ComposableLambdas.composableLambda(composer, 1956887564, ConfirmButtonLabel(label as String, enabledValue)),
                        composer, 805306416, 508
                    )
                }
                return unit
            }

            4 -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val field = payload as FormField
                    // label must be a FocusHandle in this case, because it is cast directly when
                    // the field modifier is built.
                    val modifier = androidx.compose.ui.focus.a_2.b(
                        androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f),
                        label as FocusHandle
                    )
                    val empty = emptyList<Any?>()
                    val controller = field.controller
                    // The field receives the negated enabled flag and an empty list.
                    LayoutSupport.fieldContent(controller, !enabledValue, field, modifier, empty, null, 8, 2, composer, 16809024)
                }
                return unit
            }

            else -> {
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Outer row holding the element content
                    composer.startReplaceableGroup(693286680)
                    val arrangement = Arrangements.start
                    val alignment = Alignments.top
                    // The start arrangement and top alignment are reused later for the inner row
                    // of a group element.
                    val measurePolicy = RowLayout.measurePolicy(arrangement, alignment, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    // The same factory is reused for the inner row, so both rows create their
                    // nodes the same way.
                    val factory = NodeProperties.factory
                    val materializer = LayoutSupport.materializerOf(baseModifier)
                    composer.startReusableNode()
                    // A new layout node is created only while the composer is inserting. On
                    // recomposition the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeProperties.setMeasurePolicy
                    ComposeNodes.update(setMeasurePolicy, measurePolicy, composer)
                    val setLocalMap = NodeProperties.setLocalMap
                    ComposeNodes.update(setLocalMap, localMap, composer)
                    val setKeyHash = NodeProperties.setCompositeKeyHash
                    // The key hash is written only on insertion or when the remembered value
                    // differs, which avoids a redundant update on each recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeSupport.applyMaterializer(0, materializer, UpdaterScope(composer), composer, 2058660585)
                    val element = payload as Element
                    // Each element type gets its own replaceable group, so an element that changes
                    // type between compositions does not reuse the slots of another branch.
                    val single = element is SingleElement
                    val enabledFlag = this.enabled
                    if (single) {
                        composer.startReplaceableGroup(-1944436737)
                        ElementViews.single(element as SingleElement, enabledFlag, null, composer, 0, 4)
                        composer.end(false)
                    } else if (element is GroupElement) {
                        composer.startReplaceableGroup(-1944436596)
                        val padded = androidx.compose.foundation.layout.a_2.i(baseModifier, 10)
                        // Inner row listing the group's items followed by its trailing part
                        composer.startReplaceableGroup(693286680)
                        val innerPolicy = RowLayout.measurePolicy(arrangement, alignment, composer)
                        composer.startReplaceableGroup(-1323940314)
                        val innerKeyHash = composer.compoundKeyHash
                        val innerLocalMap = composer.currentCompositionLocalMap()
                        val innerMaterializer = LayoutSupport.materializerOf(padded)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        ComposeNodes.update(setMeasurePolicy, innerPolicy, composer)
                        ComposeNodes.update(setLocalMap, innerLocalMap, composer)
                        if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                            ComposeSupport.updateKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
                        }
                        ComposeSupport.applyMaterializer(0, innerMaterializer, UpdaterScope(composer), composer, 2058660585)
                        composer.startReplaceableGroup(1522205092)
                        val group = element as GroupElement
                        // Every item of the group is cast to SingleElement and drawn in order
                        // inside the inner row. The group's trailing part follows the items.
                        val iterator = group.items.iterator()
                        while (iterator.hasNext()) {
                            ElementViews.single(iterator.next() as SingleElement, enabledFlag, null, composer, 0, 4)
                        }
                        composer.end(false)
                        ElementViews.trailing(group.trailing, enabledFlag, composer, 8)
                        // Closes the inner row's node and groups. The group-element group itself
                        // is closed by the next end call.
                        ComposeSupport.endNodes(composer, false, true, false, false)
                        composer.end(false)
                    } else if (element is ToggleElement) {
                        composer.startReplaceableGroup(-1944436170)
                        // In this branch label must be a Function1, and it is handed to the toggle
                        // view.
                        ElementViews.toggle(element as ToggleElement, enabledFlag, label as Function1<*, *>, composer, 8)
                        composer.end(false)
                    } else {
                        // An element of any other type still opens and closes a group, so every
                        // branch leaves the group structure balanced.
                        composer.startReplaceableGroup(-1944435873)
                        composer.end(false)
                    }
                    // Closes the outer row's node and groups, matching the starts at the top of
                    // this branch.
                    ComposeSupport.endNodes(composer, false, true, false, false)
                }
                return unit
            }
        }
    }
}
