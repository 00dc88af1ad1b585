/*
 * Gathers small payment SDK helpers: an open class that fills many single-method contracts, plus
 * top-level functions for analytics names, challenge timeout errors, tab indicator bounds,
 * typefaces, confirm params and spec parsing. The class methods do not share state.
 * drawIndicatorBetween relies on getTabBounds, and both typeface methods go through
 * createTypeface. parseSharedDataSpecs merges server specs with bundled lpms.json specs into a
 * SharedDataSpecsResult.
 */
package app.paymentmethods

import android.content.Context
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.View
import animation.Interpolation
import bindings.BindingPropertyListener
import challenge.ChallengeErrorData
import challenge.ChallengeRequest
import challenge.ErrorCode
import challenge.ErrorComponent
import com.google.android.material.tabs.TabLayout
import com.stripe.android.paymentsheet.analytics.EventReporter.Mode
import confirmation.ConfirmParams
import confirmation.MandateData
import confirmation.PaymentMethodCreateParams
import confirmation.ShippingDetails
import confirmation.StripeIntent
import factory.ObjectFactory
import fonts.TypefaceFactory
import fonts.TypefaceName
import fonts.TypefaceStyle
import fonts.TypefaceWeight
import insets.InsetsListener
import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.util.concurrent.ConcurrentSkipListMap
import modules.ModuleSelectionPolicy
import modules.ModuleVersions
import payment2.SharedDataSpec
import payment2.SpecsParser
import quoting.QuotingChars
import quoting.QuotingRule
import reservations.ReservationItemHolder
import selection.GooglePay
import selection.LinkInlinePayment
import selection.LinkPayment
import selection.NewPayment
import selection.PaymentMethod
import selection.SavedPayment
import startup.OneTimeInitializer
import tabs.TabItemView
import time.TimeSource
import timing.StartupTiming
import transaction.TransactionErrorResult
import ui.DisplayUnits

/**
 * variant is read only by create(); every other override ignores it.
 */
open class PaymentSdkHelpers(
    val variant: Int,
) : ObjectFactory,
    QuotingRule,
    androidx.databinding.e_2,
    TypefaceFactory,
    ReservationItemHolder,
    OneTimeInitializer,
    ModuleSelectionPolicy,
    TimeSource,
    InsetsListener {

    /** Records the start time once; later calls do nothing. */
    @Throws(IOException::class)
    override fun initialize() {
        // Holding outerLock for the whole call stops a second caller from passing the isRecorded
        // check before the first has stored its time, while stateLock guards only the flag and
        // time.
        synchronized(StartupTiming.outerLock) {
            val stateLock = StartupTiming.stateLock
            synchronized(stateLock) {
                if (StartupTiming.isRecorded) {
                    return
                }
            }
            // If readTime throws, isRecorded stays false, so a later call tries again.
            val time = StartupTiming.readTime()
            synchronized(stateLock) {
                StartupTiming.startTime = time
                StartupTiming.isRecorded = true
            }
        }
    }

    override fun createDefault(fontWeight: TypefaceWeight, fontStyle: TypefaceStyle): Typeface {
        return createTypeface(null, fontWeight, fontStyle)
    }

    /** Picks 0 when neither version exists, -1 when the local one is at least as new, else 1. */
    override fun selectModule(
        context: Context,
        moduleId: String,
        versions: ModuleVersions,
    ): com.google.android.gms.internal.ads.k_2 {
        val selection = com.google.android.gms.internal.ads.k_2()
        // Both versions are stored before any comparison, so they are recorded even when the
        // result is 0.
        selection.a = versions.localVersion(context, moduleId)
        var choice = 1
        val remoteVersion = versions.remoteVersion(context, moduleId, true)
        selection.b = remoteVersion
        val localVersion = selection.a
        // Example: local 0 and remote 0 give 0; local 2 and remote 0 give -1; local 2 and remote 3
        // give 1.
        if (localVersion == 0 && remoteVersion == 0) {
            selection.c = 0
            return selection
        }
        // A tie goes to -1.
        if (localVersion >= remoteVersion) {
            choice = -1
        }
        selection.c = choice
        return selection
    }

    override fun toElapsedTime(time: Long): Long = time

    override fun elapsedRealtime(): Long = SystemClock.elapsedRealtime()

    override fun release() {}

    override fun createNamed(
        name: TypefaceName,
        fontWeight: TypefaceWeight,
        fontStyle: TypefaceStyle,
    ): Typeface {
        return createTypeface(name.name, fontWeight, fontStyle)
    }

    /** Tells whether the value has to be quoted to be read back as the same string. */
    override fun needsQuotes(value: String?): Boolean {
        if (value == null) {
            return false
        }
        val length = value.length
        if (length == 0) {
            return true
        }
        // Relies on trim returning the same instance when nothing is removed, so any leading or
        // trailing character at or below space forces quotes.
        if (value.trim { it <= ' ' } !== value) {
            return true
        }
        val first = value[0]
        if (QuotingChars.isQuoteStart(first) || QuotingChars.isQuoteTrigger(first)) {
            return true
        }
        // After the first character, a closing brace or bracket, a comma, a colon or a trigger
        // character forces quotes.
        for (i in 1 until length) {
            val c = value[i]
            if (c == '}' || c == ']' || c == ',' || c == ':' || QuotingChars.isQuoteTrigger(c)) {
                return true
            }
        }
        if (QuotingChars.isReservedWord(value)) {
            return true
        }
        // Values that read as numbers must be quoted.
        var c = value[0]
        // Scans an optional minus and integer digits, then an optional fraction and exponent.
        // Examples: "-" and "12" return true at the first end check, and "1." returns true at the
        // second.
        if (c in '0'..'9' || c == '-') {
            var i = 1
            while (i < length) {
                c = value[i]
                if (c < '0' || c > '9') break
                i++
            }
            if (i == length) {
                return true
            }
            if (c == '.') {
                i++
            }
            while (i < length) {
                c = value[i]
                if (c < '0' || c > '9') break
                i++
            }
            if (i == length) {
                return true
            }
            // After 'e' an optional sign is skipped: "1e5" and "1.5e-3" return true, while "1e"
            // and "1e+" return false.
            if (c == 'E' || c == 'e') {
                val next = i + 1
                if (next == length) {
                    return false
                }
                val sign = value[next]
                if (sign != '+' && sign != '-') {
                    i = next
                } else {
                    i += 2
                }
            }
            if (i == length) {
                return false
            }
            while (i < length) {
                val digit = value[i]
                if (digit < '0' || digit > '9') break
                i++
            }
            // Any leftover character, as in "12ab", means the value is not numeric and needs no
            // quotes.
            return i == length
        }
        return false
    }

    override fun collapseIndex(index: Int): Int {
        // Examples: 0 to 3 stay unchanged, 4 to 6 drop by one, and 7 or more become 6. Both 3 and
        // 4 map to 3.
        if (index <= 3) {
            return index
        }
        if (index <= 6) {
            return index - 1
        }
        return 6
    }

    override fun k(
        viewDataBinding: androidx.databinding.a0_2,
        localFieldId: Int,
        referenceQueue: ReferenceQueue<androidx.databinding.a0_2>,
    ): androidx.databinding.b0_2 {
        return BindingPropertyListener(viewDataBinding, localFieldId, referenceQueue).listener as androidx.databinding.b0_2
    }

    override fun expandIndex(index: Int): Int {
        // Examples: 0 to 2 stay unchanged, 3 to 5 rise by one, and 6 or more become 7.
        // expandIndex(3) is 4, so collapsing 3 and expanding again gives 4.
        if (index <= 2) {
            return index
        }
        if (index <= 5) {
            return index + 1
        }
        return 7
    }

    /** Variant 10 creates an insertion-ordered map, every other one a sorted map. */
    override fun create(): Any {
        // ConcurrentSkipListMap sorts by natural key order, so its keys must be mutually
        // comparable, and it rejects null keys and values.
        return when (variant) {
            10 -> LinkedHashMap<Any, Any>()
            else -> ConcurrentSkipListMap<Any, Any>()
        }
    }

    open fun drawIndicatorBetween(
        tabLayout: TabLayout,
        previous: View?,
        next: View?,
        offset: Float,
        indicator: Drawable,
    ) {
        val previousRect = getTabBounds(tabLayout, previous)
        val nextRect = getTabBounds(tabLayout, next)

        // A null tab gives an empty rect from getTabBounds, so that side's edges are taken as 0.
        // The float edges are truncated to Int before interpolation.
        val left = Interpolation.lerp(previousRect.left.toInt(), offset, nextRect.left.toInt())
        val right = Interpolation.lerp(previousRect.right.toInt(), offset, nextRect.right.toInt())

        indicator.setBounds(left, indicator.bounds.top, right, indicator.bounds.bottom)
    }
}

internal fun analyticsValue(selection: PaymentMethod?): String {
    // A null selection matches no branch and yields "unknown"; both Link variants report "link".
    return when (selection) {
        GooglePay -> "googlepay"
        is SavedPayment -> "savedpm"
        LinkPayment, is LinkInlinePayment -> "link"
        is NewPayment -> "newpm"
        else -> "unknown"
    }
}

internal fun createTimeoutResult(request: ChallengeRequest): TransactionErrorResult {
    val sdkTransactionId = request.sdkTransactionId
    val errorCode = ErrorCode.TransactionTimedout
    val code = errorCode.code.toString()
    val description = errorCode.description
    val component = ErrorComponent.ThreeDsSdk
    // The request's server, ACS and SDK transaction ids and its message version are copied into
    // the error. The timeout code is passed as text.
    val errorData = ChallengeErrorData(
        request.serverTransactionId,
        request.acsTransactionId,
        code,
        component,
        description,
        "Challenge request timed-out",
        "CReq",
        request.messageVersion,
        sdkTransactionId,
        4,
    )
    return TransactionErrorResult(errorData)
}

internal fun formatEventName(mode: Mode, event: String): String {
    // Uses the mode's toString directly, with no case change.
    return "mc_" + mode + "_" + event
}

internal fun getTabBounds(tabs: TabLayout, view: View?): RectF {
    if (view == null) {
        return RectF()
    }
    // Only a TabItemView with a non-full-width indicator gets content-sized bounds; any other view
    // gets its full layout bounds.
    if (!tabs.isTabIndicatorFullWidth && view is TabItemView) {
        val contentWidth = view.getContentWidth()
        val contentHeight = view.getContentHeight()
        val minWidth = DisplayUnits.dpToPx(view.context, 24).toInt()

        // Example: left 100, right 200, content width 30 and a 48px minimum give finalWidth 48,
        // halfWidth 24 and bounds 126 to 174. Integer halving drops a pixel from odd sizes.
        val finalWidth = if (contentWidth < minWidth) minWidth else contentWidth

        val hCenter = (view.left + view.right) / 2
        val vCenter = (view.top + view.bottom) / 2
        val halfWidth = finalWidth / 2

        val yTop = vCenter - contentHeight / 2
        val yBottom = vCenter + contentHeight / 2

        return RectF(
            (hCenter - halfWidth).toFloat(),
            yTop.toFloat(),
            (halfWidth + hCenter).toFloat(),
            yBottom.toFloat(),
        )
    }
    return RectF(view.left.toFloat(), view.top.toFloat(), view.right.toFloat(), view.bottom.toFloat())
}

internal fun createTypeface(
    fontFamily: String?,
    fontWeight: TypefaceWeight,
    style: TypefaceStyle,
): Typeface {
    // The plain case returns the shared default face without building a new one.
    if (style == TypefaceStyle.Normal &&
        fontWeight == TypefaceWeight.Normal &&
        (
            fontFamily === null ||
                fontFamily.isEmpty()
            )
    ) {
        return Typeface.DEFAULT
    }
    // A null family uses the default face as base. The weight-taking Typeface.create overload
    // exists from API 28.
    return Typeface.create(
        (fontFamily?.let {
            Typeface.create(it, Typeface.NORMAL)
        } ?: Typeface.DEFAULT),
        fontWeight.weight,
        style == TypefaceStyle.Italic,
    )
}

internal fun createConfirmParams(
    paymentMethodCreateParams: PaymentMethodCreateParams,
    clientSecret: String,
    mandateData: MandateData? = null,
    shippingDetails: ShippingDetails? = null,
): ConfirmParams {
    // Only the payment method params, client secret, shipping details and mandate data come from
    // the caller; every other argument is fixed.
    return ConfirmParams(
        paymentMethodCreateParams,
        null,
        clientSecret,
        null,
        false,
        shippingDetails,
        null,
        null,
        null,
        mandateData,
        8366,
    )
}

/**
 * Parses the server's specs and adds bundled specs from lpms.json for every
 * payment method type of the intent that the server did not describe.
 */
internal fun parseSharedDataSpecs(stripeIntent: StripeIntent, serverLpmSpecs: String?): SharedDataSpecsResult {
    val paymentMethodTypes = stripeIntent.paymentMethodTypes
    val sharedDataSpecs = ArrayList<SharedDataSpec>()
    val failedToParseServerResponse: Boolean
    val failedToParseServerErrorMessage: String?
    if (!serverLpmSpecs.isNullOrEmpty()) {
        val serverResult = SpecsParser.parse(serverLpmSpecs)
        failedToParseServerResponse = serverResult.isFailure
        failedToParseServerErrorMessage = serverResult.exceptionOrNull()?.message
        // On a parse failure the message is kept, and no server specs are added.
        sharedDataSpecs.addAll(serverResult.getOrElse { emptyList() })
    } else {
        failedToParseServerResponse = false
        failedToParseServerErrorMessage = null
    }
    val parsedTypes = sharedDataSpecs.map { it.type }.toSet()
    // Example: intent types card and ideal, with only card parsed, leave ideal missing, so only
    // the bundled ideal spec is added.
    val missingTypes = paymentMethodTypes.filter { !parsedTypes.contains(it) }
    if (missingTypes.isNotEmpty()) {
        // A missing resource gives a null reader, and a bundled parse failure gives an empty list,
        // so neither adds specs. A null class loader throws.
        val reader = PaymentSdkHelpers::class.java.classLoader!!
            .getResourceAsStream("lpms.json")
            ?.bufferedReader()
        val bundledSpecs = reader.use { it?.readText() }
        val fallbackSpecs = bundledSpecs?.let { SpecsParser.parse(it).getOrElse { emptyList() } } ?: emptyList()
        sharedDataSpecs.addAll(fallbackSpecs.filter { missingTypes.contains(it.type) })
    }
    return SharedDataSpecsResult(sharedDataSpecs, failedToParseServerResponse, failedToParseServerErrorMessage)
}
