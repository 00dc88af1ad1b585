/*
 * Dispatches a two-argument call to one of 28 behaviours, chosen by the constructor's kind, and
 * casts first, second and both arguments to whatever that behaviour needs. Most branches are
 * composable bodies: p1 is the GroupComposer and p2 is a flags word, and each of them either skips
 * its group or emits UI such as sheets, top bars, dialogs, popups, vector groups and form fields.
 * The other branches handle pointer velocity tracking, scroll deltas, drag values, form-field
 * syncing, filling a context array and launching a scroll task. Most branches return Unit. Kind 7
 * returns a LayoutResult, kind 16 returns the built local map, kind 24 can return null, and any
 * kind above 26 returns true.
 */
package app.compose.lambda

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.layout.a_2
import animation.AnimatedScope
import app.theme.ThemeSpec
import app.theme.Typography.Typography
import app.ui.ButtonLabel
import async.AsyncUtils
import bindings.BoundAction
import checkout.MultiTaskAction
import collections.CollectionUtils
import collections.EmptyEntries
import collections.EmptyItems
import collections.MapUtils
import com.stripe.android.customersheet.CustomerSheetActivity
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionActivity
import com.stripe.android.paymentsheet.ui.PrimaryButton
import composables.UiComposables
import coroutines.Context
import coroutines.ContextElement
import customersheet.AddPaymentState
import customersheet.SheetViewModel
import customersheet.SheetViewState
import customerui.FormDefaults
import customerui.SheetCallback
import cvc.CvcViewModel
import cvc.CvcViewState
import cvc.ForwardingLambda
import app.payment.ui.ComposableLambdas
import app.payment.ui.ComposeHelpers
import elements.EditIconState
import elements.ElementComposables
import elements.Lists
import elements.SectionSpec
import elements.ThemedContent
import elements.TopBarState
import elements.TopBars
import elements.VisibilityComposables
import fields.FieldController
import flows.Flows
import focus.FocusHandle
import formfields.FieldKey
import formfields.FieldText
import formfields.FieldUpdater
import formfields.FormState
import foundation.ContentLambda
import geometry.PackedOffset
import gr.zallatro.trainingpro.R
import graphics.ColorValues
import graphics.Colors
import internals.ComposableLambda
import internals.LocalMapBuilder
import internals.PersistentLocalMap
import itemcontent.GeometryUtils
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import lazy.CachedItem
import lazy.LazyMeasureScope
import app.scroll.SaveableContentHolder
import lazylayout.SaveableRegistry
import material.DraggableHolder
import material.MaterialLocals
import material.StateContent
import material.StyleSet
import material.Texts
import material.ValueCallback
import measure.LayoutResult
import measure.SubcomposeScope
import measure.SubcomposeSlot
import navcompose.DialogDestination
import navcompose.ScreenDestination
import navigation.BackStackEntry
import node.NodeOps
import pointer.PointerChange
import popup.PopupMeasurePolicy
import popup.PopupSemantics
import popup.PopupWindowLayout
import popup.PositionCallback
import refs.BoundFunction
import rules.EditRules
import runtime.ComposerDefaults
import runtime.ComposerUtils
import runtime.FloatState
import runtime.GroupComposer
import runtime.LocalMap
import runtime.LocalValue
import runtime.MutableState
import runtime.SnapshotState
import runtime.State
import runtime.UpdaterScope
import scopes.TaskScope
import screens.Screens
import scrolling.ScrollByTask
import scrolling.ScrollHandler
import semantics.SemanticsModifiers
import sheetscreens.SheetScreen
import sheetui.SheetScreenModel
import sizing.SizeFactory
import streams.StateStream
import testing.TextComposables
import text.ResolvableText
import textstyle.TextAlignment
import tracking.VelocityTracking
import typography.StyleTokens
import typography.TextStyles
import androidx.compose.ui.Modifier
import units.PackedConstraints
import outline.ComposerOutlines
import vector.VectorGroup
import vector.VectorHolder
import vector.VectorPainters
import velocity.VelocityTracker
import widgets.Widgets

/** Shared body for several small lambdas; [kind] selects which one runs. */
class SwitchingLambda(val kind: Int, val first: Any?, val second: Any?) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Shared return value for every branch that produces no result.
        val unit = Unit
        // Base Modifier, which is the starting point for the test-tag, semantics and padding
        // chains below.
        val defaultValue = Modifier
        // Sentinel that rememberedValue returns when a slot is unset. Comparing against it by
        // identity decides whether a cached callback must be created.
        val empty = ComposerDefaults.EMPTY
        // Any kind outside 0 to 26 falls to the else branch, including negative values.
        when (kind) {
            // Pointer branch. It feeds the change into the velocity tracker before consuming it,
            // so the tracker still sees the event data.
            0 -> {
                val event = p1 as PointerChange
                // Only the packed long is kept. It is written into the LongRef after the event has
                // been consumed.
                val time = (p2 as PackedOffset).packed
                VelocityTracking.addPointerChange(first as VelocityTracker, event)
                event.consume()
                (second as Ref.LongRef).element = time
                return unit
            }
            // Scroll branch. The FloatRef holds the last absolute value, so only the difference
            // since the previous call is scrolled.
            1 -> {
                val value = (p1 as Number).toFloat()
                (p2 as Number).toFloat()
                val state = first as Ref.FloatRef
                val previous = state.element
                // scrollBy returns the distance actually consumed, so the ref advances only that
                // far. For example, with previous 10 and value 25, a full consume stores 25, but
                // consuming only 5 stores 15, and the next call asks for the rest again.
                state.element = (second as ScrollScope).scrollBy(value - previous) + previous
                return unit
            }
            // Here p2 is a flags word. When (flags and 0xb) equals 2 and the composer allows
            // skipping, the whole group is skipped. For example, 2 or 6 gives 2 and may skip,
            // while 3 gives 3 and always recomposes. The same check opens every composable branch
            // below.
            2 -> {
                val composer = p1 as GroupComposer
                if ((((p2 as Number).toInt() and 0xb) == 2) && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Wraps the content lambda in a surface built from the theme's colors, the
                    // fixed Typography and the style read from LOCAL_STYLE on the composer.
                    UiComposables.surface(
                        (first as ThemeSpec).colors,
                        Typography,
                        composer.consume(MaterialLocals.LOCAL_STYLE) as StyleSet,
                        second as ComposableLambda,
                        composer,
                        48,
                    )
                }
                return unit
            }
            // Shows themed content. The focus handle and callback are packed into a
            // MultiTaskAction of kind 3, which becomes its body.
            3 -> {
                val composer = p1 as GroupComposer
                if ((((p2 as Number).toInt() and 0xb) == 2) && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val callback = second as Callback
                    val extra = first as FocusHandle
                    ThemedContent.show(true, MultiTaskAction(3, extra, callback), composer, 6)
                }
                return unit
            }
            // Dialog destination branch. It renders the dialog's own content for the given back
            // stack entry.
            4 -> {
                val composer = p1 as GroupComposer
                if ((((p2 as Number).toInt() and 0xb) == 2) && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val content = (first as DialogDestination).content
                    content.invoke(second as BackStackEntry, composer, 8)
                }
                return unit
            }
            // Screen destination branch. The entry's navDestination is cast to ScreenDestination,
            // so any other destination type throws ClassCastException here.
            5 -> {
                val composer = p1 as GroupComposer
                if ((((p2 as Number).toInt() and 0xb) == 2) && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val destination = first as BackStackEntry
                    val target = destination.navDestination as ScreenDestination
                    target.content.invoke(second as AnimatedScope, destination, composer, 72)
                }
                return unit
            }
            // Item branch for a saveable list. It resolves the cached item's current index before
            // composing.
            6 -> {
                val composer = p1 as GroupComposer
                if ((((p2 as Number).toInt() and 0xb) == 2) && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val holder = first as SaveableContentHolder
                    // The registry is fetched anew on every call, so a registry that has changed
                    // since the last composition is honoured.
                    val registry = holder.registryProvider.invoke() as SaveableRegistry
                    val entry = second as CachedItem
                    // lastIndex is tried first as a fast path and is trusted only if it is in
                    // range and still holds the same key.
                    var index = entry.lastIndex
                    val count = registry.itemCount()
                    val key = entry.key
                    // If the fast path fails, the key is looked up in keyIndexMap. A hit updates
                    // lastIndex, while -1 leaves it unchanged. For example, with lastIndex 5 and
                    // count 3, the lookup runs.
                    if (index >= count || !registry.keyAt(index).equals(key)) {
                        index = registry.keyIndexMap.indexOf(key)
                        if (index != -1) {
                            entry.lastIndex = index
                        }
                    }
                    // A missing key (index -1) leads to deactivation instead of composing with a
                    // stale index.
                    val found = index != -1
                    // The reusable group is keyed by found, so switching between present and
                    // missing swaps groups instead of patching one in place.
                    composer.startReusableGroup(found)
                    val changed = composer.changed(found)
                    if (found) {
                        GeometryUtils.skippableItem(registry, holder.saveableStateHolder, index, key, composer, 0)
                    } else {
                        composer.deactivateToEndGroup(changed)
                    }
                    // The disposable effect is keyed by the item key, so it is disposed and
                    // re-registered whenever the key changes.
                    composer.endReusableGroup()
                    ComposerUtils.disposableEffect(key, EntryCallback(entry, 17), composer)
                }
                return unit
            }
            // Subcompose measure branch. It wraps the scope together with the holder and forwards
            // the constraints to the measure lambda.
            7 -> {
                val scope = p1 as SubcomposeScope
                // p2 arrives as a PackedConstraints. Its packed long is unwrapped and then wrapped
                // again in a new instance for the call.
                val value = (p2 as PackedConstraints).packed
                val holder = first as SaveableContentHolder
                val inner = LazyMeasureScope(holder, scope)
                // The lambda's result is cast to LayoutResult, and that value is returned instead
                // of Unit.
                return (second as Function2<Any?, Any?, Any?>).invoke(inner, PackedConstraints(value)) as LayoutResult
            }
            // Vector branch. It passes the vector's viewport width and height, in that order, to
            // the content lambda.
            8 -> {
                val composer = p1 as GroupComposer
                if ((((p2 as Number).toInt() and 0xb) == 2) && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val state = second as VectorHolder
                    val width = state.vector.viewportWidth
                    val height = state.vector.viewportHeight
                    (first as ComposableLambda).invoke(width, height, composer, 0)
                }
                return unit
            }
            // Renders one vector group with the supplied map. The map is passed through unchanged.
            9 -> {
                val composer = p1 as GroupComposer
                if ((((p2 as Number).toInt() and 0xb) == 2) && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val map = second as Map<*, *>
                    VectorPainters.renderGroup(first as VectorGroup, map, composer, 64, 0)
                }
                return unit
            }
            // Customer sheet branch. It reads the current SheetViewState from the mutable state,
            // so recomposition follows that state.
            10 -> {
                val composer = p1 as GroupComposer
                if ((((p2 as Number).toInt() and 0xb) == 2) && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val value = ((second as MutableState<*>).value) as SheetViewState
                    CustomerSheetActivity.H
                    val activity = first as CustomerSheetActivity
                    val handler = activity.i()
                    // Bound references to handleViewAction and providePaymentMethodName on the
                    // value returned by i(). They are built afresh on every recomposition.
                    val action = BoundFunction(
                        1, handler, SheetViewModel::class.java, "handleViewAction",
                        "handleViewAction(Lcom/stripe/android/customersheet/CustomerSheetViewAction;)V", 0, 12,
                    )
                    val nameProvider = activity.i()
                    // The two literals false and null are passed unchanged to customerSheet.
                    Screens.customerSheet(
                        value, false, null, action,
                        BoundFunction(
                            1, nameProvider, SheetViewModel::class.java, "providePaymentMethodName",
                            "providePaymentMethodName(Ljava/lang/String;)Lcom/stripe/android/core/strings/ResolvableString;",
                            0, 13,
                        ),
                        composer, 8,
                    )
                }
                return unit
            }
            // Drag branch. Each call writes both floats: the first goes to j and to the ref, the
            // second goes to k.
            11 -> {
                val value = (p1 as Number).toFloat()
                val value1 = (p2 as Number).toFloat()
                // A typed local holds the first value before it is passed to the generic setValue.
                val boxed: Float = value
                val holder = (first as DraggableHolder).state
                (holder.j as SnapshotState<Float>).setValue(boxed)
                (holder.k as FloatState).setFloat(value1)
                (second as Ref.FloatRef).element = value
                return unit
            }
            // CVC recollection branch. It derives the brand, the display text and the busy flag
            // from a single CvcViewState.
            12 -> {
                val composer = p1 as GroupComposer
                if ((((p2 as Number).toInt() and 0xb) == 2) && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val state: State<*> = first as MutableState<*>
                    val model = (state.value as CvcViewState)
                    val text = (state.value as CvcViewState).displayText
                    // busy is true whenever the state is not idle.
                    val busy = !(state.value as CvcViewState).idle
                    // The value read through F is cast to CvcViewModel and bound as the receiver
                    // of handleViewAction.
                    val handler = (second as CvcRecollectionActivity).F.value as CvcViewModel
                    Screens.cvcRecollection(
                        model.brand, text, busy,
                        BoundFunction(
                            1, handler, CvcViewModel::class.java, "handleViewAction",
                            "handleViewAction(Lcom/stripe/android/paymentsheet/paymentdatacollection/cvcrecollection/CvcRecollectionViewAction;)V",
                            0, 15,
                        ),
                        composer, 0,
                    )
                }
                return unit
            }
            // Dialog dismiss button branch. The tag "simple_dialog_dismiss_button" is applied to
            // the modifier.
            13 -> {
                val composer = p1 as GroupComposer
                if ((((p2 as Number).toInt() and 0xb) == 2) && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val label = TextComposables.testTag(defaultValue, "simple_dialog_dismiss_button")
                    // The replaceable group gives the remembered slot a stable position. Slots are
                    // read in call order, so the start and end must stay paired.
                    composer.startReplaceableGroup(-1997853676)
                    val onClick = first as () -> Any?
                    val changed = composer.changedInstance(onClick)
                    var cached = composer.rememberedValue()
                    // The ForwardingLambda is rebuilt only when onClick is a different instance or
                    // the slot is unset. Otherwise the cached wrapper is reused, which keeps the
                    // handler identity stable for the button.
                    if (changed || cached === empty) {
                        cached = ForwardingLambda(onClick, 3)
                        composer.updateRememberedValue(cached)
                    }
                    val handler = cached as () -> Any?
                    composer.end(false)
                    val text = second as String
                    // The label text is shown through a ButtonLabel of kind 2, wrapped as a
                    // composable lambda.
                    Widgets.textButton(handler, label, false, null, null, null, ComposableLambdas.composableLambda(composer, 180812490, ButtonLabel(text, 2)), composer, 805306416, 508)
                }
                return unit
            }
            // Add-payment field branch. Two remembered ValueCallbacks, of kinds 1 and 2, wrap the
            // same onChange.
            14 -> {
                val composer = p1 as GroupComposer
                if ((((p2 as Number).toInt() and 0xb) == 2) && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val state = first as AddPaymentState
                    val enabled = state.enabled
                    // Each callback sits in its own replaceable group with its own slot.
                    // Reordering or merging the groups would make them read each other's cached
                    // value.
                    composer.startReplaceableGroup(-1770911822)
                    val onChange = second as Function1<Any?, Unit>
                    val changedA = composer.changedInstance(onChange)
                    var cachedA = composer.rememberedValue()
                    // Recreated only when onChange changes identity or the slot is unset.
                    if (changedA || cachedA === empty) {
                        cachedA = ValueCallback(1, onChange)
                        composer.updateRememberedValue(cachedA)
                    }
                    val onChangeA = cachedA as Function1<Any?, Unit>
                    composer.end(false)
                    val onDone = FormDefaults
                    composer.startReplaceableGroup(-1770911468)
                    // This check is separate from changedA, so the second slot also tracks
                    // onChange changes.
                    val changedB = composer.changedInstance(onChange)
                    var cachedB = composer.rememberedValue()
                    if (changedB || cachedB === empty) {
                        cachedB = ValueCallback(2, onChange)
                        composer.updateRememberedValue(cachedB)
                    }
                    val onFocus = cachedB as Function1<Any?, Unit>
                    composer.end(false)
                    val label = state.label
                    val items = state.items
                    val kindA = state.arguments
                    val extraA = state.extraArguments
                    // The first callback goes to the change parameter and the second to the focus
                    // parameter. The form defaults, arguments and extra arguments all come from
                    // the state.
                    ComposeHelpers.fieldGroup(enabled, state.selection, label, items, null, null, onChangeA, onDone, kindA, extraA, onFocus, null, null, composer, 1220767808, 0, 6144)
                }
                return unit
            }
            // Sheet top bar branch. Two SheetCallbacks, of kinds 3 and 4, wrap the same onEdit,
            // and each is remembered in its own group.
            15 -> {
                val composer = p1 as GroupComposer
                if ((((p2 as Number).toInt() and 0xb) == 2) && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(1759560864)
                    val onEdit = second as Function1<Any?, Unit>
                    val changed = composer.changedInstance(onEdit)
                    var cached = composer.rememberedValue()
                    if (changed || cached === empty) {
                        cached = SheetCallback(3, onEdit)
                        composer.updateRememberedValue(cached)
                    }
                    val onEditIcon = cached as () -> Any?
                    composer.end(false)
                    val data = first as SheetViewState
                    val editable = data.liveMode()
                    val visible = data.editing()
                    // Whether editing is offered depends on the saved methods, whether removal is
                    // allowed and whether editing is supported. That result, together with
                    // editing() and the kind-3 callback, forms the edit icon state.
                    val flag = EditRules.canEdit(data.savedMethods(), data.removalAllowed(), data.editingSupported())
                    val info = EditIconState(visible, flag, onEditIcon)
                    // The top bar state is derived from the current screen and liveMode().
                    val result = ElementComposables.topBarState(data.screen, editable, info)
                    // The negation of processing() is passed to topBar as its final argument.
                    val notEditable = !data.processing()
                    composer.startReplaceableGroup(1759561051)
                    val changedB = composer.changedInstance(onEdit)
                    var cachedB = composer.rememberedValue()
                    if (changedB || cachedB === empty) {
                        cachedB = SheetCallback(4, onEdit)
                        composer.updateRememberedValue(cachedB)
                    }
                    val onEditB = cachedB as () -> Any?
                    composer.end(false)
                    // The kind-4 callback is the one given to topBar. The kind-3 one is only
                    // reachable through the edit icon state.
                    TopBars.topBar(0.0f, 0, onEditB, composer, result, notEditable)
                }
                return unit
            }
            // Local-map branch. It has no skip check, and it returns the built map instead of
            // Unit.
            16 -> {
                val composer = p1 as GroupComposer
                (p2 as Number).toInt()
                // Two outer groups are opened here and both are closed after the loop. Every value
                // also gets its own inner group.
                composer.startReplaceableGroup(-948105361)
                val values = first as Array<LocalValue>
                val parent = second as LocalMap
                composer.startReplaceableGroup(-300354947)
                // The builder starts from the empty persistent map, so the result holds only the
                // entries added below and nothing from the parent.
                val base = PersistentLocalMap.EMPTY
                val builder = LocalMapBuilder(base)
                builder.source = base
                for (v in values) {
                    composer.startReplaceableGroup(680845765)
                    val force = v.canOverride
                    val key = v.local
                    // A value is added if it may override, or if the parent lacks its key. For
                    // example, if the parent holds A and the values are A (no override) and B,
                    // only B is added.
                    if (force || !parent.containsKey(key)) {
                        // provide runs under the composer, so it can remember state per entry.
                        builder.put(key, key.provide(v.value, composer))
                    }
                    composer.end(false)
                }
                val built = builder.build()
                composer.end(false)
                composer.end(false)
                return built
            }
            // Popup branch. It builds the popup's layout node by hand, with its measure policy,
            // locals and composite key hash.
            17 -> {
                val composer = p1 as GroupComposer
                if ((((p2 as Number).toInt() and 0xb) == 2) && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val semantic = SemanticsModifiers.semantics(defaultValue, false, PopupSemantics.PROPERTIES)
                    val tracker = first as PopupWindowLayout
                    // The popup is drawn with alpha 0 until canCalculatePosition is true, then
                    // with alpha 1. The position callback on the same modifier updates the
                    // tracker.
                    val positioned = UiComposables.alpha(ComposableLambdas.onPositioned(semantic, PositionCallback(tracker, 1)), if (tracker.canCalculatePosition) 1.0f else 0.0f)
                    val stateA = second as MutableState<*>
                    // The content reads the mutable state through a StateContent of kind 4.
                    val content = ComposableLambdas.composableLambda(composer, 606497925, StateContent(stateA, 4))
                    composer.startReplaceableGroup(1406149896)
                    val density = PopupMeasurePolicy
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKey = composer.compositeKeyHash
                    val applier = composer.currentLocalMap()
                    val measure = NodeOps.CONSTRUCTOR
                    val layout = TopBars.materializerOf(positioned)
                    composer.startNode()
                    // A new node is created only while inserting. Otherwise the existing node is
                    // reused.
                    if (composer.inserting) {
                        composer.createNode(measure)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.set(NodeOps.SET_MEASURE_POLICY, density, composer)
                    ComposerUtils.set(NodeOps.SET_LOCALS, applier, composer)
                    val setCompositeKey = NodeOps.SET_COMPOSITE_KEY_HASH
                    // The composite key hash is written only on insert, or when it differs from
                    // the remembered value, which avoids redundant writes.
                    if (composer.inserting || composer.rememberedValue() != compositeKey) {
                        ComposerOutlines.setCompositeKeyHash(compositeKey, composer, compositeKey, setCompositeKey)
                    }
                    layout.invoke(UpdaterScope(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    // The content is invoked inside the group that was opened just before it.
                    // endLayout then closes the remaining groups and the node.
                    content.invoke(composer, 6)
                    ComposerOutlines.endLayout(composer, false, true, false, false)
                }
                return unit
            }
            18 -> {
                val composer = p1 as GroupComposer
                if ((((p2 as Number).toInt() and 0xb) == 2) && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Section branch. It passes the spec and its callback straight through.
                    ElementComposables.section(first as SectionSpec, second as Function1<Any?, Unit>, composer, 8)
                }
                return unit
            }
            19 -> {
                val composer = p1 as GroupComposer
                if ((((p2 as Number).toInt() and 0xb) == 2) && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Visibility branch. The boolean state drives animatedVisibility, and the
                    // field controller's content is shown through a ContentLambda of kind 9.
                    val visible = ((first as MutableState<*>).value) as Boolean
                    val content = second as FieldController
                    VisibilityComposables.animatedVisibility(visible, null, null, null, null, ComposableLambdas.composableLambda(composer, 1471340973, ContentLambda(content, 9)), composer, 196608, 30)
                }
                return unit
            }
            20 -> {
                val composer = p1 as GroupComposer
                if ((((p2 as Number).toInt() and 0xb) == 2) && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Collects the navigator's current screen as state, so the bar recomposes
                    // whenever the screen changes.
                    val stateA = Flows.collectAsState((first as SheetScreenModel).navigator.currentScreen, composer)
                    val value = stateA.value as SheetScreen
                    composer.startReplaceableGroup(-866661956)
                    val changed = composer.changedValue(value)
                    var cached = composer.rememberedValue()
                    // The top bar stream is remembered per screen value. A new screen fetches its
                    // stream anew, while the same screen keeps collecting the cached one.
                    if (changed || cached === empty) {
                        cached = (stateA.value as SheetScreen).topBarState()
                        composer.updateRememberedValue(cached)
                    }
                    val source = cached as StateStream
                    composer.end(false)
                    val value1 = Flows.collectAsState(source, composer).value as TopBarState
                    // The bar is enabled only while the state's boolean is false.
                    val enabled = !((second as MutableState<*>).value as Boolean)
                    val handler = first as SheetScreenModel
                    // A back press calls handleBackPressed on the screen model.
                    TopBars.topBar(0.0f, 0, BoundAction(0, handler, SheetScreenModel::class.java, "handleBackPressed", "handleBackPressed()V", 0, 7), composer, value1, enabled)
                }
                return unit
            }
            21 -> {
                val composer = p1 as GroupComposer
                if ((((p2 as Number).toInt() and 0xb) == 2) && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Resolves the text under the composer, then renders it as the primary label
                    // together with the button's H value.
                    ComposableLambdas.primaryLabel(SizeFactory.resolve(first as ResolvableText, composer), (second as PrimaryButton).H, composer, 0)
                }
                return unit
            }
            22 -> {
                val composer = p1 as GroupComposer
                if ((((p2 as Number).toInt() and 0xb) == 2) && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // A null int leaves the color unspecified. Otherwise it is read as an ARGB
                    // color.
                    val number = first as Int?
                    val color = if (number != null) Colors.fromArgb(number) else ColorValues.UNSPECIFIED
                    val style = TextStyles.resolve(StyleTokens.LABEL, composer)
                    val padding = 4f
                    // Padding 4 is given to three sides. The mask 5 passed to l controls which
                    // arguments are defaulted.
                    val modifier = a_2.l(defaultValue, padding, padding, padding, 5)
                    val configure = TextAlignment(3)
                    Texts.text(second as String, modifier, color, 0L, null, null, null, 0L, null, configure, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65016)
                }
                return unit
            }
            // Slot branch. The same reusable-group pattern as kind 6 is used, keyed by the slot's
            // active flag.
            23 -> {
                val composer = p1 as GroupComposer
                if ((((p2 as Number).toInt() and 0xb) == 2) && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val value = ((first as SubcomposeSlot).active.value) as Boolean
                    val flag = value
                    composer.startReusableGroup(value)
                    val changed = composer.changed(flag)
                    // Only an active slot composes its content. An inactive one is deactivated,
                    // which keeps its group.
                    if (flag) {
                        (second as Function2<GroupComposer, Int, Unit>).invoke(composer, 0)
                    } else {
                        composer.deactivateToEndGroup(changed)
                    }
                    composer.endReusableGroup()
                }
                return unit
            }
            24 -> {
                // Form sync branch. p2 is a nullable flag. A repeated value, including null after
                // null, leaves flag as null and returns null without touching any field.
                val fields = p1 as List<*>
                var flag = p2 as Boolean?
                val holder = first as FormState
                // Fields are only updated when the flag differs from the stored one.
                if (flag != holder.lastFlag) {
                    // A changed value is stored even when it is null. A null flag then skips the
                    // update and also returns null.
                    holder.lastFlag = flag
                } else {
                    flag = null
                }
                // The save field is put in front of the list unless the form is hidden. Otherwise
                // only the given fields are updated.
                val pending = if (!holder.hidden) holder.saveField else null
                val list = CollectionUtils.plus(if (pending != null) Lists.listOfOne(pending) else EmptyItems, fields)
                var target = second
                if (flag != null) {
                    if (flag) {
                        // With a true flag, the map in second is used, or the empty entries if it
                        // is null.
                        if (target == null) {
                            target = EmptyEntries
                        }
                    } else {
                        // With a false flag, a new map is built with one entry per stored value,
                        // and insertion order is kept.
                        val source = holder.values
                        val capacity = MapUtils.capacityFor(source.size)
                        val map = LinkedHashMap<Any?, Any?>(capacity)
                        target = map
                        for (entry in source.entries) {
                            val key = entry.key
                            val key1 = entry.key
                            val value: String
                            // The PRIMARY field keeps its current value. Every other key is reset
                            // to its initial value, or to an empty string if it has none. For
                            // example, {PRIMARY:"a", X:"b"} with initial {X:"c"} becomes
                            // {PRIMARY:"a", X:"c"}.
                            if (key1 == FieldKey.PRIMARY) {
                                value = entry.value as String
                            } else {
                                value = holder.initialValues.get(entry.key) as String? ?: ""
                            }
                            map[key] = value
                        }
                    }
                    // Every field in the list receives the same target map.
                    for (item in list) {
                        (item as FieldUpdater).update(target as Map<*, *>)
                    }
                    return unit
                }
                return null
            }
            // Error text branch. The integer in the state is used as a string resource id.
            25 -> {
                val composer = p1 as GroupComposer
                if ((((p2 as Number).toInt() and 0xb) == 2) && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val optional = (first as FieldText).optional
                    val countState: State<*> = second as MutableState<*>
                    val text: String
                    // When the field is optional, the resolved string is formatted into the
                    // optional-label resource. Otherwise it is shown as is. Each path has its own
                    // group, so switching between them replaces the group.
                    if (optional) {
                        composer.startReplaceableGroup(1528385733)
                        text = ComposeHelpers.formatString(R.string.stripe_form_label_optional, arrayOf<Any?>(ComposeHelpers.stringResource((countState.value as Number).toInt(), composer)), composer)
                        composer.end(false)
                    } else {
                        composer.startReplaceableGroup(1528385923)
                        text = ComposeHelpers.stringResource((countState.value as Number).toInt(), composer)
                        composer.end(false)
                    }
                    ElementComposables.errorText(text, null, false, composer, 0, 6)
                }
                return unit
            }
            // Context-array branch. It writes each element at the counter's index, then advances
            // the counter.
            26 -> {
                val ignored = p1 as Unit
                val element = p2 as ContextElement
                val counter = second as Ref.IntRef
                // Post-increment: a counter of 0 writes slot 0 and leaves 1. Going past the
                // array's size throws an index exception.
                val index = counter.element++
                (first as Array<Context>)[index] = element
                return unit
            }
            else -> {
                // Fallback for every other kind. It launches a scroll task in the given scope and
                // returns true at once, without waiting for the task.
                val value = (p1 as Number).toFloat()
                val value1 = (p2 as Number).toFloat()
                val holder = second as ScrollHandler
                // ScrollByTask takes the second float before the first.
                val block = ScrollByTask(holder, value1, value, null)
                AsyncUtils.launch(first as TaskScope, null, null, block, 3)
                return true
            }
        }
    }
}
