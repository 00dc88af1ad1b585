/*
 * Packs many unrelated zero-argument callbacks into one Function0 class: invoke switches on kind
 * and casts target and extra to the types that branch expects. Each secondary constructor fixes a
 * kind and decides which argument lands in target and which in extra. A kind paired with the wrong
 * captured values therefore fails with a ClassCastException when invoked. Branches cover
 * navigation back-stack updates, the DataStore file location, form submission, focus, text
 * selection and magnifier placement, serialization descriptors, an HTTPS request, drawer swipe
 * state and card scanning. Any kind outside 0–28 falls through to the card-scan launch.
 */
package checkout

import actions.BuilderAction
import actions.CallbackAction
import accounts.AccountViewModel
import addresses.AddressRepository
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import androidx.fragment.app.Fragment as i0_2
import androidx.lifecycle.viewModelScope
import builders.DescriptorBuilders
import callbacks.ResultCallback
import com.google.android.gms.internal.ads.s30
import com.google.android.gms.internal.measurement.c5_2
import com.google.android.material.textfield.TextInputLayout
import com.stripe.android.ui.core.cardscan.CardScanActivity
import com.stripe.android.view.CountryTextInputLayout
import com.stripe.android.view.ShippingInfoWidget
import com.stripe.android.view.StripeEditText
import databinding.AddressWidgetBinding
import descriptors.Descriptor
import descriptors.EnumKind
import descriptors.SpecialKind
import drawing.CallbackNode
import drawing.CallbackScope
import events.TextSubmitted
import flows.ValueHolder
import focus.FocusHandle
import focus.FocusNode
import focus.FocusTarget
import formargs.FormArguments
import formargs.FormResult
import formargs.FormState
import forms.FormData
import geometry.Bounds
import geometry.GeometryUtils
import gr.zallatro.trainingpro.R
import initial.CardInitialValues
import java.io.File
import java.io.IOException
import java.net.URL
import java.util.LinkedHashMap
import java.util.Locale
import javax.net.ssl.HttpsURLConnection
import json.AlternativeNames
import json.JsonFormat
import jsonnames.NameMapping
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lazylayout.ItemProvider
import lazylayout.ScrollSemantics
import navhost.HostNavigatorState
import navigation.BackStackEntry
import navigation.NavigatorState
import network.ApiRequest
import network.ConnectionConfigurator
import network.ConnectionWrapper
import network.RequestExecutor
import paymentform.FormAction
import paymentform.FormViewModel
import paymentform.SubmitFormTask
import points.PointFactory
import rects.RectFactory
import results.ResultLauncher
import selection.SelectionController
import serialization.EnumCodec
import serialization.EnumTypeDescriptor
import serialization.GeneratedDescriptor
import sizes.SizeConversions
import state.MutableValue
import state.SnapshotValue
import swipe.CloseDrawerTask
import swipe.DrawerController
import swipe.DrawerPosition
import swipe.SwipeAnimation
import swipe.SwipeState
import text.TextLayoutNode
import textfield.DragHandle
import textfield.TextFieldState
import textinput.ActionEvent
import textinput.ImeAction
import textinput.TextValue
import textrange.TextSpan
import units.PackedSize
import units.ScreenDensity
import util.CommonUtils

// One callback type whose behaviour is chosen by [kind]; [target] and [extra] are its captured values.
class MultiTaskAction(
    val kind: Int,
    val target: Any?,
    val extra: Any?,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Kind 8: the navigator becomes target and the fragment becomes extra; the back-stack entry
     * argument is not stored.
     */
    constructor(entry: BackStackEntry, navigator: NavigatorState, fragment: i0_2) : this(8, navigator, fragment)

    /**
     * Kind 1 pushes the given entry onto the navigator; the Boolean argument is not stored.
     */
    constructor(navigator: NavigatorState, entry: BackStackEntry, flag: Boolean) : this(1, navigator, entry)

    /**
     * Kind 29 has no case of its own and is handled by the else branch; the context goes to target
     * and the launcher to extra.
     */
    constructor(launcher: ResultLauncher, context: Context) : this(29, context, launcher)

    /**
     * Kind 20 stores the action as target and the shown flag as extra.
     */
    constructor(action: () -> Any?, shown: MutableValue) : this(20, action, shown)

    /**
     * Kind 9 applies the transform to the holder's current value and unwraps the holder it
     * returns.
     */
    constructor(transform: Function1<Any?, Any?>, source: ValueHolder) : this(9, transform, source)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val context = target as Context
                // Resolves to filesDir/datastore/checkout.preferences_pb; DataStoreDelegate
                // creates this kind with the application context.
                val fileName = "checkout" + ".preferences_pb"
                val filesDir = context.applicationContext.filesDir
                return File(filesDir, "datastore/" + fileName)
            }
            1 -> {
                val navigator = target as NavigatorState
                val navBackStackEntry = extra as BackStackEntry
                navigator.push(navBackStackEntry)
                return Unit
            }
            2 -> {
                val psParams = target as FormViewModel
                val form = extra as FormData
                // Submission runs in the view model's scope, so it is cancelled if the view model
                // is cleared first.
                psParams.viewModelScope.launch(block = SubmitFormTask(psParams, form, null))
                return Unit
            }
            3 -> {
                // The focus handle goes to c5_2.j before the captured action runs; kinds 3 and 4
                // differ only in the action's type.
                c5_2.j(target as FocusHandle)
                (extra as CallbackAction).invoke()
                return Unit
            }
            4 -> {
                c5_2.j(target as FocusHandle)
                (extra as FormAction).invoke()
                return Unit
            }
            5 -> {
                (target as CallbackNode).callback.invoke(extra as CallbackScope)
                return Unit
            }
            6 -> {
                val navigator = target as HostNavigatorState
                val navBackStackEntry = extra as BackStackEntry
                navigator.popEntry(navBackStackEntry, false)
                return Unit
            }
            7 -> {
                val source = extra as FocusNode
                // Writes the found target into the caller's ObjectRef so the caller can read it
                // after invoke returns; a null result overwrites any earlier value.
                val focusTarget = source.findTarget()
                (target as Ref.ObjectRef<FocusTarget?>).element = focusTarget
                return Unit
            }
            8 -> {
                val navigator = target as NavigatorState
                // Every entry in the transition state's current value is marked complete. The log
                // check uses the FragmentManager tag while the message is written under
                // FragmentNavigator, so verbose logging for FragmentManager is what turns these
                // messages on.
                val entries = navigator.transitionState.stateFlow.value as Iterable<BackStackEntry>
                for (entry in entries) {
                    if (Log.isLoggable("FragmentManager", Log.VERBOSE)) Log.v(
                        "FragmentNavigator",
                        "Marking transition complete for entry $entry due to fragment $extra viewmodel being cleared",
                    )
                    navigator.markTransitionComplete(entry)
                }
                return Unit
            }
            9 -> {
                val current = (extra as ValueHolder).value
                // Kind 9 expects the function to return another ValueHolder and returns that
                // holder's value; kind 10 returns the function's result directly.
                return (target as Function1<Any?, ValueHolder>).invoke(current).value
            }
            10 -> {
                val current = (extra as ValueHolder).value
                return (target as Function1<Any?, *>).invoke(current)
            }
            11 -> {
                val itemProvider = (target as () -> ItemProvider).invoke()
                val scrollState = (extra as ScrollSemantics).state
                // While content can still scroll forward, the position reported is itemCount plus
                // one. Otherwise it is the first visible index plus the offset divided by 100000;
                // for example, index 3 with offset 250 gives 3.0025.
                return if (scrollState.canScrollForward()) itemProvider.itemCount() + 1.0f
                else scrollState.firstVisibleIndex() + scrollState.firstVisibleOffset() / 100000.0f
            }
            12 -> {
                val bounds = target as Bounds?
                return bounds ?: (extra as TextLayoutNode).coordinates()?.let {
                    RectFactory.fromOffsetAndSize(GeometryUtils.ZERO, SizeConversions.toSize(it.size()))
                }
            }
            13 -> {
                val from = LayoutInflater.from(target as Context)
                val parent = extra as ShippingInfoWidget?
                if (parent == null) {
                    throw NullPointerException("parent")
                }
                // The two-argument inflate attaches the inflated views to parent, so the lookups
                // below search inside it.
                from.inflate(R.layout.stripe_address_widget, parent)
                // missingId always names the view currently being looked up. A lookup that returns
                // null leaves the run block with missingId still set, so the exception after the
                // block reports exactly which ID was absent.
                var missingId = R.id.country_autocomplete_aaw
                run {
                    val countryLayout = CommonUtils.findChildViewById(R.id.country_autocomplete_aaw, parent)
                        as CountryTextInputLayout? ?: return@run
                    missingId = R.id.et_address_line_one_aaw
                    val addressLineOne = CommonUtils.findChildViewById(R.id.et_address_line_one_aaw, parent)
                        as StripeEditText? ?: return@run
                    missingId = R.id.et_address_line_two_aaw
                    val addressLineTwo = CommonUtils.findChildViewById(R.id.et_address_line_two_aaw, parent)
                        as StripeEditText? ?: return@run
                    missingId = R.id.et_city_aaw
                    val city = CommonUtils.findChildViewById(R.id.et_city_aaw, parent)
                        as StripeEditText? ?: return@run
                    missingId = R.id.et_name_aaw
                    val name = CommonUtils.findChildViewById(R.id.et_name_aaw, parent)
                        as StripeEditText? ?: return@run
                    missingId = R.id.et_phone_number_aaw
                    val phoneNumber = CommonUtils.findChildViewById(R.id.et_phone_number_aaw, parent)
                        as StripeEditText? ?: return@run
                    missingId = R.id.et_postal_code_aaw
                    val postalCode = CommonUtils.findChildViewById(R.id.et_postal_code_aaw, parent)
                        as StripeEditText? ?: return@run
                    missingId = R.id.et_state_aaw
                    val state = CommonUtils.findChildViewById(R.id.et_state_aaw, parent)
                        as StripeEditText? ?: return@run
                    missingId = R.id.tl_address_line1_aaw
                    val addressLine1Layout = CommonUtils.findChildViewById(R.id.tl_address_line1_aaw, parent)
                        as TextInputLayout? ?: return@run
                    missingId = R.id.tl_address_line2_aaw
                    val addressLine2Layout = CommonUtils.findChildViewById(R.id.tl_address_line2_aaw, parent)
                        as TextInputLayout? ?: return@run
                    missingId = R.id.tl_city_aaw
                    val cityLayout = CommonUtils.findChildViewById(R.id.tl_city_aaw, parent)
                        as TextInputLayout? ?: return@run
                    missingId = R.id.tl_name_aaw
                    val nameLayout = CommonUtils.findChildViewById(R.id.tl_name_aaw, parent)
                        as TextInputLayout? ?: return@run
                    missingId = R.id.tl_phone_number_aaw
                    val phoneNumberLayout = CommonUtils.findChildViewById(R.id.tl_phone_number_aaw, parent)
                        as TextInputLayout? ?: return@run
                    missingId = R.id.tl_postal_code_aaw
                    val postalCodeLayout = CommonUtils.findChildViewById(R.id.tl_postal_code_aaw, parent)
                        as TextInputLayout? ?: return@run
                    missingId = R.id.tl_state_aaw
                    val stateLayout = CommonUtils.findChildViewById(R.id.tl_state_aaw, parent)
                        as TextInputLayout? ?: return@run
                    // Reached only when all fifteen child views were found; it returns straight
                    // from invoke and skips the exception below.
                    return AddressWidgetBinding(
                        parent, countryLayout, addressLineOne, addressLineTwo,
                        city, name, phoneNumber, postalCode, state,
                        addressLine1Layout, addressLine2Layout, cityLayout, nameLayout,
                        phoneNumberLayout, postalCodeLayout, stateLayout,
                    )
                }
                throw NullPointerException(
                    "Missing required view with ID: " + parent.resources.getResourceName(missingId)
                )
            }
            14 -> {
                val pair = target as EnumCodec
                // A custom descriptor on the codec takes precedence. Otherwise one is built, named
                // by extra, with one element per entry of pair.values in that order, each added
                // with false.
                var collection: GeneratedDescriptor? = pair.customDescriptor as EnumTypeDescriptor?
                if (collection == null) {
                    val value = pair.values as Array<out Enum<*>>
                    val valueNames = extra as String
                    val collection2 = EnumTypeDescriptor(valueNames, value.size)
                    for (element in value) {
                        collection2.addElement(element.name, false)
                    }
                    collection = collection2
                }
                return collection
            }
            15 -> {
                // Builds a descriptor named by target with SpecialKind and no type parameters;
                // element setup is handed to a BuilderAction created over the codec with 25.
                return DescriptorBuilders.build(
                    target as String,
                    SpecialKind,
                    emptyArray<Descriptor>(),
                    BuilderAction(extra as EnumCodec, 25),
                )
            }
            16 -> {
                val apiRequestExecutor = target as RequestExecutor
                val apiRequest = extra as ApiRequest
                // The cast requires an https URL; the configurator applies the request's settings
                // before the response is read.
                val connection = URL(apiRequest.url()).openConnection() as HttpsURLConnection
                ConnectionConfigurator.invoke(connection, apiRequest)
                val wrapper = ConnectionWrapper(connection)
                val url = apiRequest.url()
                val logger = apiRequestExecutor.logger
                // runCatching catches any Throwable. On success, the response is logged at info
                // level and returned. On failure, the error is logged; an IOException is rethrown
                // after conversion by toConnectionException with the URL, and any other throwable
                // is rethrown unchanged.
                val result = runCatching {
                    wrapper.response().also { logger.info(it.toString()) }
                }
                val error = result.exceptionOrNull() ?: return result.getOrThrow()
                logger.error("Exception while making Stripe API request", error)
                throw if (error is IOException) CommonUtils.toConnectionException(error, url) else error
            }
            17 -> {
                // Maps each accepted name to the index of its element, keeping insertion order.
                val names = LinkedHashMap<String, Int>()
                val json = extra as JsonFormat
                val descriptor = target as Descriptor
                // Names are lowercased only when the JSON config enables case-insensitive enums
                // and the descriptor is an enum.
                val lowercase = json.config.caseInsensitiveEnums && descriptor.kind() == EnumKind
                NameMapping.resolveNamingStrategy(descriptor, json)
                for (i in 0 until descriptor.elementCount()) {
                    // singleOrNull yields null for zero annotations and also for two or more. An
                    // element carrying two AlternativeNames annotations therefore contributes none
                    // of their names.
                    descriptor.elementAnnotations(i)
                        .filterIsInstance<AlternativeNames>()
                        .singleOrNull()
                        ?.names
                        ?.let { alternatives ->
                            for (alternative in alternatives) {
                                val key = if (lowercase) alternative.lowercase(Locale.ROOT) else alternative
                                NameMapping.addName(names, descriptor, key, i)
                            }
                        }
                    // The element's own name is added only in lowercase mode. For example,
                    // constant RED with case-insensitive enums maps "red" to its index; otherwise
                    // element names are not added here.
                    val name = if (lowercase) descriptor.elementName(i).lowercase(Locale.ROOT) else null
                    name?.let {
                        NameMapping.addName(names, descriptor, it, i)
                    }
                }
                // An empty result is replaced by emptyMap, so callers receive the shared empty
                // instance rather than the LinkedHashMap.
                return if (names.isEmpty()) emptyMap<String, Int>() else names
            }
            18 -> {
                val mutableState = target as TextValue
                val state = extra as MutableValue
                // Writes only when the selection or the composition differs from the stored value;
                // a value that differs only in text is not written.
                if (TextSpan.same(
                        mutableState.selection,
                        (state.value as TextValue).selection
                    ) && mutableState.composition == (state.value as TextValue).composition
                ) {
                    return Unit
                }
                state.value = mutableState
                return Unit
            }
            19 -> {
                val fieldState = target as TextFieldState
                // Wraps the event's action code in an ImeAction and hands it to the field's
                // handler; true is returned whatever the handler does.
                val imeAction = ImeAction((extra as ActionEvent).actionCode)
                fieldState.onAction.invoke(imeAction)
                return true
            }
            20 -> {
                (extra as MutableValue).value = false
                (target as () -> Any?).invoke()
                return Unit
            }
            21 -> {
                val args = target as FormArguments
                // Initial values are kept only when they are CardInitialValues; any other type
                // becomes null in the form state.
                val cardValues = args.initialValues as? CardInitialValues
                return FormState(
                    args.enabled,
                    extra as AddressRepository,
                    args.showCheckbox,
                    args.saveForFutureUse,
                    args.requiresMandate,
                    args.merchantName,
                    args.amountLabel,
                    args.title,
                    cardValues,
                    args.billingConfig,
                    args.paymentMethodCode,
                )
            }
            22 -> {
                (target as Function1<Any?, Any?>).invoke(extra as FormResult)
                return Unit
            }
            23 -> {
                // Only the high 32 bits of the packed size are used; half of that value is the
                // drag drift allowed below.
                val magnifierSize = ((extra as MutableValue).value as PackedSize).packed
                val manager = target as SelectionController
                val unspecified = GeometryUtils(GeometryUtils.UNSPECIFIED)
                // Empty text, no dragged handle, or a missing layout, coordinates or drag position
                // each yield the unspecified position.
                if (manager.currentValue().annotatedText.text.length == 0)
                    return unspecified
                val rawOffset = when (manager.draggingHandle.value as DragHandle?) {
                    null -> return unspecified
                    // Selection packs the start in the high 32 bits and the end in the low 32. For
                    // selection (5 shl 32) or 9, the cursor and start handles read 5 and the end
                    // handle reads 9.
                    DragHandle.CURSOR, DragHandle.SELECTION_START -> manager.currentValue().selection shr 32
                    DragHandle.SELECTION_END -> manager.currentValue().selection and 0xffffffffL
                }.toInt()
                // The raw offset is mapped through offsetMapping into the transformed text that
                // the layout was built from.
                var offset = manager.offsetMapping.toTransformed(rawOffset)
                val layout = manager.state?.layoutResult()?.layout ?: return unspecified
                val text = manager.state?.textDelegate?.text ?: return unspecified
                // Clamps the offset into 0..length-1; for example, 12 in a 10-character text
                // becomes 9, and -1 becomes 0. Zero-length text throws instead.
                val range = IntRange(0, text.length - 1)
                if (range.isEmpty())
                    throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
                if (offset < 0)
                    offset = 0
                else {
                    val last = range.last
                    if (offset > last) {
                        offset = last
                    }
                }
                val boundingCenter = layout.boundingBox(offset).center()
                val fieldState = manager.state
                val coordinates = fieldState?.coordinates ?: return unspecified
                val innerCoordinates = fieldState.layoutResult()?.innerCoordinates ?: return unspecified
                val dragPosition = manager.dragPosition.value as GeometryUtils? ?: return unspecified
                // The drag position is converted from the field's coordinates into the inner text
                // coordinates before its x is taken.
                val dragX = GeometryUtils.x(innerCoordinates.localPositionOf(coordinates, dragPosition.packed))
                val line = layout.lineForOffset(offset)
                val lineStart = layout.lineStart(line)
                val lineEnd = layout.lineEnd(line, true)
                // selection runs backwards when its start lies after its end
                val reversed = (manager.currentValue().selection shr 32).toInt() >
                    (manager.currentValue().selection and 0xffffffffL).toInt()
                // The x positions at the start and end of the offset's line bound the drag x; min
                // and max keep the bounds ordered whichever of the two is larger.
                val startX = CommonUtils.horizontalPosition(layout, lineStart, true, reversed)
                val endX = CommonUtils.horizontalPosition(layout, lineEnd, false, reversed)
                val clampedX = android.support.v4.media.session.b_2.w(dragX, min(startX, endX), max(startX, endX))
                // When dragX lies further than half the packed high value from clampedX, the
                // result is unspecified; a value of 200 allows a distance of 100. Otherwise
                // clampedX, at the centre y of the offset's bounding box, is mapped back into the
                // field's coordinates.
                val packed = if (abs(dragX - clampedX) > (magnifierSize shr 32).toInt() / 2)
                    GeometryUtils.UNSPECIFIED
                else
                    coordinates.localPositionOf(
                        innerCoordinates,
                        PointFactory.of(clampedX, GeometryUtils.y(boundingCenter))
                    )
                return GeometryUtils(packed)
            }
            24 -> {
                val holder = target as s30
                val animation = holder.p as SwipeAnimation
                // c5_2.l and the clearing of holder.n run only when b() holds a value for extra;
                // holder.g receives extra either way.
                val anchorValue = holder.b().get(extra) as Float?
                if (anchorValue != null) {
                    c5_2.l(animation, anchorValue)
                    (holder.n as SnapshotValue).value = null
                }
                (holder.g as SnapshotValue).value = extra
                return Unit
            }
            25 -> {
                val drawer = target as DrawerController
                // The close task is launched only if the swipe state accepts Closed; true is
                // returned either way.
                if (drawer.swipeState.confirmStateChange(DrawerPosition.Closed)) {
                    (extra as CoroutineScope).launch(block = CloseDrawerTask(drawer, null))
                }
                return true
            }
            26 -> {
                return DrawerController(
                    target as DrawerPosition,
                    extra as Function1<Any?, Any?>
                )
            }
            27 -> {
                (target as SwipeState).density = extra as ScreenDensity
                return Unit
            }
            28 -> {
                // The email text is read from the input's state flow when invoke runs, not when
                // the action was created.
                val value = (extra as AccountViewModel).controller.emailInput.stateFlow.value as String
                (target as Function1<Any?, Any?>).invoke(
                    TextSubmitted(value)
                )
                return Unit
            }

            else -> {
                val context = target as Context
                // Any unmatched kind, including 29 from the launcher constructor, launches
                // CardScanActivity through the launcher with null options.
                val intent = Intent(context, CardScanActivity::class.java)
                (extra as ResultLauncher).launch(intent, null)
                return Unit
            }
        }
    }
}
