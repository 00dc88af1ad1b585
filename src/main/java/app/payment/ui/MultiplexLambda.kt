/*
 * Maps one-argument callbacks onto many unrelated bodies. invoke casts target, and often p1, to
 * the types the selected case expects, then either performs a side effect and returns Unit or
 * builds and returns a value. The cases cover form validation and entry building, address search
 * icons, layout line collection, color conversion, visibility specs, border drawing, edge glow
 * sizing, store cleanup and scroll deltas. The only state kept between calls is what the targets
 * themselves hold, such as a scroll remainder or a border cache. A target of the wrong type makes
 * the first cast throw ClassCastException.
 */
package app.payment.ui

import address.SearchableAddressType
import animation.AnimatedValues
import animation.Segment
import animation.Vector4
import cancellation.CancelHandle
import channels.EventChannel
import checkout.CheckoutCallbacks
import checkout.CheckoutStarter
import collection.ItemVector
import collection.ScopeSet
import colorspace.ColorModel
import colorspace.ColorSpaces
import com.solretix.support.i0_2
import com.google.android.gms.internal.ads.hd0
import datastore.FailedState
import datastore.FileStore
import dismiss.DismissHandler
import drawcache.DrawCacheScope
import drawing.FillStyle
import drawing.PaintStyle
import drawing.StrokeStyle
import effects.DisposeLambda
import entries.FieldEntry
import flows.SignalFlow
import flows.StateBox
import form.AddressFormController
import form.CheckboxController
import form.CheckboxField
import form.EntryField
import form.FieldError
import form.FieldIdentifier
import form.FixedLengthField
import form.FormField
import form.SearchIcon
import form.SearchableConfig
import form.SectionField
import form.TextController
import foundation.BorderCache
import foundation.BorderNode
import foundation.ClickNode
import foundation.EdgeGlowEffect
import foundation.NoBorderDraw
import foundation.RectBorderDraw
import foundation.RoundBorderDraw
import foundation.ScrollDelta
import geometry.PackedOffset
import geometry.RoundedRect
import geometry.SizeMath
import gr.zallatro.trainingpro.R
import graphics.LayerScope
import graphics.NativePath
import graphics.PackedColor
import graphics.RectOutline
import graphics.RoundedOutline
import graphics.ShapeOutline
import hosts.LaunchHost
import hosts.ResultHandler
import inject.InstanceSource
import lambdas.AddressLambda
import layout.LineCollector
import layout.LineOwner
import mathutil.MathUtils
import nodes.TreeNode
import observers.ObserverLambda
import offsets.OffsetPacking
import platform.HostView
import platform.Layer
import platform.LayerHost
import purchase.PurchaseState
import registry.LauncherRegistry
import runtime.ValueState
import saveable.SaveableRegistry
import sizes.SizePacking
import sizing.SizeConversions
import snapshots.ScopeMap
import starter.ActivityStarter
import starter.BorderPathDraw
import starter.StarterArgs
import units.DpMath
import units.PackedSize
import visibility.SizeTracker
import visibility.SlideSpec
import visibility.VisibilityAnimations
import visibility.VisibilityDefaults
import visibility.VisibilityState

import java.util.ArrayList
import java.util.LinkedHashMap

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

// One Function1 implementation shared by many call sites; caseIndex selects the body to run.
class MultiplexLambda(
    @JvmField val target: Any?,
    @JvmField val caseIndex: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    // Publishes the failure (if any) and releases the store's file from the active set.
    private fun onStoreClosed(p1: Any?): Any {
        val error = p1 as Throwable?
        if (error != null) {
            val state = (target as FileStore).state
            state.update(null, FailedState(error))
        }
        val store = target as FileStore
        // The entry is removed on success and on failure alike, inside the same lock object used
        // for activeFiles, and it is keyed by the store file's absolute path.
        synchronized(FileStore.activeFilesLock) {
            FileStore.activeFiles.remove(store.file().absolutePath)
        }
        return Unit
    }

    /**
     * Every numbered case returns from inside the when, so the code after it runs only for an
     * index outside 0 to 28.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Ignores p1 and forwards to the controller's back-press handling.
                val operatorVisitor = target as ApiCallback
                operatorVisitor.controller().onBackPressed()

                return Unit
            }
            1 -> {
                // Delivers the purchase result payload before calling onCancel, so the result
                // handler runs before the cancel handler; p1 is ignored.
                val callbacks = target as CheckoutCallbacks
                val result = (callbacks.state as PurchaseState).result
                val onPurchaseResult = (callbacks.onResult as ResultHandler)
                onPurchaseResult.invoke(result.payload)
                val onCancel = (callbacks.onCancel as DismissHandler)
                onCancel.invoke()

                return Unit
            }
            2 -> {
                // Only placed owners contribute. Dirty lines trigger remeasure first, so the
                // positions read below are current.
                val childOwner = p1 as LineOwner
                if (childOwner.isPlaced()) {
                    val owner = childOwner
                    var changed = owner.lines().dirty
                    if (changed) {
                        owner.remeasure()
                    }
                    val collector = target as LineCollector
                    // Each line position is added relative to the owner's own coordinator.
                    for ((key, value) in owner.lines().positions) {
                        val id = key
                        val slot = value
                        LineCollector.addLine(
                            collector,
                            id,
                            slot,
                            owner.coordinator()
                        )
                    }
                    // Walks parent coordinators upward, adding each ancestor's recorded lines,
                    // until it reaches the collector owner's coordinator; the !! throws if the
                    // chain ends before that coordinator is found.
                    var parentSet = childOwner.coordinator().parent!!
                    while (parentSet != (collector.owner as LineOwner).coordinator()) {
                        for (id in collector.linesOf(parentSet).keys) {
                            val slot = collector.positionOf(parentSet, id)
                            LineCollector.addLine(collector, id, slot, parentSet)
                        }
                        parentSet = parentSet.parent!!
                    }
                }

                return Unit
            }
            3 -> {
                // Appends the node and always returns true.
                val node = p1 as TreeNode
                val vector = (target as ItemVector)
                vector.add(node)

                return true
            }
            4 -> {
                // A non-null string is first selected in the country element, then used as the key
                // into the map registry.F to pick fields; null takes the list registry.t instead.
                // An unknown key gives an empty list rather than null.
                val zipCode = p1 as String?
                val controller = target as AddressFormController
                if (zipCode != null) {
                    controller.countryElement.controller.selection.select(zipCode)
                }
                val registry = controller.fieldRegistry
                var postLookupCompleter: Iterable<FormField>? = if (zipCode != null) (registry.F as LinkedHashMap<String, List<FormField>>).get(
                    zipCode
                ) as List<FormField>? else registry.t as ArrayList<FormField>
                if (postLookupCompleter == null) postLookupCompleter = emptyList()
                for (field in postLookupCompleter) {
                    val addressType = controller.addressType
                    val config = controller.placesAvailability
                    val runPlaceSearchAction = field.identifier()
                    // Only SEARCHABLE fields whose text controller config is a SearchableConfig
                    // have their trailing icon set. It is set to a search icon when search is
                    // supported for this value and places availability, and to null otherwise,
                    // which clears an earlier icon.
                    if (runPlaceSearchAction == FieldIdentifier.SEARCHABLE) {
                        var searchTrigger: SearchIcon? = null
                        val textController = (field as? SectionField)?.controller as? TextController
                        val title = textController?.config
                        val action = title as? SearchableConfig
                        if (action != null) {
                            // An address type that is not a SearchableAddressType counts as not
                            // supporting search.
                            val searchEnabled = ((addressType as? SearchableAddressType)?.supportsSearch(
                                zipCode,
                                config
                            ) ?: false)
                            if (searchEnabled) {
                                searchTrigger = SearchIcon(
                                    R.drawable.stripe_ic_search,
                                    R.string.stripe_address_search_content_description,
                                    true,
                                    AddressLambda(addressType, 6)
                                )
                            }
                            val icon = (action.trailingIcon as StateBox)
                            icon.set(searchTrigger)
                        }
                    }
                    // Every field in the list is attached to the shared state, searchable or not.
                    field.attach(controller.sharedState)
                }

                // Returns the fields that were iterated, which is the empty list when the lookup
                // found nothing.
                return postLookupCompleter
            }
            5 -> {
                // Returns null (no error) when the box is checked or the checkbox is not required;
                // only an unchecked required checkbox gives the required-field error.
                val it = p1 as Boolean
                val checkbox = target as CheckboxController
                return if (it || !checkbox.isRequired) null else FieldError(R.string.stripe_field_required, null)
            }
            6 -> {
                val value = p1 as Boolean
                // Builds one entry mapping the field identifier to the boolean's text, with the
                // flag itself as the second argument; true gives FieldEntry("true", true).
                val checkboxField = target as CheckboxField
                val factory = checkboxField.identifier
                val status = FieldEntry(value.toString(), value)
                val v = Pair(factory, status)
                return EntryLists.single(v)
            }
            7 -> {
                val str = p1 as String
                val lengthField = target as FixedLengthField
                val identifier = lengthField.identifier
                // The second FieldEntry argument is true only at exactly the specified length:
                // with length 4, "1234" gives true while "123" and "12345" give false.
                val entry = FieldEntry(str, str.length == lengthField.spec.length)
                val v = Pair(identifier, entry)
                return EntryLists.single(v)
            }
            // Cancels the handle and ignores p1.
            8 -> {
                (target as CancelHandle)
                    .cancel()
                return Unit
            }
            9 -> {
                val result = p1 as FieldEntry
                // Pairs the given entry, unchanged, with the field identifier.
                val identifier = (target as EntryField).identifier()
                return EntryLists.single(Pair(identifier, result))
            }
            10 -> {
                val next = p1
                // Formats one element for a collection's text form; an element that is the
                // collection itself prints as a placeholder, which prevents endless recursion
                // through toString.
                val collection = target as AbstractCollection<*>
                return if (next === collection) "(this Collection)" else next.toString()
            }
            11 -> {
                val map = p1 as Map.Entry<*, *>
                // Does the same for map entries, checking key and value separately, so an entry
                // may print as "(this Map)=x".
                val owner = target as AbstractMap<*, *>
                return StringBuilder().append(
                    if (map.key === owner) "(this Map)" else map.key.toString()
                ).append('=').append(
                    if (map.value === owner) "(this Map)" else map.value.toString()
                ).toString()
            }
            12 -> {
                val lane = p1 as Layer
                val operatorVisitor = target as LayerHost
                // Observes the layer with the host's onCommit and an ObserverLambda, but only when
                // lane.activeLayers contains lane itself; otherwise nothing happens.
                if (lane.activeLayers.contains(lane)) {
                    val snapshotObserver = operatorVisitor.view.getSnapshotObserver()
                    val onCommit = operatorVisitor.onCommit
                    snapshotObserver.observe(lane, onCommit, ObserverLambda(
                        20,
                        lane,
                        operatorVisitor
                    ))
                }

                return Unit
            }
            13 -> {
                // Returns a new dispose callback bound to the host view; nothing is disposed by
                // this call.
                return DisposeLambda(target as HostView, 9)
            }
            14 -> {
                // Offers Unit to the channel and returns Unit whatever offer reports.
                val it = Unit
                (target as EventChannel)
                    .offer(it)
                return it
            }
            15 -> {
                val event = p1 as LaunchHost
                val args = (target as StarterArgs)
                val actionFactory = args.launcher
                // Prefers the launcher already set in args, otherwise builds the starter from the
                // host passed in.
                return if (actionFactory != null) ActivityStarter(actionFactory) else ActivityStarter(event)
            }
            16 -> {
                val event = p1 as LaunchHost
                // Uses the same preference as case 15, but fetches the registry from the instance
                // source on every call.
                val registry = ((target as InstanceSource).get()) as LauncherRegistry
                val launcher = registry.launcher
                return if (launcher != null) CheckoutStarter(launcher) else CheckoutStarter(event)
            }
            17 -> {
                // Equality test against target using equals, so a null p1 matches only a null
                // target.
                return p1 == target
            }
            18 -> {
                val key = p1
                val controller = (target as SizeTracker)
                // A missing key, a missing state or a null value all give PackedSize(0).
                val primary = controller.targetSizes.get(key) as ValueState?
                val value = if (primary != null) primary.value as PackedSize else null
                val c = if (value != null) value.packed else 0L
                return PackedSize(c)
            }
            19 -> {
                // Takes components in the order v2, v3, v4, v1, passes each through b_2.w with the
                // two limits shown, builds the color in the PERCEPTUAL space and converts it to
                // colorModel.
                val transition = p1 as Vector4
                val colorModel = target as ColorModel
                return PackedColor(
                    PackedColor.convert(
                        ShapeOutline.color(
                            android.support.v4.media.session.b_2.w(transition.v2, 0.0f, 1.0f),
                            android.support.v4.media.session.b_2.w(transition.v3, -0.5f, 0.5f),
                            android.support.v4.media.session.b_2.w(transition.v4, -0.5f, 0.5f),
                            android.support.v4.media.session.b_2.w(transition.v1, 0.0f, 1.0f),
                            ColorSpaces.PERCEPTUAL
                        ),
                        colorModel
                    )
                )
            }
            20 -> {
                val colorFilter = p1 as LayerScope
                val target = (target as AnimatedValues).progress
                // Copies the current progress value into the layer's alpha on each call.
                colorFilter.alpha = (target.getValue() as Number).toFloat()

                return Unit
            }
            21 -> {
                val segment = p1 as Segment
                val preEnter = VisibilityState.PreEnter
                val visible = VisibilityState.Visible
                val animations = target as VisibilityAnimations
                // PreEnter to Visible uses the enter spec, Visible to PostExit uses the exit spec,
                // and any other segment uses the default; a missing enter or exit spec also falls
                // back to the default.
                val outTransition = if (segment.isTransition(
                        preEnter,
                        visible
                    )
                ) (animations.enter.getValue() as SlideSpec?)?.animationSpec else if (segment.isTransition(
                        visible,
                        VisibilityState.PostExit
                    )
                ) (animations.exit.getValue() as SlideSpec?)?.animationSpec else VisibilityDefaults.defaultSpec
                val outAnimation = VisibilityDefaults.defaultSpec
                return outTransition ?: outAnimation
            }
            22 -> {
                val path = p1
                val registry = (target as SaveableRegistry)
                val mediaServiceConfig = registry.canBeSaved
                // With no canBeSaved predicate, every value is accepted.
                val onTransitionFilter = if (mediaServiceConfig != null) mediaServiceConfig.test(path) else true
                return onTransitionFilter
            }
            23 -> {
                val monitoredValues = p1
                val holder = target as hd0

                // Records the read inside a block synchronized on holder.I. The ScopeMap and its
                // current scope must be set, or the !! throws. The read set for the current scope
                // is created once, registered under that scope and reused afterwards through
                // currentReads.
                synchronized(holder.I as ItemVector) {
                    val scopeMap = (holder.K as ScopeMap?)!!
                    val scope = scopeMap.currentScope!!
                    val token = scopeMap.currentToken
                    var reads = scopeMap.currentReads
                    if (reads == null) {
                        reads = ScopeSet()
                        scopeMap.currentReads = reads
                        scopeMap.scopeReads.put(scope, reads)
                    }
                    scopeMap.recordRead(monitoredValues, token, scope, reads)
                }

                return Unit
            }
            24 -> {
                // Close callback for a FileStore; p1 is the optional failure.
                return onStoreClosed(p1)
            }
            25 -> {
                // The packed size carries width in the upper 32 bits and height in the lower 32,
                // for example width 1080 and height 1920. hasSize is computed before containerSize
                // is overwritten, so it tells whether the size changed.
                val sizePacked = (p1 as PackedSize).packed
                val size = SizeConversions.toSize(sizePacked)
                val effect = target as EdgeGlowEffect
                val hasSize = SizeMath.same(size, effect.containerSize)
                effect.containerSize = SizeConversions.toSize(sizePacked)
                if (!hasSize) {
                    val newWidth = (sizePacked shr 32).toInt()
                    val newHeight = (sizePacked and 0xffffffffL).toInt()
                    effect.topGlow.setSize(newWidth, newHeight)
                    effect.bottomGlow.setSize(newWidth, newHeight)
                    // Left and right glows and stretches receive width and height swapped.
                    // Resizing, updating the glows and invalidating the effect happen only when
                    // the size changed.
                    effect.leftGlow.setSize(newHeight, newWidth)
                    effect.rightGlow.setSize(newHeight, newWidth)
                    effect.topStretch.setSize(newWidth, newHeight)
                    effect.bottomStretch.setSize(newWidth, newHeight)
                    effect.leftStretch.setSize(newHeight, newWidth)
                    effect.rightStretch.setSize(newHeight, newWidth)
                    effect.updateGlows()
                    effect.invalidateEffect()
                }

                return Unit
            }
            26 -> {
                val cacheScope = (p1 as DrawCacheScope)
                val border = (target as BorderNode)
                val cornerRadius = border.borderWidth
                val ninePatchComputation: i0_2
                // A border is built only when density times borderWidth is non-negative and the
                // smaller side of the area is positive; otherwise NoBorderDraw is stored.
                if (cacheScope.density() * cornerRadius >= 0.0f && SizeMath.minDimension(cacheScope.params.size()) > 0.0f) {
                    // A zero border width still gives a stroke of 1, and other widths are scaled
                    // by density and rounded up. The stroke is then capped at half the smaller
                    // side, rounded up. Example: density 2, width 1.5 and a 100 by 40 area give
                    // ceil(3)=3 and a cap of ceil(20)=20, so the stroke is 3, the inset is 1.5,
                    // the offset (1.5, 1.5) and the size 97 by 37.
                    val fillTime_ = if (DpMath.same(border.borderWidth, 0.0f)) {
                        1.0f
                    } else {
                        val width = border.borderWidth
                        Math.ceil((cacheScope.density() * width).toDouble()).toFloat()
                    }
                    val currentTime_ = SizeMath.minDimension(cacheScope.params.size())
                    val divisor = 2f
                    val velocityAlpha_ = Math.min(fillTime_, Math.ceil((currentTime_ / divisor).toDouble()).toFloat())
                    val quad_ = velocityAlpha_ / divisor
                    val Center_ = OffsetPacking.pack(quad_, quad_)
                    val Size_ = SizePacking.pack(
                        SizeMath.width(cacheScope.params.size()) - velocityAlpha_,
                        SizeMath.height(cacheScope.params.size()) - velocityAlpha_
                    )
                    // True when two strokes exceed the smaller side, so opposite borders would
                    // overlap; in the example 6 > 40 is false.
                    val needCenter = divisor * velocityAlpha_ > SizeMath.minDimension(cacheScope.params.size())
                    val overlayState = border.shape.createOutline(
                        cacheScope.params.size(),
                        cacheScope.params.getLayoutDirection(),
                        cacheScope
                    )
                    if (overlayState is RoundedOutline) {
                        val markScale = border.brush
                        val outOfBounds = overlayState.roundRect
                        // Round rects accepted by isSimpleRoundRect are stroked directly; all
                        // other round rects are drawn from a cached path.
                        if (MathUtils.isSimpleRoundRect(outOfBounds)) {
                            val stroke = StrokeStyle(velocityAlpha_)
                            val roundDraw = RoundBorderDraw(
                                needCenter,
                                markScale,
                                outOfBounds.topLeft,
                                quad_,
                                velocityAlpha_,
                                Center_,
                                Size_,
                                stroke
                            )
                            ninePatchComputation = i0_2()
                            ninePatchComputation.a = roundDraw
                            cacheScope.drawResult = ninePatchComputation
                        } else {
                            // The BorderCache and its path are created on first use and reused by
                            // later draws; the path is reset before each rebuild.
                            if (border.cache == null) {
                                val wrapper = BorderCache()
                                wrapper.imageSlot = null
                                wrapper.canvasSlot = null
                                wrapper.scopeSlot = null
                                wrapper.borderPath = null
                                border.cache = wrapper
                            }
                            val wrapper = border.cache!!
                            var pathBuilder = wrapper.borderPath
                            if (pathBuilder == null) {
                                pathBuilder = ShapeOutline.newPath()
                                wrapper.borderPath = pathBuilder
                            }
                            val nativePath = pathBuilder as NativePath
                            nativePath.reset()
                            nativePath.addRoundRect(outOfBounds)
                            // Unless strokes overlap, an inner round rect is combined with the
                            // outer path. The inner rect is inset by the stroke width, and each of
                            // its corner radii is reduced through shrinkRadius.
                            if (!needCenter) {
                                val insetPath = ShapeOutline.newPath()
                                val snapValue = outOfBounds.width() - velocityAlpha_
                                val touchSlopSq = outOfBounds.height() - velocityAlpha_
                                val topLeftCorner = RuntimeHelpers.shrinkRadius(outOfBounds.topLeft, velocityAlpha_)
                                val minimumFlingVelocity = RuntimeHelpers.shrinkRadius(outOfBounds.topRight, velocityAlpha_)
                                val topLeftCorner2 = RuntimeHelpers.shrinkRadius(outOfBounds.bottomLeft, velocityAlpha_)
                                val bottomRightCorner = RuntimeHelpers.shrinkRadius(outOfBounds.bottomRight, velocityAlpha_)
                                insetPath.addRoundRect(
                                    RoundedRect(
                                        velocityAlpha_,
                                        velocityAlpha_,
                                        snapValue,
                                        touchSlopSq,
                                        topLeftCorner,
                                        minimumFlingVelocity,
                                        bottomRightCorner,
                                        topLeftCorner2
                                    )
                                )
                                nativePath.combine(nativePath, insetPath, 0)
                            }
                            val outline = BorderPathDraw(10, nativePath, markScale)
                            ninePatchComputation = i0_2()
                            ninePatchComputation.a = outline
                            cacheScope.drawResult = ninePatchComputation
                        }
                    } else {
                        // Outlines that are neither rounded nor rectangular throw.
                        if (overlayState !is RectOutline) {
                            throw androidx.fragment.app.e0_2(0)
                        }
                        val markScale = border.brush
                        // When strokes overlap, the whole rect is filled from the origin;
                        // otherwise it is stroked at the inset offset and size.
                        val effectiveScale = if (needCenter) PackedOffset.ZERO else Center_
                        val effectiveTailSize = if (needCenter) cacheScope.params.size() else Size_
                        val spotSize: PaintStyle = if (needCenter) FillStyle.INSTANCE else StrokeStyle(velocityAlpha_)
                        val nodeAt_ = RectBorderDraw(markScale, effectiveScale, effectiveTailSize, spotSize)
                        ninePatchComputation = i0_2()
                        ninePatchComputation.a = nodeAt_
                        cacheScope.drawResult = ninePatchComputation
                    }
                } else {
                    val TransparentColor_ = NoBorderDraw.INSTANCE
                    ninePatchComputation = i0_2()
                    ninePatchComputation.a = TransparentColor_
                    cacheScope.drawResult = ninePatchComputation
                }

                // Returns the same object that was stored in cacheScope.drawResult.
                return ninePatchComputation
            }
            27 -> {
                val x = (target as ClickNode)
                // Clicks on a disabled node are ignored.
                if (x.enabled) {
                    x.onClick.invoke()
                }

                return Unit
            }
            28 -> {
                val value = Unit
                val receiver = target as SignalFlow
                // Emits Unit without suspending; a failed tryEmit is not reported.
                receiver.tryEmit(value)
                return value
            }
        }

        // Any other index treats p1 as a scroll delta against the ScrollDelta target.
        val targetF = (p1 as Number).toFloat()
        val it = targetF
        val scroll = target as ScrollDelta
        // Adds the fractional remainder carried from the previous call to the new delta.
        val a = scroll.position.get() + it + scroll.remainder
        val b = android.support.v4.media.session.b_2.w(a, 0.0f, scroll.maxPosition.get())
        // True when b_2.w leaves a unchanged; in that case the whole requested delta is reported
        // as consumed.
        val contains = a == b
        val offsetToFloat = b - scroll.position.get()
        // Only whole units move position, and the rounding error is kept in remainder. Example:
        // position 10, delta 2.7 and remainder 0.2 give a = 12.9 and an offset of 2.9, which
        // rounds to 3; position becomes 13, remainder becomes -0.1, and 2.7 is returned when a was
        // unchanged.
        val valToInt = MathUtils.roundToInt(offsetToFloat)
        scroll.position.set(scroll.position.get() + valToInt)
        scroll.remainder = offsetToFloat - valToInt.toFloat()
        return if (contains) targetF else offsetToFloat
    }
}
