/*
 * Bundles several independent roles behind four untyped slots, first to fourth, whose meaning is
 * fixed by the constructor or setter used. Each method casts the slots to its own types, so an
 * instance works only with the methods that match how it was filled. One constructor picks an
 * installed browser and may bind its custom tabs service through a helper instance built with kind
 * 11. Other roles guard a delegate dependency container with declared-key sets, wire a popup menu,
 * account for HTTP exchange failures, run a one-shot HTTPS GET, answer auth challenges into a
 * pending-request queue, persist bundles as JSON, decrypt JWE payloads and build CRes messages.
 */
package app.common

import accessibility.NodeAction
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.view.View
import androidx.fragment.app.e0_2
import androidx.viewpager2.widget.ViewPager2
import animation.ValueVector
import auth.ChallengeHandler
import auth.PendingRequest
import authflow.CodeExchangeCallback
import authflow.CodeExchangeRequest
import authflow.CodeExchangeTask
import authflow.ClientSettings
import browsers.BrowserEntry
import browsers.BrowserIntents
import calls.FailureTracker
import calls.HttpCall
import calls.PooledConnection
import ciphers.KeyDecrypter
import codec.WireCodec
import com.google.android.gms.internal.ads.bv0
import com.google.android.gms.internal.ads.y81
import com.google.android.gms.internal.measurement.c5_2
import com.paypal.android.platform.authsdk.authcommon.Challenge
import com.paypal.android.platform.authsdk.authcommon.ChallengeError
import com.paypal.android.platform.authsdk.authcommon.ChallengeResult
import com.paypal.android.platform.authsdk.authinterface.AuthenticationError
import compat.AccessibilityActions
import compat.TokenResponse
import components.DependencyContainer
import components.DependencyKey
import components.RestrictedEventPublisher
import containers.CompactMap
import containers.CompactSet
import decay.DecaySpec
import events.EventPublisher
import fling.FlingCurve
import gr.zallatro.trainingpro.R
import app.media.AppHost
import host.PreferencesStore
import ioutil.Streams
import jose.CipherMethod
import jose.EnvelopeHeader
import jose.EnvelopeParts
import jose.EnvelopePayload
import jose.EnvelopeState
import jose.JoseError
import jose.JweEnvelope
import menu.DismissListener
import menu.MenuModel
import menu.MenuPopup
import messaging.JweMessageDecoder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import paging.PreviousPageCommand
import physics.FlingModel
import popupmenu.MenuCallback
import providers.Provider
import reporting.ErrorReporter
import response.ResponseBuilder
import scrolling.NextPageCommand
import app.media.SessionState
import streams.ShutdownError
import streams.StreamErrorCode
import streams.StreamReset
import tabs.TabBinder
import threeds.ChallengeMessage
import threeds.ErrorMessage
import threeds.MessageCategory
import threeds.ProtocolError
import threeds.ProtocolException
import tracing.TraceLog
import transport.HttpFetcher
import validation.FieldErrors
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.net.URL
import java.security.Key
import java.text.ParseException
import java.util.Arrays
import java.util.Queue
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference
import javax.crypto.SecretKey
import javax.net.ssl.HttpsURLConnection

class ChallengeSession : HttpFetcher, DependencyContainer {
    /**
     * Holds, depending on role: the context, a WeakReference to it (kind 11), the declared direct
     * keys, the menu model, the decay spec, the next-page command, the last response body, the
     * challenge handler, the default bundle for loadBundle, or the JWE message decoder.
     */
    @JvmField
    var first: Any? = null

    /**
     * Holds, depending on role: the session state, the client settings, an AtomicReference (kind
     * 11), the anchor view, the HTTP call, the previous-page command, the last correlation id, the
     * log tag, the preferences key for the bundle, or the secret key for decryption.
     */
    @JvmField
    var second: Any? = null

    /**
     * Holds, depending on role: the tab-binding helper instance, its CountDownLatch, the popup,
     * the reusable velocity vector, the source Uri, the failure tracker, the pending-request
     * queue, or the cached bundle, where null means not yet loaded.
     */
    @JvmField
    var third: Any? = null

    /**
     * Holds, depending on role: the selected browser, the custom tabs connection created on
     * binding, the delegate container, the pager, the wire codec, the request header map, or the
     * preferences store.
     */
    @JvmField
    var fourth: Any? = null

    /**
     * Only second is set; the other slots stay null until a setter or direct assignment fills
     * them.
     */
    constructor(sessionState: SessionState) {
        this.second = sessionState
    }

    /**
     * Kind 10 selects a browser, kind 11 prepares the binding helper used by kind 10, and any
     * other kind keeps the context with an empty list.
     */
    constructor(context: Context, kind: Int) {
        when (kind) {
            10 -> {
                val configuration = ClientSettings.DEFAULT
                val packageManager = context.packageManager
                val browsers = ArrayList<BrowserEntry>()
                // The query flags differ on SDK level 23 and above; the returned list is what the
                // filter checks below inspect.
                val queryFlags = if (Build.VERSION.SDK_INT >= 23) 131136 else 64
                val browserIntent = BrowserIntents.VIEW_INTENT
                // The package of the default handler for the view intent, or null when none
                // resolves, is used below to move that browser to the front of the list.
                val defaultInfo = packageManager.resolveActivity(browserIntent, 0)
                val defaultPackage: String? = if (defaultInfo != null) {
                    defaultInfo.activityInfo.packageName
                } else {
                    null
                }
                for (info in packageManager.queryIntentActivities(browserIntent, queryFlags)) {
                    val filter: IntentFilter? = info.filter
                    // Only generic web browsers are kept: the filter must accept VIEW with the
                    // BROWSABLE category, declare schemes and declare no authorities, which
                    // excludes apps bound to particular hosts.
                    if (filter != null && filter.hasAction("android.intent.action.VIEW")
                        && info.filter.hasCategory("android.intent.category.BROWSABLE")
                        && info.filter.schemesIterator() != null
                        && info.filter.authoritiesIterator() == null
                    ) {
                        val iterator = info.filter.schemesIterator()
                        var hasHttp = false
                        var hasHttps = false
                        // Schemes are scanned until both http and https have been seen. An
                        // activity that lacks either is never added, and once both are seen its
                        // package is added and the loop ends.
                        while (iterator.hasNext()) {
                            val scheme = iterator.next()
                            hasHttp = hasHttp or ("http" == scheme)
                            hasHttps = hasHttps or ("https" == scheme)
                            if (hasHttp && hasHttps) {
                                try {
                                    // A package that disappears between the query and this lookup
                                    // throws NameNotFoundException and is skipped.
                                    val packageInfo = packageManager.getPackageInfo(info.activityInfo.packageName, 64)
                                    val packageName = info.activityInfo.packageName
                                    val serviceIntent = Intent()
                                    serviceIntent.action = "android.support.customtabs.action.CustomTabsService"
                                    serviceIntent.setPackage(packageName)
                                    val insertIndex: Int
                                    // A custom tabs entry is added before the plain entry when the
                                    // package answers the custom tabs service intent. For the
                                    // default browser with that service, indices 0 and 1 give
                                    // [custom, plain, ...]. For a default browser without it,
                                    // insertIndex 0 puts the plain entry first. Other browsers are
                                    // appended.
                                    if (packageManager.resolveService(serviceIntent, 0) != null) {
                                        val customTabBrowser = BrowserEntry(packageInfo, true)
                                        if (info.activityInfo.packageName == defaultPackage) {
                                            browsers.add(0, customTabBrowser)
                                            insertIndex = 1
                                        } else {
                                            browsers.add(customTabBrowser)
                                            insertIndex = 0
                                        }
                                    } else {
                                        insertIndex = 0
                                    }
                                    val browser = BrowserEntry(packageInfo, false)
                                    if (info.activityInfo.packageName == defaultPackage) {
                                        browsers.add(insertIndex, browser)
                                        break
                                    }
                                    browsers.add(browser)
                                    break
                                } catch (e: PackageManager.NameNotFoundException) {
                                    break
                                }
                            }
                        }
                    }
                }
                // Prefer the first browser that supports custom tabs, else the first one found.
                var selected: BrowserEntry? = null
                // With entries [plain A, custom B, plain C] the loop keeps A until it reaches B
                // and then stops at B. With no custom entry it keeps A, and with an empty list
                // selected stays null.
                for (candidate in browsers) {
                    if (candidate.useCustomTab) {
                        selected = candidate
                        break
                    }
                    if (selected == null) {
                        selected = candidate
                    }
                }
                // The helper holds a WeakReference to the context, an AtomicReference and a latch
                // of one; it is built even when no binding happens.
                val tabManager = ChallengeSession(context, 11)
                first = context
                second = configuration
                third = tabManager
                fourth = selected
                if (selected != null && selected.useCustomTab) {
                    val packageName = selected.packageName
                    // The null check under the helper's lock stops this path from creating a
                    // second connection object. If the context is gone or binding fails, the latch
                    // is counted down so any thread waiting on it is released instead of blocking.
                    synchronized(tabManager) {
                        if (tabManager.fourth as y81? == null) {
                            tabManager.fourth = y81(tabManager)
                            val boundContext = (tabManager.first as WeakReference<*>).get() as Context?
                            if (boundContext == null || !TabBinder.bind(boundContext, packageName, tabManager.fourth as y81)) {
                                TraceLog.get().log(4, null, "Unable to bind custom tabs service")
                                (tabManager.third as CountDownLatch).countDown()
                            }
                        }
                    }
                }
            }
            11 -> {
                first = WeakReference(context)
                second = AtomicReference<Any?>()
                third = CountDownLatch(1)
            }
            else -> {
                first = context
                second = ArrayList<Any?>()
            }
        }
    }

    /**
     * In the container role, first holds the declared direct keys and fourth the delegate. Because
     * first starts as an empty set, direct lookups are refused until keys are added.
     */
    constructor() {
        this.first = CompactSet(0)
        this.second = SparseArray<Any>()
        this.third = CompactMap()
        this.fourth = CompactSet(0)
    }

    /**
     * The anchor view goes to second, the menu model to first and the popup to third; the model's
     * callback and the popup's dismiss listener both refer back to this instance.
     */
    constructor(context: Context, anchor: View) {
        this.second = anchor
        val menuModel = MenuModel(context)
        this.first = menuModel
        menuModel.callback = MenuCallback(this)
        val popup = MenuPopup(R.attr.popupMenuStyle, context, anchor, menuModel, false)
        this.third = popup
        popup.gravity = 0
        popup.dismissListener = DismissListener(this, 1)
    }

    /**
     * Leaves all four slots null for callers that assign them directly.
     */
    constructor(mode: Int)

    /**
     * Keys missing from the declared set in first are refused with e0_2 before the delegate in
     * fourth is consulted, so the delegate is reached only for declared keys.
     */
    public override fun getDependencyByKey(key: DependencyKey): Any? {
        val f = this.first
        if (!(f as Set<*>).contains(key)) {
            throw e0_2("Attempting to request an undeclared dependency " + key + ".", 0)
        }
        return (this.fourth as DependencyContainer).getDependencyByKey(key)
    }

    /**
     * Applies the same declared-key check as getDependencyByKey to the key derived from the class;
     * results for any class other than EventPublisher are returned unchanged.
     */
    public override fun getDependency(c: Class<*>): Any? {
        val key = DependencyKey.of(c)
        val f = this.first
        if (!(f as Set<*>).contains(key)) {
            val message = "Attempting to request an undeclared dependency " + c + "."
            throw e0_2(message, 0)
        }
        val result = (this.fourth as DependencyContainer).getDependency(c)
        if (c != EventPublisher::class.java) {
            return result
        }
        // The delegate's publisher must be an EventPublisher, or this cast throws. It is then
        // wrapped in a RestrictedEventPublisher, which publishes through it.
        return RestrictedEventPublisher(result as EventPublisher)
    }

    /**
     * Converts the class to a key and applies the set-key check in getAllByKey.
     */
    public fun getAllDependencies(c: Class<*>): Set<*> {
        return getAllByKey(DependencyKey.of(c))
    }

    /**
     * Converts the class to a key and applies the provider-key check in getProviderByKey.
     */
    public override fun getProvider(c: Class<*>): Provider<*> {
        return getProviderByKey(DependencyKey.of(c))
    }

    /**
     * Set lookups are checked against the declared keys held in third, and the message names the
     * key as Set<key>.
     */
    public override fun getAllByKey(key: DependencyKey): Set<*> {
        val c = this.third
        if (!(c as Set<*>).contains(key)) {
            throw e0_2("Attempting to request an undeclared dependency Set<$key>.", 0)
        }
        return (this.fourth as DependencyContainer).getAllByKey(key)
    }

    /**
     * Provider lookups are checked against the declared keys held in second before delegating.
     */
    public override fun getProviderByKey(key: DependencyKey): Provider<*> {
        val b = this.second
        if (!(b as Set<*>).contains(key)) {
            throw e0_2("Attempting to request an undeclared dependency Provider<$key>.", 0)
        }
        return (this.fourth as DependencyContainer).getProviderByKey(key)
    }

    /**
     * Computes, per dimension, the fling velocity at the given play time from the decay spec's
     * fling model; initialValue only supplies the vector shape. The vector is created once in
     * third and reused, so each call overwrites the values returned by the previous call.
     */
    public fun advanceSpring(playTimeNanos: Long, initialValue: ValueVector, initialVelocity: ValueVector): ValueVector {
        if (third as ValueVector? == null) {
            this.third = initialValue.newVector()
        }
        val n = (third as ValueVector).size()
        for (i in 0 until n) {
            val velocityVector = third as ValueVector
            val velocity = initialVelocity.valueAt(i)
            val decaySpec = first as DecaySpec
            // Nanoseconds become milliseconds by integer division, so 50,000,000 ns gives 50 ms;
            // with a 200 ms duration the curve is sampled at 0.25.
            val playTimeMillis = playTimeNanos / 1000000L
            val info = (decaySpec.model as FlingModel).infoFor(velocity)
            val duration = info.duration
            // A zero or negative duration samples the curve at its end point, 1.0.
            val point = FlingCurve.at(if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f)
            // The curve's coefficient scales distance over duration in milliseconds, and the
            // factor 1000 turns that into units per second. With coefficient 0.5, distance 100 and
            // duration 200 this gives 250. The sign follows the initial velocity, so a negative
            // velocity gives a negative result.
            velocityVector.setValueAt(
                i,
                Math.signum(info.initialVelocity) * point.velocityCoefficient * info.distance / duration * 1000.0f
            )
        }
        return third as ValueVector
    }

    /**
     * The Uri is read by write as the request target.
     */
    public override fun setSource(uri: Uri) {
        third = uri
    }

    /**
     * The failure is recorded on the tracker and connection before the call is told the message is
     * done, so the connection counters are already updated when the call is notified; the call's
     * return value is passed through.
     */
    public fun finishCall(responseDone: Boolean, requestDone: Boolean, iOException: IOException?): IOException? {
        if (iOException != null) {
            trackFailure(iOException)
        }
        val call = this.second as HttpCall
        return call.messageDone(this, requestDone, responseDone, iOException)
    }

    /**
     * All four page actions are removed first, each followed by a change notification, so no stale
     * action survives when the method returns early.
     */
    public fun updatePageActions() {
        var previousAction = android.R.id.accessibilityActionPageLeft
        val pager = fourth as ViewPager2
        AccessibilityActions.removeAction(android.R.id.accessibilityActionPageLeft, pager)
        AccessibilityActions.notifyChanged(0, pager)
        AccessibilityActions.removeAction(android.R.id.accessibilityActionPageRight, pager)
        AccessibilityActions.notifyChanged(0, pager)
        AccessibilityActions.removeAction(android.R.id.accessibilityActionPageUp, pager)
        AccessibilityActions.notifyChanged(0, pager)
        AccessibilityActions.removeAction(android.R.id.accessibilityActionPageDown, pager)
        AccessibilityActions.notifyChanged(0, pager)
        // No adapter, zero items or disabled user input leave the pager with no page actions.
        if (pager.adapter == null) {
            return
        }
        val itemCount = pager.adapter!!.itemCount
        if (itemCount == 0) {
            return
        }
        if (!pager.isUserInputEnabled) {
            return
        }
        val orientation = pager.orientation
        val previousCommand = second as PreviousPageCommand
        val nextCommand = first as NextPageCommand
        // Orientation 0 uses left and right actions; any other value uses up and down.
        if (orientation == 0) {
            // In right-to-left layouts the left and right page actions swap.
            val isRtl = pager.layoutDirection == 1
            val nextAction = if (isRtl) android.R.id.accessibilityActionPageLeft else android.R.id.accessibilityActionPageRight
            if (isRtl) {
                previousAction = android.R.id.accessibilityActionPageRight
            }
            // Next is offered only when a later item exists and previous only when an earlier one
            // does. With 3 items, item 0 gets only next, item 1 gets both and item 2 gets only
            // previous.
            if (pager.currentItem < itemCount - 1) {
                AccessibilityActions.replaceAction(pager, NodeAction(nextAction, null as String?), nextCommand)
            }
            if (pager.currentItem > 0) {
                AccessibilityActions.replaceAction(pager, NodeAction(previousAction, null as String?), previousCommand)
            }
        } else {
            if (pager.currentItem < itemCount - 1) {
                AccessibilityActions.replaceAction(
                    pager,
                    NodeAction(android.R.id.accessibilityActionPageDown, null as String?),
                    nextCommand
                )
            }
            if (pager.currentItem > 0) {
                AccessibilityActions.replaceAction(
                    pager,
                    NodeAction(android.R.id.accessibilityActionPageUp, null as String?),
                    previousCommand
                )
            }
        }
    }

    /**
     * Reads the response headers through the codec in fourth and links the resulting builder to
     * this exchange; a null builder is returned as is. An IOException is recorded by trackFailure
     * and then rethrown unchanged.
     */
    public fun acquireConnection(expectContinue: Boolean): ResponseBuilder? {
        try {
            val builder = (fourth as WireCodec).readHeaders(expectContinue)
            if (builder != null) {
                builder.exchange = this
            }
            return builder
        } catch (e: IOException) {
            trackFailure(e)
            throw e
        }
    }

    /**
     * Records the failure on the tracker in third, then adjusts the connection's counters while
     * holding the connection's lock.
     */
    public fun trackFailure(iOException: IOException) {
        (third as FailureTracker).trackFailure(iOException)
        val connection = (fourth as WireCodec).connection()
        val call = second as HttpCall
        synchronized(connection) {
            if (iOException is StreamReset) {
                // A refused stream is tolerated once. The first refusal only raises the count from
                // 0 to 1; the second raises it to 2, stops new exchanges and counts a route
                // failure.
                if (iOException.errorCode == StreamErrorCode.REFUSED_STREAM) {
                    connection.refusedStreamCount = connection.refusedStreamCount + 1
                    if (connection.refusedStreamCount > 1) {
                        connection.noNewExchanges = true
                        connection.routeFailureCount = connection.routeFailureCount + 1
                    }
                } else if (iOException.errorCode != StreamErrorCode.CANCEL || !call.canceled) {
                    connection.noNewExchanges = true
                    connection.routeFailureCount = connection.routeFailureCount + 1
                }
            } else if (connection.http2Connection == null || iOException is ShutdownError) {
                connection.noNewExchanges = true
                if (connection.successCount == 0) {
                    PooledConnection.connectFailed(
                        call.client,
                        connection.route,
                        iOException
                    )
                    connection.routeFailureCount = connection.routeFailureCount + 1
                }
            }
        }
    }

    /**
     * The map is read by write as request headers.
     */
    public override fun writeHeaders(contextInstanceProvider: HashMap<*, *>?) {
        fourth = contextInstanceProvider
    }

    /**
     * Performs a GET to the Uri set by setSource with 60-second connect and read timeouts and the
     * headers set by writeHeaders. It returns the status code, or -1 after reporting any
     * exception. The stream is closed and the connection disconnected on every path.
     */
    public override fun write(responseBytes: ByteArray): Int {
        var stream: BufferedInputStream? = null
        var httpRequest: HttpsURLConnection? = null
        try {
            httpRequest = URL((third as Uri).toString()).openConnection() as HttpsURLConnection
            httpRequest.readTimeout = 60000
            httpRequest.connectTimeout = 60000
            httpRequest.requestMethod = "GET"
            httpRequest.hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()
            for (entry in (fourth as HashMap<*, *>).entries) {
                // Keys and values are sent through toString. A null key or value throws, and the
                // catch turns that into -1.
                httpRequest.setRequestProperty(entry.key!!.toString(), entry.value!!.toString())
            }
            val responseCode = httpRequest.responseCode
            // The header is stored before the status is checked, so it is kept for non-200
            // responses too; it is null when the header is absent.
            second = httpRequest.getHeaderField("correlation-id")
            // Only status 200 reads the body, in 1024-byte chunks until read returns -1; every
            // other status stores an empty array.
            if (responseCode == 200) {
                val inputStream = BufferedInputStream(httpRequest.inputStream)
                stream = inputStream
                val buffer = ByteArray(1024)
                val byteArrayOutputStream = ByteArrayOutputStream()
                while (true) {
                    val read = inputStream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    byteArrayOutputStream.write(buffer, 0, read)
                }
                first = byteArrayOutputStream.toByteArray()
            } else {
                first = ByteArray(0)
            }
            return responseCode
        } catch (e: Exception) {
            ErrorReporter.report(ChallengeSession::class.java, e)
            return -1
        } finally {
            Streams.closeQuietly(ChallengeSession::class.java, stream)
            httpRequest?.disconnect()
        }
    }

    /**
     * Returns the correlation id stored by the last write, so it is meaningful only after write
     * has run.
     */
    public override fun getCorrelationId(): String {
        return second as String
    }

    /**
     * Returns the body stored by the last write, or an empty array for a non-200 status.
     */
    public override fun readBytes(): ByteArray {
        return first as ByteArray
    }

    /**
     * Login, OTP login and split login challenges go to the handler in first, and their results go
     * to handleChallengeResult. Biometric challenges throw bv0(3), and any other challenge type is
     * ignored.
     */
    public suspend fun dispatchChallenge(challenge: Challenge) {
        val authService = first as ChallengeHandler
        if (challenge is Challenge.LoginChallenge) {
            val result = authService.handle(challenge)
            handleChallengeResult(result)
        } else if (challenge is Challenge.Biometric) {
            throw bv0(3)
        } else if (challenge is Challenge.OTPLogin) {
            val result = authService.handle(challenge)
            handleChallengeResult(result)
        } else if (challenge is Challenge.SplitLogin) {
            val result = authService.handle(challenge)
            handleChallengeResult(result)
        }
    }

    /**
     * Completed results and failures of type Failure, Cancelled or Unsupported complete every
     * queued request; a failure with any other error leaves the queue untouched.
     */
    public suspend fun handleChallengeResult(result: ChallengeResult) {
        Log.d(second as String, "handleChallengeResult $result")
        val pendingRequests = third as Queue<PendingRequest?>
        if (result is ChallengeResult.Completed) {
            completePendingRequests(pendingRequests, result)
        } else if (result is ChallengeResult.Failed) {
            val error = result.error
            if (error is ChallengeError.Failure || error is ChallengeError.Cancelled) {
                completePendingRequests(pendingRequests, result)
            } else if (error is ChallengeError.Unsupported) {
                completePendingRequests(pendingRequests, result)
            }
        } else if (result is ChallengeResult.UnHandled) {
            // An unhandled result carries a follow-up challenge that is dispatched again.
            dispatchChallenge(result.challenge)
        }
    }

    /**
     * Returns the cached bundle in third, reading it from preferences only while the cache is
     * null. The stored form is a JSON array of objects with name n, type t and value v, where t is
     * s, d or l; for example [{"n":"a","t":"l","v":"5"}] yields a long 5 under a.
     */
    fun loadBundle(): Bundle? {
        if (third as Bundle? == null) {
            val pnSharedPrefReader = fourth as PreferencesStore
            val sharedPrefs = pnSharedPrefReader.preferences()
            val serializedBundle = sharedPrefs.getString(second as String, null)

            if (serializedBundle != null) {
                try {
                    val bundle = Bundle()
                    val jsonArray = JSONArray(serializedBundle)
                    for (i in 0 until jsonArray.length()) {
                        // An error inside one entry drops only that entry; unknown types are
                        // logged and skipped.
                        try {
                            val jsonObject = jsonArray.getJSONObject(i)
                            val bundleKey = jsonObject.getString("n")
                            val valueType = jsonObject.getString("t")
                            when (valueType) {
                                "s" -> bundle.putString(bundleKey, jsonObject.getString("v"))
                                "d" -> bundle.putDouble(bundleKey, java.lang.Double.parseDouble(jsonObject.getString("v")))
                                "l" -> bundle.putLong(bundleKey, java.lang.Long.parseLong(jsonObject.getString("v")))
                                else -> {
                                    val logger = (pnSharedPrefReader.host as AppHost).log
                                    AppHost.ensureInitialized(logger)
                                    logger.warn.writeValue(valueType, "Unrecognized persisted bundle type. Type")
                                }
                            }
                        } catch (e: JSONException) {
                            val logger = (pnSharedPrefReader.host as AppHost).log
                            AppHost.ensureInitialized(logger)
                            logger.warn.write("Error reading value from SharedPreferences. Value dropped")
                        } catch (e: NumberFormatException) {
                            val logger = (pnSharedPrefReader.host as AppHost).log
                            AppHost.ensureInitialized(logger)
                            logger.warn.write("Error reading value from SharedPreferences. Value dropped")
                        }
                    }
                    // The bundle is cached even when every entry was dropped, so such data yields
                    // an empty bundle rather than the default.
                    third = bundle
                } catch (e: JSONException) {
                    // Reached when the stored string is not a JSON array; the cache stays null, so
                    // the default from first is used below.
                    val logger = (pnSharedPrefReader.host as AppHost).log
                    AppHost.ensureInitialized(logger)
                    logger.warn.write("Error loading bundle from SharedPreferences. Values will be lost")
                }
            }
            // With no stored data or a failed parse, the default bundle in first is cached. If
            // that is null too, the next call reads preferences again.
            if (third as Bundle? == null) {
                third = first as Bundle?
            }
        }
        return third as Bundle?
    }

    /**
     * A null bundle is treated as empty, and an empty bundle removes the stored key instead of
     * writing an empty array. Values are written with toString and a type code, so a Double 1.5 is
     * stored as "1.5" with t set to d and parsed back by loadBundle.
     */
    fun saveBundle(bundle: Bundle?) {
        var bundle = bundle
        if (bundle == null) {
            bundle = Bundle()
        }
        val pnSharedPrefWriter = fourth as PreferencesStore
        val editor = pnSharedPrefWriter.preferences().edit()

        if (bundle.size() == 0) {
            editor.remove(second as String)

        } else {
            val jsonArray = JSONArray()
            for (key in bundle.keySet()) {
                val bundleValueObj = bundle[key]
                if (bundleValueObj != null) {
                    try {
                        val jsonObj = JSONObject()
                        jsonObj.put("n", key)
                        jsonObj.put("v", bundleValueObj.toString())
                        // Only String, Long and Double values are stored; any other type is logged
                        // and left out of the array.
                        if (bundleValueObj is String) {
                            jsonObj.put("t", "s")
                        } else if (bundleValueObj is Long) {
                            jsonObj.put("t", "l")
                        } else if (bundleValueObj is Double) {
                            jsonObj.put("t", "d")
                        } else {
                            val logger = (pnSharedPrefWriter.host as AppHost).log
                            AppHost.ensureInitialized(logger)
                            logger.warn.writeValue(bundleValueObj.javaClass, "Cannot serialize bundle value to SharedPreferences. Type")
                            continue
                        }
                        jsonArray.put(jsonObj)
                    } catch (e: JSONException) {
                        val logger = (pnSharedPrefWriter.host as AppHost).log
                        AppHost.ensureInitialized(logger)
                        logger.warn.writeValue(e, "Cannot serialize bundle value to SharedPreferences")
                    }
                }
            }
            editor.putString(second as String, jsonArray.toString())
        }
        // The edit is applied asynchronously. The cache is set at once to the bundle passed in,
        // which may still hold values that were left out of storage.
        editor.apply()
        third = bundle
    }

    /**
     * Drains the queue, skipping null entries, and answers each listener according to the result
     * type; the access token itself is not written to the log.
     */
    fun completePendingRequests(pendingRequests: Queue<PendingRequest?>, result: ChallengeResult) {
        val tag = second as String
        Log.d(tag, "complete all pending requests with result ")
        while (!pendingRequests.isEmpty()) {
            val requestQueue = pendingRequests.poll() ?: continue
            val requestId = requestQueue.requestId
            Log.d(tag, "completed request $requestId with result $result")
            val listener = requestQueue.listener
            // A success hands the listener a TokenResponse wrapping the result.
            if (result is ChallengeResult.Completed) {
                listener.onSuccess(TokenResponse(result, 18))
                Log.d(tag, "completed request $requestId with accessToken <redacted>")
            } else if (result is ChallengeResult.Failed) {
                val failed = result
                // Failure and Cancelled map to AuthenticationFailure and UserCancelled. Each
                // passes the reason's message in three fields, with an empty string in the third
                // position, and a null reason gives null messages.
                if (failed.error is ChallengeError.Failure) {
                    val failureReason = (failed.error as ChallengeError.Failure).reason?.message
                    val message = (failed.error as ChallengeError.Failure).reason?.message
                    val s = (failed.error as ChallengeError.Failure).reason?.message
                    listener.onError(
                        AuthenticationError.Auth(
                            s,
                            message,
                            "",
                            failureReason,
                            AuthenticationError.AuthError.AuthenticationFailure
                        )
                    )
                } else if (failed.error is ChallengeError.Cancelled) {
                    val reason = (failed.error as ChallengeError.Cancelled).reason?.message
                    val message = (failed.error as ChallengeError.Cancelled).reason?.message
                    val s = (failed.error as ChallengeError.Cancelled).reason?.message
                    listener.onError(
                        AuthenticationError.Auth(
                            s,
                            message,
                            "",
                            reason,
                            AuthenticationError.AuthError.UserCancelled
                        )
                    )
                } else if (failed.error is ChallengeError.Unsupported) {
                    // Unsupported maps to NOT_IMPLEMENTED. Any other error kind dequeues the
                    // request without calling the listener.
                    listener.onError(AuthenticationError.NOT_IMPLEMENTED)
                }
            } else if (result is ChallengeResult.UnHandled) {
                // An UnHandled result reaching here is reported as AuthenticationFailure with its
                // reason's message.
                val failureReason = result.reason?.message
                val message = result.reason?.message
                val s = result.reason?.message
                listener.onError(
                    AuthenticationError.Auth(
                        s,
                        message,
                        "",
                        failureReason,
                        AuthenticationError.AuthError.AuthenticationFailure
                    )
                )
            }
        }
    }

    /**
     * Parses a compact JWE string, decrypts it with the key in second and returns the payload as
     * JSON, enforcing the counter held by the decoder in first. The header and ciphertext parts
     * are required; an empty encrypted key, IV or authentication tag is stored as null.
     */
    fun decryptPayload(str: String): JSONObject {
        val decoder = first as JweMessageDecoder
        val secretKey: Key = second as SecretKey
        val parts = EnvelopeParts.split(str)
        // A string with any other number of parts is rejected before any parsing.
        if (parts.size != 5) {
            throw ParseException("Unexpected number of Base64URL parts, must be five", 0)
        }
        val headerPart = parts[0]
        val keyPart = parts[1]
        val ivPart = parts[2]
        val cipherTextPart = parts[3]
        val authTagPart = parts[4]
        val envelope = JweEnvelope()
        if (headerPart == null) {
            throw IllegalArgumentException("The first part must not be null")
        }
        try {
            envelope.header = EnvelopeHeader.parse(headerPart)
        } catch (e: ParseException) {
            throw ParseException("Invalid JWE header: " + e.message, 0)
        }
        envelope.encryptedKey = if (keyPart != null && !keyPart.value.isEmpty()) keyPart else null
        envelope.iv = if (ivPart != null && !ivPart.value.isEmpty()) ivPart else null
        if (cipherTextPart == null) {
            throw IllegalArgumentException("The fourth part must not be null")
        }
        envelope.cipherText = cipherTextPart
        envelope.authTag = if (authTagPart != null && !authTagPart.value.isEmpty()) authTagPart else null
        val encryptedState = EnvelopeState.ENCRYPTED
        envelope.state = encryptedState
        val encryptionMethod = envelope.header.encryptionMethod
        var encoded = secretKey.encoded
        val truncatedKeyMethod = CipherMethod.TRUNCATED_KEY
        // This method uses only the trailing part of the key.
        if (truncatedKeyMethod == encryptionMethod) {
            // For instance, a 64-byte key with a keyBitLength of 256 keeps bytes 32 to 63.
            encoded = Arrays.copyOfRange(encoded, encoded.size - truncatedKeyMethod.keyBitLength / 8, encoded.size)
        }
        val decrypter = KeyDecrypter(encoded)
        // The state check and the move to DECRYPTED happen under the envelope's lock. A JoseError
        // passes through unchanged, and any other failure is wrapped in one.
        synchronized(envelope) {
            if (envelope.state != encryptedState) {
                throw IllegalStateException("The JWE object must be in an encrypted state")
            }
            try {
                val plainBytes = decrypter.decrypt(
                    envelope.header,
                    envelope.encryptedKey,
                    envelope.iv,
                    envelope.cipherText,
                    envelope.authTag
                )
                envelope.payload = EnvelopePayload(plainBytes)
            } catch (e: JoseError) {
                throw e
            } catch (e: Exception) {
                throw JoseError(e.message, e)
            }
            envelope.state = EnvelopeState.DECRYPTED
        }
        // Invalid JSON in the payload throws before the counter is checked or advanced.
        val jsonObject = JSONObject(envelope.payload.toString())
        // The ACS counter must match the local counter before it is advanced.
        if (decoder.checkCounter) {
            if (!jsonObject.has("acsCounterAtoS")) {
                throw FieldErrors.missing("acsCounterAtoS")
            }
            // The value must be a decimal that fits a signed byte, -128 to 127. A value such as
            // "200" fails the conversion and is reported as an invalid format.
            val counterResult = runCatching {
                jsonObject.getString("acsCounterAtoS").toByte()
            }
            if (counterResult.exceptionOrNull() != null) {
                throw FieldErrors.invalidFormat("acsCounterAtoS")
            }
            val byteValue = counterResult.getOrThrow()
            if (decoder.counter != byteValue) {
                throw ProtocolException(
                    ProtocolError.DataDecryptionFailure,
                    c5_2.C("Counters are not equal. SDK counter: ", decoder.counter.toInt(), byteValue.toInt(), ", ACS counter: ")
                )
            }
        }
        // The counter is advanced even when checking is off. Byte arithmetic wraps, so 127 becomes
        // -128 and -1 becomes 0. Zero is rejected, and because the increment is stored first, the
        // counter stays at 0 afterwards.
        if (++decoder.counter == 0.toByte()) {
            throw IllegalArgumentException("ACS to SDK counter is zero")
        }
        return jsonObject
    }

    /**
     * Logs the token endpoint and hands the request and callback to a new CodeExchangeTask through
     * execute.
     */
    public fun performTokenRequest(request: CodeExchangeRequest, callback: CodeExchangeCallback) {
        TraceLog.debug("Initiating code exchange request to %s", request.serviceConfig.tokenEndpoint as Uri)
        CodeExchangeTask(request, callback).execute()
    }

    public companion object {
        /**
         * Builds the CRes error message from the challenge message's status, error code, version
         * and app id. The version number is rendered in decimal and the category is ThreeDsSdk;
         * the given transaction id and data are passed through unchanged.
         */
        @JvmStatic
        fun buildCresMessage(
            messageType: ChallengeMessage,
            messageVersion: Int,
            transactionId: String,
            data: String,
        ): ErrorMessage {
            var messageVersion2 = messageVersion.toString()
            val messageCategory = MessageCategory.ThreeDsSdk
            val challengeStatus = messageType.challengeStatus

            val errorCode = messageType.errorCode

            val version = messageType.version
            val sdkTransactionID = messageType.appId
            return ErrorMessage(
                sdkTransactionID,
                challengeStatus,
                messageVersion2,
                messageCategory,
                transactionId,
                data,
                "CRes",
                errorCode,
                version,
                4
            )
        }
    }
}
