/*
 * Packs many unrelated callbacks into one Function0. The constructor stores a case number with two
 * untyped values, and invoke casts target and payload to whatever that case expects before acting.
 * Cases cover polling back handling, snapshot writes, semantics collection, layout placement,
 * accessibility scroll events, view and listener cleanup, proxy selection and view model actions.
 * Case 6 returns a proxy list and case 17 returns a handler map, while every other case returns
 * Unit. If the stored values don't match the case, invoke fails with a cast error, not
 * construction.
 */
package polling

import android.content.Context
import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collection.IdentityArraySet
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.node.LayoutNode
import com.stripe.android.paymentsheet.PaymentSheetNextActionHandlers
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Address
import okhttp3.HttpUrl
import okhttp3.internal.immutableListOf
import okhttp3.internal.toImmutableList
import java.net.Proxy

/**
 * Runs one of several independent callbacks, selected by [caseIndex],
 * on the captured [target] and [payload].
 */
class PollingSideEffect(
    private val caseIndex: Int,
    private val target: Any?,
    private val payload: Any?,
) : Function0<Any> {

    /**
     * Presets case 5, which clears the flag and then runs target.
     */
    constructor(target: Function0<*>, state: MutableState<Boolean>) : this(5, target, state)

    /**
     * Dispatches on caseIndex; any value not listed, including negatives, takes the final purchase
     * branch.
     */
    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                val state = payload as State<PollingState>
                if (state.value.status == PollingStatus.Failed) {
                    ((target as PollingActivity).G.value as PollingViewModel).dismiss()
                }
            }
            1 -> {
                val group = target as IdentityArraySet<Any>
                val items = group.values
                // Only the first size slots of values are read, since the backing array can be
                // longer than the set.
                val count = group.size
                for (i in 0 until count) {
                    (payload as WriteObserver).recordWrite(items[i] as Any)
                }
            }
            2 -> {
                val state = payload as State<ErrorState>
                val event = ErrorEvent(state.value.message)
                (target as Callback).invoke(event)
            }
            3 -> {
                val holder = target as SheetStateHolder
                val arguments = payload as SheetArguments
                holder.listeners.add(ErrorListener(ResultKt.callbackFor(holder, arguments)))
            }
            4 -> {
                val session = target as InputSession?
                if (session != null) {
                    session.service.dispatch(KeyboardAction.HideKeyboard)
                }
                (payload as Function0<*>).invoke()
            }
            // The flag is cleared before target runs, so target already sees false.
            5 -> {
                (payload as MutableState<Boolean>).value = false
                (target as Function0<*>).invoke()
            }
            // Delegates to invoke2 and returns its proxy list rather than Unit.
            6 -> return invoke2()
            7 -> {
                val method = payload as PaymentMethodOption
                val event = PaymentEvent(method.code)
                (target as PaymentEventHandler).onEvent(event)
            }
            8 -> (target as ItemSelectedHandler).invoke(payload as ClientSecret)
            9 -> {
                val secret = payload as ClientSecret
                (target as com.google.ads.mediation.a_2).a(SecretListener(secret))
            }
            10 -> (target as ItemActionHandler).invoke(payload as ClientSecret)
            11 -> (target as ItemActionHandler).invoke(payload as ClientSecret)
            12 -> {
                val state = payload as MutableState<Boolean>
                // One-shot: the event goes out only while the flag is false, and the flag is then
                // set, so later calls do nothing.
                if (!state.value) {
                    (target as com.squareup.picasso.n_2).c(ViewedEvent)
                    state.value = true
                }
            }
            13 -> {
                val holder = target as LayoutNode
                val node = holder.nodes
                // 8 marks nodes that carry semantics; walk them from the tail towards the head.
                if (((node.f as ModifierNode).aggregateChildKindSet and 8) != 0) {
                    var parent: ModifierNode? = node.e as TailNode
                    while (parent != null) {
                        // Nodes without bit 8 in their own kindSet are passed over; only matching
                        // ones are expanded.
                        if ((parent.kindSet and 8) != 0) {
                            var current: ModifierNode? = parent
                            var pending: MutableVector<ModifierNode>? = null
                            while (current != null) {
                                if (current is SemanticsModifier) {
                                    // A clearing modifier swaps in a fresh SemanticsConfig marked
                                    // isClearing, so properties applied from here on land in the
                                    // new config and not the earlier one.
                                    val clears = current.clearsDescendants()
                                    val config = payload as Ref.ObjectRef<SemanticsConfig>
                                    if (clears) {
                                        val cleared = SemanticsConfig()
                                        config.element = cleared
                                        cleared.isClearing = true
                                    }
                                    // Merging is flagged on whichever config is current, which
                                    // after a clear is the fresh one.
                                    if (current.mergesDescendants()) {
                                        config.element.isMerging = true
                                    }
                                    current.applySemantics(config.element)
                                } else if ((current.kindSet and 8) != 0 && current is Delegating) {
                                    // Scans the delegate chain through child links and counts the
                                    // delegates that carry bit 8.
                                    var child = current.delegate
                                    var count = 0
                                    while (child != null) {
                                        if ((child.kindSet and 8) != 0) {
                                            count += 1
                                            // The first match becomes current directly, avoiding a
                                            // vector in the single-delegate case. A second match
                                            // pushes current and each later match onto pending.
                                            // For example, with delegates A (bit 8), B (none) and
                                            // C (bit 8), current becomes A, then pending holds A
                                            // and C and current is null.
                                            if (count == 1) {
                                                current = child
                                            } else {
                                                if (pending == null) {
                                                    pending = mutableVectorOf()
                                                }
                                                if (current != null) {
                                                    pending.add(current)
                                                    current = null
                                                }
                                                pending.add(child)
                                            }
                                        }
                                        child = child.child
                                    }
                                    // With exactly one match the loop re-enters with current set
                                    // to that delegate. With zero or several matches, the next
                                    // node comes from collapse(pending).
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                current = collapse(pending)
                            }
                        }
                        parent = parent.parent
                    }
                }
            }
            14 -> {
                val node = target as LookaheadDelegate
                // Restarts the lookahead place-order counter at 0 before any child is placed.
                node.layoutState.nextLookaheadPlaceOrder = 0
                val enumerator = node.layoutState.layoutNode.u()
                var index = 0
                if (enumerator.size > 0) {
                    val items = enumerator.content
                    // The size check before the loop guards the first read; inside, the bound is
                    // tested only after each step.
                    while (true) {
                        (items[index] as LayoutNode).layoutDelegate.lookaheadDelegate!!.also {
                            // Each child keeps its last order and is set to Int.MAX_VALUE, the
                            // not-placed marker checked after placeChildren. InLayoutBlock usage
                            // is also reset to NotUsed.
                            it.previousPlaceOrder = it.placeOrder
                            it.placeOrder = Int.MAX_VALUE
                            if (it.usage == UsageState.InLayoutBlock) {
                                it.usage = UsageState.NotUsed
                            }
                        }
                        index++
                        if (index >= enumerator.size) {
                            break
                        }
                    }
                }
                // Alignment owners are notified before and after placement, bracketing
                // placeChildren.
                node.forEachAlignmentOwner(Stage.lookaheadBeforePlacement)
                (payload as LookaheadCoordinator).measureResult.placeChildren()
                val measureEnumerator = node.layoutState.layoutNode.u()
                val count = measureEnumerator.size
                if (count > 0) {
                    val items = measureEnumerator.content
                    var i = 0
                    while (i < count) {
                        val layouted = items[i] as LayoutNode
                        val validator = layouted.layoutDelegate.lookaheadDelegate!!
                        val deferred = validator.previousPlaceOrder
                        val target = validator.placeOrder
                        // A child is marked not placed only if it had an order last pass and still
                        // holds the marker. For example, previous 2 and now Int.MAX_VALUE calls
                        // markNotPlaced, while a child at Int.MAX_VALUE both times is left alone.
                        if (deferred != target && target == Int.MAX_VALUE) {
                            validator.markNotPlaced()
                        }
                        i++
                    }
                }
                node.forEachAlignmentOwner(Stage.lookaheadAfterPlacement)
            }
            15 -> {
                val node = target as MeasureDelegate
                // Same reset as the lookahead case, but on the main measure delegates and
                // nextPlaceOrder.
                node.layoutState.nextPlaceOrder = 0
                val enumerator = node.layoutState.layoutNode.u()
                var index = 0
                if (enumerator.size > 0) {
                    val items = enumerator.content
                    while (true) {
                        (items[index] as LayoutNode).layoutDelegate.measureDelegate.also {
                            it.previousPlaceOrder = it.placeOrder
                            it.placeOrder = Int.MAX_VALUE
                            if (it.usage == UsageState.InLayoutBlock) {
                                it.usage = UsageState.NotUsed
                            }
                        }
                        index++
                        if (index >= enumerator.size) {
                            break
                        }
                    }
                }
                node.forEachAlignmentOwner(Stage.beforePlacement)
                ((payload as LayoutNode).nodes.c as InnerCoordinator).measureResult.placeChildren()
                val children = node.layoutState.layoutNode
                val placedEnumerator = children.u()
                val count = placedEnumerator.size
                if (count > 0) {
                    val items = placedEnumerator.content
                    var i = 0
                    // The count > 0 check above keeps the do-while from reading index 0 of an
                    // empty vector.
                    do {
                        val layouted = items[i] as LayoutNode
                        val source = layouted.layoutDelegate.measureDelegate
                        // Each child whose previous order differs from s() triggers the parent's
                        // I() and y(). The not-placed mark applies only when s() gives
                        // Int.MAX_VALUE.
                        if (source.previousPlaceOrder != layouted.s()) {
                            children.I()
                            children.y()
                            if (layouted.s() == Int.MAX_VALUE) {
                                layouted.layoutDelegate.measureDelegate.markNotPlaced()
                            }
                        }
                        i++
                    } while (i < count)
                }
                node.forEachAlignmentOwner(Stage.afterPlacement)
            }
            16 -> (target as CoordinatorNode).performDraw(payload as DrawCanvas)
            17 -> {
                val owner = target as HandlerRegistryOptions
                var actions: Map<String, Any> = emptyMap()
                // Without includePaymentSheetHandlers, the empty map is returned untouched.
                if (owner.includePaymentSheetHandlers) {
                    try {
                        val instance = PaymentSheetNextActionHandlers.INSTANCE
                        // The map is read reflectively through INSTANCE and its get method. Any
                        // exception lands in the catch, which reports it and leaves actions empty.
                        val getter = PaymentSheetNextActionHandlers::class.java.getDeclaredField("INSTANCE").get(null)
                        val method = getter.javaClass.getDeclaredMethod("get")
                        actions = method.invoke(getter) as Map<String, Any>
                    } catch (ignored: Exception) {
                        // The report is built with the application context and a Factory on
                        // Dispatchers.IO, tagged with the authenticators-not-found error.
                        val context = payload as Context
                        val appContext = context.applicationContext
                        val pollingArgs = PollingArgsFlags.logger
                        val scope = Dispatchers.IO
                        AsyncUtils.checkContext(scope)
                        val transform = Factory(pollingArgs, scope)
                        val action = AuthenticatorFinder(appContext, Loader(appContext, 5), emptySet<String>())
                        val error = ErrorTypes.PAYMENT_SHEET_AUTHENTICATORS_NOT_FOUND
                        val payload = AsyncUtils.toApiException(ignored)
                        // (4 and 2) is 0, so finalPayload is the converted exception.
                        val finalPayload = if ((4 and 2) != 0) null else payload
                        val finalActions = if ((4 and 4) != 0) actions else actions
                        // The exception's params are merged with actions, which are still empty in
                        // this branch, so the request carries only those params.
                        transform.execute(action.createRequest(error, (if (finalPayload == null) finalActions else ErrorMaps.toParams(finalPayload)) + finalActions))
                    }
                }
                // Returns the handler map instead of Unit.
                return actions
            }
            18 -> (target as Function1<UiModel, Any?>).invoke(payload as UiModel)
            19 -> {
                val owner = target as ComposeHostView
                val view = payload as HostedView
                owner.androidViewsHandler.removeViewInLayout(view)
                // holderToLayoutNode.remove returns the layout node for view, which then keys the
                // removal from layoutNodeToHolder, so both directions are dropped together.
                owner.androidViewsHandler.layoutNodeToHolder.remove(owner.androidViewsHandler.holderToLayoutNode.remove(view))
                // Importance goes back to AUTO once the view is no longer hosted here.
                view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO)
            }
            20 -> {
                val scope = target as ScrollObservation
                val x = scope.horizontalRange
                val y = scope.verticalRange
                val oldX = scope.oldHorizontalValue
                val oldY = scope.oldVerticalValue
                // Each delta is the current value minus the last recorded one, or 0 when either is
                // missing. For example, old 10 and now 35 gives dx 25.
                val dx: Float = if (x != null && oldX != null) x.value.invoke() - oldX else 0.0f
                val dy: Float = if (y != null && oldY != null) y.value.invoke() - oldY else 0.0f
                // With no movement on either axis no events are sent, but the stored values are
                // still refreshed below.
                if (dx != 0.0f || dy != 0.0f) {
                    val owner = payload as AccessibilityBridge
                    val virtualId = owner.toVirtualViewId(scope.semanticsNodeId)
                    // A subtree content-change event precedes the scrolled event for the same
                    // virtual id.
                    owner.sendEventForVirtualView(
                        virtualId,
                        AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED,
                        AccessibilityEvent.CONTENT_CHANGE_TYPE_SUBTREE,
                    )
                    val event = owner.createEvent(virtualId, AccessibilityEvent.TYPE_VIEW_SCROLLED)
                    if (x != null) {
                        event.scrollX = x.value.invoke().toInt()
                        event.maxScrollX = x.maxValue.invoke().toInt()
                    }
                    if (y != null) {
                        event.scrollY = y.value.invoke().toInt()
                        event.maxScrollY = y.maxValue.invoke().toInt()
                    }
                    // Scroll deltas are set only on API 28 and above; earlier versions get
                    // positions and maxima alone.
                    if (Build.VERSION.SDK_INT >= 28) {
                        AccessibilityHelper.setScrollDeltas(event, dx.toInt(), dy.toInt())
                    }
                    owner.sendEvent(event)
                }
                // Values are saved after sending, so a first observation with no old value only
                // records a baseline.
                if (x != null) {
                    scope.oldHorizontalValue = x.value.invoke()
                }
                if (y != null) {
                    scope.oldVerticalValue = y.value.invoke()
                }
            }
            21 -> (target as ComposeViewBase).removeOnAttachStateChangeListener(payload as AttachStateListener)
            22 -> (target as androidx.lifecycle.y_2).b(payload as ObserverHandle)
            23 -> (target as EventSink).offer(payload)
            24 -> {
                val value = currentValueOf(payload as LocalConsumerNode, ProvidedLocal)
                (target as Ref.ObjectRef<Any?>).element = value
            }
            25 -> {
                val model = target as SheetViewModel
                val action = payload as SheetAction
                // handle runs in the model's scope, and invoke does not wait for it.
                model.scope.launch { model.handle(action) }
            }
            26 -> {
                val owner = payload as DetailsViewModel
                val state = owner.uiState
                (target as Tracker).track(state.value)
                owner.close()
            }
            else -> {
                val owner = payload as PurchaseViewModel
                val state = owner.uiState
                (target as Tracker).track(state.value)
                // Tracks first, then purchases with the current state and SheetBottomBuy as the
                // source.
                owner.purchase(owner.uiState.value, PurchaseSource.SheetBottomBuy)
            }
        }
        return Unit
    }

    /**
     * Picks proxies for the URL. A URI without a host gets NO_PROXY, and a null or empty selector
     * result also falls back to NO_PROXY, so the returned list is never empty.
     */
    fun invoke2(): List<Proxy> {
        val uri = (payload as HttpUrl).toUri()
        if (uri.host == null) {
            return immutableListOf(Proxy.NO_PROXY)
        }

        val proxies = ((target as com.google.android.gms.internal.ads.pm_2).e as Address).proxySelector.select(uri)
        if (proxies != null && proxies.isNotEmpty()) {
            return proxies.toImmutableList()
        }
        return immutableListOf(Proxy.NO_PROXY)
    }
}
