/*
 * Compose building blocks for the payment screens, followed by plain helpers for colors, tracing
 * and country checks. The composables wrap Material parts (bottom bar, card, checkbox row,
 * scroll-aware top bar) and read colors and shapes from the theme at call time. The
 * infinite-transition helpers create an animation state, keep its values current after each
 * composition, and register it with the transition only while the caller stays composed. The
 * file-wide suppression lets that code reach InfiniteTransition members that are not public.
 * isTracingEnabled keeps reflection handles in two top-level mutable fields, so its cost falls on
 * the first calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.payment.ui

import android.content.Context
import android.graphics.Color
import android.os.Trace
import android.util.Log
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BottomAppBar
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toLowerCase
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import app.core.TextComposables
import app.payment.config.PaymentConfig
import app.payment.places.PlacesAvailability
import app.payment.theme.selectionBorder
import app.payment.theme.themeColors
import gr.zallatro.trainingpro.R
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

@Composable
fun FullSizeContainer(
    visible: Boolean,
    content: () -> Unit
) {
    // The bar is always shown; content becomes BottomBarContent's onClick and visible becomes its
    // enabled flag, so visible only decides whether the bar reacts.
    BottomAppBar(
        modifier = Modifier.fillMaxWidth(),
        backgroundColor = MaterialTheme.colors.surface
    ) {
        BottomBarContent(onClick = content, enabled = visible)
    }
}

@Composable
fun drawWithContent(
    modifier: Modifier,
    onDraw: ContentDrawScope.() -> Unit
) {
    // The Spacer has no children, so drawContent inside onDraw draws nothing of its own and the
    // drawn area is sized only by the given modifier.
    Spacer(modifier.drawWithContent(onDraw))
}

@Composable
fun SelectableOption(
    modifier: Modifier = Modifier,
    text: String = "",
    selected: Boolean,
    label: String?,
    enabled: Boolean,
    onSelected: (Boolean) -> Unit
) {
    // Resolved on every composition, so the description follows selected without extra state.
    val status = stringResource(if (selected) R.string.selected else R.string.not_selected)
    // Keyed on text and status so the semantics lambda is reused until either changes; the two
    // strings are joined with no separator, so any spacing must come from the strings themselves.
    val semanticsProperties: SemanticsPropertyReceiver.() -> Unit = remember(text, status) {
        {
            contentDescription = "$text$status"
        }
    }
    // toggleable on the whole Row makes one click target with the checkbox role; onSelected
    // receives the flipped value, e.g. false when selected is true.
    Row(
        modifier
            .padding(vertical = 4.dp)
            .semantics(mergeDescendants = false, properties = semanticsProperties)
            .toggleable(
                value = selected,
                enabled = enabled,
                role = Role.Checkbox,
                onValueChange = onSelected
            )
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // onCheckedChange is null so the Checkbox is not a second click target; the Row handles
        // the toggle.
        Checkbox(
            checked = selected,
            onCheckedChange = null,
            enabled = enabled
        )
        // With a null label only the checkbox is drawn.
        if (label != null) {
            LabelText(label, Modifier.padding(start = 4.dp).align(Alignment.CenterVertically))
        }
    }
}

@Composable
fun TopBarWithElevation(
    navigation: @Composable () -> Unit,
    actions: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    // This one scroll state is read both by the elevation logic and by the scrolling column below.
    val scrollState = rememberScrollState()
    // Raise the top bar once the content below it has been scrolled.
    val targetElevation = remember {
        // derivedStateOf changes only when the offset crosses zero, so scrolling further does not
        // recompose the elevation on every pixel.
        derivedStateOf { if (scrollState.value > 0) 8.dp else 0.dp }
    }
    val elevation by animateDpAsState(
        targetValue = targetElevation.value,
        label = "PaymentSheetTopBarElevation"
    )
    Column(modifier) {
        // zIndex 1 keeps the bar and its shadow drawn above the content scrolling beneath it.
        Surface(Modifier.zIndex(1f), elevation = elevation) {
            navigation()
        }
        // imePadding comes before verticalScroll so the scroll viewport shrinks above the keyboard
        // rather than scrolling under it.
        Column(Modifier.imePadding().verticalScroll(scrollState)) {
            actions()
            // Trailing space the height of the navigation bar lets the last action scroll clear of
            // it.
            Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
        }
    }
}

@Composable
fun ItemWithIconAndLabel(
    @StringRes iconResId: Int?,
    label: String?,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    spacedByValue: Boolean = true,
    spacedBy: @Composable () -> Unit = {},
    composable: @Composable () -> Unit
) {
    // The same value pads the top of the column and the bottom of the card: 8.dp when
    // spacedByValue is true, otherwise 0.dp.
    val spacing = remember(spacedByValue) { if (spacedByValue) 8.dp else 0.dp }
    Column(modifier.padding(top = spacing)) {
        // iconResId is used as a title string resource; null draws no title.
        TitleText(iconResId)
        // enabled is passed as selected, so it decides the card's selection border and its 1.5.dp
        // elevation.
        SurfaceContainer(
            Modifier.padding(bottom = spacing), selected = enabled, content = composable
        )
        if (label != null) {
            // A non-null label is shown as error text under the card.
            ErrorText(label)
        }
        spacedBy()
    }
}

/**
 * Defaults are evaluated in composition at the call site; border's default uses selected because
 * selected is declared before it.
 */
@Composable
fun SurfaceContainer(
    modifier: Modifier = Modifier,
    shape: Shape = MaterialTheme.shapes.medium,
    selected: Boolean = false,
    color: androidx.compose.ui.graphics.Color = themeColors().surface,
    border: BorderStroke = selectionBorder(selected),
    content: @Composable () -> Unit
) = Card(
    modifier = modifier,
    shape = shape,
    backgroundColor = color,
    border = border,
    elevation = if (selected) 1.5.dp else 0.dp
) {
    content()
}

/**
 * The polite live region makes accessibility services announce a changed error once current speech
 * ends.
 */
@Composable
fun ErrorText(error: String) =
    Text(
        error,
        Modifier.semantics(mergeDescendants = true) { liveRegion = LiveRegionMode.Polite },
        color = MaterialTheme.colors.error,
        style = MaterialTheme.typography.h6
    )

@Composable
fun TitleText(@StringRes titleResId: Int?) {
    // A null id emits nothing; otherwise the label is marked as a heading so screen readers can
    // jump to it.
    if (titleResId != null) {
        LabelText(
            stringResource(titleResId),
            Modifier.padding(bottom = 4.dp).semantics(mergeDescendants = true) { heading() }
        )
    }
}

/**
 * The animation always starts at 0f and runs to targetValue.
 */
@Composable
fun InfiniteTransition.rememberFloatAnimation(
    targetValue: Float,
    animationSpec: InfiniteRepeatableSpec<Float>
): InfiniteTransition.TransitionAnimationState<Float, AnimationVector1D> = rememberValueAnimation(
    0f,
    targetValue,
    Float.VectorConverter,
    animationSpec,
    "FloatAnimation"
)

@Composable
fun <T, V : AnimationVector> InfiniteTransition.rememberValueAnimation(
    initialValue: T,
    targetValue: T,
    typeConverter: TwoWayConverter<T, V>,
    animationSpec: InfiniteRepeatableSpec<T>,
    label: String = "ValueAnimation"
): InfiniteTransition.TransitionAnimationState<T, V> {
    // Created once with no keys; later changes to the start or end values are applied by the
    // SideEffect below instead of rebuilding the state.
    val transitionAnimation = remember {
        TransitionAnimationState(initialValue, targetValue, typeConverter, animationSpec, label)
    }
    // Runs after each successful composition; a changed animationSpec alone does not trigger
    // updateValues, only a changed start or end value does.
    SideEffect {
        if (initialValue != transitionAnimation.initialValue ||
            targetValue != transitionAnimation.targetValue
        ) {
            transitionAnimation.updateValues(initialValue, targetValue, animationSpec)
        }
    }
    // Keyed on the state instance, so it is added once and removed when the caller leaves
    // composition, after which the transition no longer drives it.
    DisposableEffect(transitionAnimation) {
        addAnimation(transitionAnimation)
        onDispose {
            removeAnimation(transitionAnimation)
        }
    }
    return transitionAnimation
}

fun combineRules(
    vararg functions: (Map<String, String>) -> Unit
): (Map<String, String>) -> Unit {
    // Zero functions throws IllegalArgumentException; the returned lambda calls each one in order
    // with the same map, and an exception stops the rest.
    require(functions.isNotEmpty())
    return { value -> functions.forEach { it(value) } }
}

fun compareNullable(a: Comparable<Any>?, b: Comparable<Any>?): Int = when {
    // Identity is checked first, so the same instance or two nulls give 0; a null sorts before any
    // value, e.g. (null, x) gives -1.
    a === b -> 0
    a === null -> -1
    b === null -> 1
    else -> a.compareTo(b)
}

fun multiplyAlpha(color: Int, alpha: Int): Int {
    // The existing alpha is scaled with integer division: alpha 200 with alpha 128 gives
    // 200*128/255 = 100.
    return ColorUtils.setAlphaComponent(color, Color.alpha(color) * alpha / 255)
}

infix fun Int.eq(other: Int): Boolean {
    return this == other
}

@ColorInt
fun resolveThemeColor(@AttrRes attr: Int, view: View): Int {
    val context = view.context
    // A non-zero resourceId means the attribute points at a color resource; zero means data
    // already holds the color value.
    val resolvedAttr = TextComposables.resolveOrThrow(attr, view.context, view.javaClass.canonicalName)
    val resId = resolvedAttr.resourceId
    return if (resId != 0) {
        ContextCompat.getColor(context, resId)
    } else {
        resolvedAttr.data
    }
}

@ColorInt
fun resolveColorAttr(context: Context, @AttrRes colorAttr: Int, @ColorInt default: Int): Int {
    // When the attribute cannot be resolved the caller's default is returned.
    val resolvedAttr = TextComposables.resolve(context, colorAttr)
    return if (resolvedAttr != null) {
        val resId = resolvedAttr.resourceId
        if (resId != 0) {
            ContextCompat.getColor(context, resId)
        } else {
            resolvedAttr.data
        }
    } else {
        default
    }
}

fun isColorLight(@ColorInt color: Int): Boolean {
    // Transparent never counts as light; otherwise the luminance threshold 0.5 makes white (1.0)
    // light and black (0.0) dark.
    return color != Color.TRANSPARENT &&
           ColorUtils.calculateLuminance(color) > 0.5
}

// Reflection fallback that checks whether app tracing is enabled
@JvmField
var isTagEnabledMethod: Method? = null
/**
 * Read together with isTagEnabledMethod and reused on later calls.
 */
@JvmField
var traceTagApp: Long = 0

fun isTracingEnabled(): Boolean {
    // While no method is cached the public Trace.isEnabled is tried first; reflection is reached
    // only if that call throws NoSuchMethodError or NoClassDefFoundError.
    try {
        if (isTagEnabledMethod == null) {
            return Trace.isEnabled()
        }
    } catch (ignored: NoSuchMethodError) {
    } catch (ignored: NoClassDefFoundError) {
        // NoClassDefFoundError is a subclass of Error, not Exception
    }
    try {
        if (isTagEnabledMethod == null) {
            // getLong(null) reads the static field; if getMethod then fails this value stays set
            // but the method stays null, so the next call retries.
            traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
            isTagEnabledMethod =
                Trace::class.java.getMethod("isTagEnabled", java.lang.Long.TYPE)
        }
        // The null receiver invokes the static method.
        return (isTagEnabledMethod!!.invoke(null, traceTagApp)) as Boolean
    } catch (e: Exception) {
        // A failure inside isTagEnabled itself is unwrapped: a RuntimeException cause is rethrown
        // as is, any other cause is wrapped.
        if (e is InvocationTargetException) {
            val cause = e.cause
            if (cause is RuntimeException) {
                throw cause
            }
            throw RuntimeException(cause)
        }
        // Lookup or access failures are logged at verbose level and reported as tracing off.
        Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
        return false
    }
}

@ColorInt
fun @receiver:ColorInt Int.withAlphaFactor(alphaFactor: Float, @ColorInt overlayColor: Int): Int {
    // Scale the overlay's alpha, then composite it over this color.
    var maxAlpha: Int = Color.alpha(overlayColor)
    // Example: overlay alpha 200 with factor 0.5 rounds to 100, and that overlay is then
    // composited over the receiver color.
    maxAlpha = Math.round(maxAlpha * alphaFactor)
    return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(overlayColor, maxAlpha), this)
}

fun isCountryAvailable(
    config: PaymentConfig,
    countryCode: String?,
    isPlacesAvailable: PlacesAvailability
): Boolean {
    // Both sides are lowercased with the current locale; a null allowed list or a null countryCode
    // makes this false through the == true check.
    val countryAllowed = config.allowedCountries
        ?.map { it.toLowerCase(Locale.current) }
        ?.contains(countryCode?.toLowerCase(Locale.current)) == true
    // The places check also needs a non-blank placesApiKey in the config.
    val placesReady = isPlacesAvailable.isAvailable() && !config.placesApiKey.isNullOrBlank()
    return countryAllowed && placesReady
}

// Reads the bits as an unsigned 64-bit value.
fun Long.nextDoubleFromBits(): Double = (ushr(11)).toDouble() * 2048 + and(0x7FFL).toDouble()
