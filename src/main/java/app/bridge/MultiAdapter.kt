/*
 * Bundles many unrelated callback and factory roles into one class, whose single target field
 * holds the object each role works on. The constructor that runs (or setBytes) sets target,
 * together with a mode number. Most methods cast target to the type they need, so calling a method
 * that belongs to another role fails with ClassCastException; onFailure and onResponse also branch
 * on mode, treating 7 as a pending-result role and anything else as a continuation. The analytics
 * methods share stored prefs: checkAppForeground and onForeground set a new-session flag,
 * startNewSession clears it and logs the session events, and recordDeepLink writes the timestamp
 * that hasLastSession and isSessionExpired read. The DASH callbacks decide retries for failed
 * manifest loads and, on success, swap in the new manifest and start clock synchronisation before
 * it is processed.
 */
package app.bridge

import accessibility.ViewCommand
import adview.AdHost
import analytics.AnalyticsRuntime
import analytics.ConfigFlag
import analytics.ConfigFlags
import analytics.IndexedCallable
import analytics.LogChannel
import analytics.LogDispatcher
import analytics.SessionTracker
import android.app.ActivityManager
import android.content.ClipData
import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.webkit.WebView
import androidx.databinding.a0_2
import androidx.databinding.b0_2
import androidx.databinding.o_2
import androidx.fragment.app.e0_2
import androidx.lifecycle.k0_2
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.viewpager2.widget.ViewPager2
import async.ContinuationHandle
import auth.AuthSession
import binmodels.BinEntry
import binmodels.BinListResult
import boundary.BoundaryProxies
import client.BaseClient
import client.TelemetryData
import com.solretix.support.s0_2
import com.google.android.gms.internal.ads.b8_2
import com.google.android.gms.internal.ads.gs_2
import com.google.android.gms.internal.ads.jw
import com.google.android.gms.internal.ads.ko0
import com.google.android.gms.internal.ads.n50
import com.google.android.gms.internal.ads.qc_2
import com.google.android.gms.internal.ads.ym0
import com.google.android.gms.internal.measurement.l8_2
import com.google.android.gms.internal.measurement.y6
import com.google.android.gms.internal.measurement.z6_2
import com.google.android.gms.tasks.Task
import com.paypal.android.platform.authsdk.authinterface.AuthenticationTokensProvider
import com.squareup.picasso.q0_2
import common.EmptyMap
import config.Options
import content.ContentInfoBuilder
import content.ContentInfoHolder
import core.Component
import dash.DashSource
import dash.IsoDateParser
import dash.ManifestLoadException
import datasource.DataSourceException
import datasource.PermanentFailure
import decoding.Decoder
import delegate.WindowDelegate
import events.LoadEventInfo
import factory.ServiceFactory
import http.Call
import http.Callback
import http.PendingResult
import http.Response
import inject.InstanceProvider
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.lang.ref.ReferenceQueue
import java.lang.reflect.InvocationHandler
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumSet
import java.util.concurrent.CountDownLatch
import json.ObjectConstructor
import loader.FatalLoadException
import loader.LoadErrorActions
import loader.Loadable
import loader.LoaderCallback
import loader.ParsingLoadable
import logging.LoggingClient
import logging.LoggingService
import manifest.DashManifest
import mapping.Mapper
import media.MediaEntry
import media.ParserException
import memory.MemoryCache
import menu.MenuCallback
import menu.MenuModel
import messages.MessagePayload
import models.ParsedResult
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import pager.PagerAccessibility
import parcel.ParcelSupport
import parsers.BinEntryParser
import parsing.JsonParser
import platform.PlatformContentInfo
import ports.MessagePort
import profiling.DiagnosticsCallback
import remote.RemoteCall
import requests.RequestSpec
import responses.ResultEnvelope
import resultfactory.ResultFactory
import service.ServiceApi
import service.ServiceHandle
import sessions.SessionProvider
import state.StateHolder
import support.ContentInfoBuilders
import support.DeferredResults
import taskutil.CompletionListener
import taskutil.CompletionSource
import text.Strings
import ui.Bin
import util.Logs
import util.Util

// Multi-purpose adapter; [mode] selects which role an instance plays.
class MultiAdapter(val mode: Int, z: Boolean) : WebMessageListenerBoundaryInterface, o_2, LoaderCallback, Callback,
    CompletionListener, ServiceFactory, ViewCommand, ObjectConstructor, MenuCallback, RemoteCall, JsonParser, jw,
    AuthenticationTokensProvider, DiagnosticsCallback, ContentInfoBuilder {

    /**
     * Holds the one object every role works on; its type depends on which constructor ran, and
     * each method casts it without checking, so it must match the role the caller uses.
     */
    var target: Any? = null

    /**
     * Generic role constructor: stores any target under the given mode, for roles that depend only
     * on the target's type or, in onFailure and onResponse, on mode 7.
     */
    constructor(target: Any?, mode: Int) : this(mode, z = false) {
        this.target = target
    }

    /**
     * Mode 23 stores the Bin that parse later pairs with the entries it reads.
     */
    constructor(bin: Bin) : this(23, z = false) {
        this.target = bin
    }

    /**
     * Only cacheMap is kept, as target under mode 13; the two mappers and the decoder are not
     * stored.
     */
    constructor(first: Mapper, decoder: Decoder, second: Mapper, cacheMap: LinkedHashMap<*, *>) : this(mode = 13, z = false) {
        this.target = cacheMap
    }

    constructor(typeface: Typeface) : this(22, z = false) {
        this.target = typeface
    }

    constructor(context: Context) : this(10, z = false) {
        val builder = q0_2.a
        // Uses largeMemoryClass when bit 0x100000 of the application flags is set, otherwise
        // memoryClass; e.g. a memory class of 256 gives 256 * 1048576 / 7 = 38347922 bytes, with
        // the product worked out in Long before it is narrowed to Int.
        val activityManager = context.getSystemService("activity") as ActivityManager
        // a seventh of the app's memory class, in bytes
        val maxSize = ((if ((context.applicationInfo.flags and 0x100000) != 0) activityManager.largeMemoryClass else activityManager.memoryClass) * 1048576L / 7L).toInt()
        this.target = MemoryCache(maxSize, 1)
    }

    /**
     * Mode 28 gets a fresh StateHolder as target; any other mode gets a plain Any.
     */
    constructor(mode: Int) : this(mode, z = false) {
        when (mode) {
            28 -> this.target = StateHolder()
            else -> this.target = Any()
        }
    }

    /**
     * Mode 2: the target is a b0_2 built from the binding, the field id, this adapter and the
     * reference queue.
     */
    constructor(binding: a0_2, localFieldId: Int, referenceQueue: ReferenceQueue<*>) : this(2, z = false) {
        this.target = b0_2(binding, localFieldId, this, referenceQueue)
    }

    /**
     * Mode 15; a non-null v that is not a ByteArray fails the cast here, and setBytes can swap the
     * array later.
     */
    constructor(v: Any?) : this(15, z = false) {
        this.target = v as ByteArray?
    }

    /**
     * Mode 29: this builder is then filled by setExtras, setLinkUri and setFlags and finished by
     * build.
     */
    constructor(data: ClipData, flags: Int) : this(29, z = false) {
        this.target = ContentInfoBuilders.newBuilder(data, flags)
    }

    /**
     * All four arguments are ignored; only the host's listener is called, and nothing happens when
     * it is null.
     */
    override fun A(message: String?, code: Int, extra: String?, flag: Boolean) {
        val listener = (target as AdHost).listener
        if (listener != null) {
            listener.c0()
        }
    }

    /**
     * Picks a log channel from level and the two flags, then logs str with up to three params.
     * Level 1 maps to level1; level 2 to level2Primary when primary, else level2Secondary when
     * secondary, else level2; level 4 to level4; level 5 to the three level5 channels in the same
     * way; level 3 and every other value fall to defaultLevel. Each branch ensures the logger is
     * initialised before reading its channel.
     */
    fun countEvent(level: Int, str: String?, params: List<*>, primary: Boolean, secondary: Boolean) {
        val dispatcher: Component = target as LogDispatcher
        val c: LogChannel
        when (level - 1) {
            0 -> {
                val logger = (dispatcher.owner as AnalyticsRuntime).logger
                AnalyticsRuntime.ensureInitialized(logger)
                c = logger.level1
            }
            1 -> {
                if (primary) {
                    val logger = (dispatcher.owner as AnalyticsRuntime).logger
                    AnalyticsRuntime.ensureInitialized(logger)
                    c = logger.level2Primary
                } else {
                    c = if (!secondary) {
                        val logger = (dispatcher.owner as AnalyticsRuntime).logger
                        AnalyticsRuntime.ensureInitialized(logger)
                        logger.level2
                    } else {
                        val logger = (dispatcher.owner as AnalyticsRuntime).logger
                        AnalyticsRuntime.ensureInitialized(logger)
                        logger.level2Secondary
                    }
                }
            }
            3 -> {
                val logger = (dispatcher.owner as AnalyticsRuntime).logger
                AnalyticsRuntime.ensureInitialized(logger)
                c = logger.level4
            }
            4 -> {
                c = if (primary) {
                    val logger = (dispatcher.owner as AnalyticsRuntime).logger
                    AnalyticsRuntime.ensureInitialized(logger)
                    logger.level5Primary
                } else {
                    if (!secondary) {
                        val logger = (dispatcher.owner as AnalyticsRuntime).logger
                        AnalyticsRuntime.ensureInitialized(logger)
                        logger.level5
                    } else {
                        val logger = (dispatcher.owner as AnalyticsRuntime).logger
                        AnalyticsRuntime.ensureInitialized(logger)
                        logger.level5Secondary
                    }
                }
            }
            else -> {
                val logger = (dispatcher.owner as AnalyticsRuntime).logger
                AnalyticsRuntime.ensureInitialized(logger)
                c = logger.defaultLevel
            }
        }
        // One to three params go to the matching overload, and logArgs3 takes str first. With zero
        // or more than three params only str is logged and the params are dropped; four params,
        // for example, give the bare message.
        when (params.size) {
            1 -> {
                c.logArg(params.get(0), str)
                return
            }
            2 -> {
                c.logArgs2(params.get(0), params.get(1), str)
                return
            }
            3 -> {
                c.logArgs3(str, params.get(0), params.get(1), params.get(2))
                return
            }
            else -> {
                c.log(str)
                return
            }
        }
    }

    /**
     * Builds a deep-link string from str as the path and each bundle entry as a query parameter,
     * then stores it with the current wall-clock time. Must run on the scheduler's worker thread,
     * which checkOnWorkerThread asserts.
     */
    fun recordDeepLink(str: String, bundle: Bundle) {
        val runtime: AnalyticsRuntime = target as AnalyticsRuntime
        val scheduler = runtime.scheduler
        AnalyticsRuntime.ensureInitialized(scheduler)
        scheduler.checkOnWorkerThread()
        if (runtime.isEnabled()) {
            return
        }
        val deepLink: String?
        if (bundle.isEmpty) {
            deepLink = null
        } else {
            // An empty str becomes the path "auto"; e.g. str "" with bundle {a="1"} yields
            // "auto?a=1".
            val path = if (str.isEmpty()) "auto" else str
            val builder: Uri.Builder = Uri.Builder()
            builder.path(path)
            for (key in bundle.keySet()) {
                builder.appendQueryParameter(key, bundle.getString(key))
            }
            deepLink = builder.build().toString()
        }
        if (TextUtils.isEmpty(deepLink)) {
            return
        }
        // The link and its timestamp are written as a pair; hasLastSession and isSessionExpired
        // read only the timestamp.
        val prefs = runtime.prefs
        AnalyticsRuntime.ensurePrefsInitialized(prefs)
        prefs.deepLink.setString(deepLink)
        AnalyticsRuntime.ensurePrefsInitialized(prefs)
        runtime.clock.javaClass
        // The time comes straight from System.currentTimeMillis; runtime.clock is only touched,
        // not asked.
        val currentTimeMillis = System.currentTimeMillis()
        prefs.deepLinkTimestamp.setLong(currentTimeMillis)
    }

    /**
     * Called when the app is seen in the foreground at timeMs. It marks a new session when prefs
     * say one is due and always records timeMs as the last active time. It starts a session
     * whenever the stored flag is set, including a flag left by an earlier call such as
     * checkAppForeground.
     */
    fun onForeground(z: Boolean, timeMs: Long) {
        val tracker: SessionTracker = this.target as SessionTracker
        tracker.checkOnWorkerThread()
        tracker.checkInitialized()
        val runtime: AnalyticsRuntime = tracker.owner as AnalyticsRuntime
        val prefs = runtime.prefs
        AnalyticsRuntime.ensurePrefsInitialized(prefs)
        // When a session is due, the flag is stored and stays set until startNewSession clears it;
        // the remote service is reset only when the serviceResetFlag config is on.
        if (prefs.shouldStartSession(timeMs)) {
            val prefs1 = runtime.prefs
            AnalyticsRuntime.ensurePrefsInitialized(prefs1)
            prefs1.newSessionFlag.setBoolean(true)
            l8_2.b()
            if (runtime.config.flagEnabled(null, ConfigFlags.serviceResetFlag)) {
                runtime.remoteService().reset()
            }
        }
        // lastActiveTime is updated whether or not a new session is due.
        val prefs2 = runtime.prefs
        AnalyticsRuntime.ensurePrefsInitialized(prefs2)
        prefs2.lastActiveTime.setLong(timeMs)
        val prefs3 = runtime.prefs
        AnalyticsRuntime.ensurePrefsInitialized(prefs3)
        if (prefs3.newSessionFlag.getBoolean()) {
            startNewSession(z, timeMs)
        }
    }

    /**
     * Returns without changes when the runtime is not enabled, which leaves any new-session flag
     * set for a later call. Otherwise it stores timeMs as the last active time, logs the elapsed
     * realtime and records the session id.
     */
    fun startNewSession(z: Boolean, timeMs: Long) {
        val tracker: SessionTracker = this.target as SessionTracker
        tracker.checkOnWorkerThread()
        val runtime: AnalyticsRuntime = tracker.owner as AnalyticsRuntime
        if (!runtime.isEnabled()) {
            return
        }
        val prefs = runtime.prefs
        AnalyticsRuntime.ensurePrefsInitialized(prefs)
        prefs.lastActiveTime.setLong(timeMs)
        runtime.clock.javaClass
        val elapsedRealtime: Long = SystemClock.elapsedRealtime()
        val logger = runtime.logger
        AnalyticsRuntime.ensureInitialized(logger)
        logger.level4.logArg(elapsedRealtime, "Session started, time")
        // The session id is timeMs in whole seconds, e.g. 1234567890123 ms gives 1234567890; the
        // same value goes into the _sid user property and the _s event.
        val sessionId = timeMs / 1000L
        val eventLogger = runtime.eventLogger
        AnalyticsRuntime.ensureEventLoggerInitialized(eventLogger)
        eventLogger.setUserProperty(timeMs, sessionId, "auto", "_sid")
        val prefs1 = runtime.prefs
        AnalyticsRuntime.ensurePrefsInitialized(prefs1)
        // The flag is cleared before the events are logged, so a later onForeground does not start
        // a second session from the same flag.
        prefs1.newSessionFlag.setBoolean(false)
        val bundle: Bundle = Bundle()
        bundle.putLong("_sid", sessionId)
        // _aib is added only when the config flag is on and the caller passed z true;
        // checkAppForeground always passes false.
        if (runtime.config.flagEnabled(null, ConfigFlags.sessionAibFlag) && z) {
            bundle.putLong("_aib", 1L)
        }
        val eventLogger1 = runtime.eventLogger
        AnalyticsRuntime.ensureEventLoggerInitialized(eventLogger1)
        eventLogger1.logEvent(timeMs, bundle, "auto", "_s")
        (y6.t.a.a() as z6_2).javaClass
        // A second event, _ssr, carries the stored referrer as _ffr; it is logged only when the
        // referrer flag is on and a non-empty referrer is stored.
        if (runtime.config.flagEnabled(null, ConfigFlags.sessionReferrerFlag)) {
            val prefs3 = runtime.prefs
            AnalyticsRuntime.ensurePrefsInitialized(prefs3)
            val referrer: String? = prefs3.referrer.getString()
            if (!TextUtils.isEmpty(referrer)) {
                val bundle2: Bundle = Bundle()
                bundle2.putString("_ffr", referrer)
                val eventLogger3 = runtime.eventLogger
                AnalyticsRuntime.ensureEventLoggerInitialized(eventLogger3)
                eventLogger3.logEvent(timeMs, bundle2, "auto", "_ssr")
            }
        }
    }

    /**
     * True once recordDeepLink has stored a positive timestamp; zero or a negative value counts as
     * none.
     */
    fun hasLastSession(): Boolean {
        val prefs = (this.target as AnalyticsRuntime).prefs
        AnalyticsRuntime.ensurePrefsInitialized(prefs)
        return prefs.deepLinkTimestamp.getLong() > 0L
    }

    /**
     * Expired when more milliseconds than the deepLinkExpiry config value have passed since that
     * timestamp; e.g. stored 1000, now 61000 and a limit of 30000 give 60000 > 30000, so true.
     * With no timestamp it returns false.
     */
    fun isSessionExpired(): Boolean {
        if (!hasLastSession()) {
            return false
        }
        val runtime: AnalyticsRuntime = this.target as AnalyticsRuntime
        runtime.clock.javaClass
        val currentTimeMillis = System.currentTimeMillis()
        val prefs = runtime.prefs
        AnalyticsRuntime.ensurePrefsInitialized(prefs)
        val elapsed = currentTimeMillis - prefs.deepLinkTimestamp.getLong()
        val flag: ConfigFlag = ConfigFlags.deepLinkExpiry
        return elapsed > runtime.config.flagValue(null, flag)
    }

    /**
     * Forwards the close to the window delegate; allMenusAreClosing is ignored.
     */
    override fun onMenuClosed(menu: MenuModel?, allMenusAreClosing: Boolean) {
        (target as WindowDelegate).closeMenu(menu)
    }

    /**
     * Counts the latch down on any completion without inspecting task, so a waiting thread resumes
     * whether the task succeeded or failed.
     */
    override fun onComplete(task: Task<*>?) {
        (target as CountDownLatch).countDown()
    }

    /**
     * Moves the target's pager to the item after v's current one, with smooth scrolling, but only
     * while user input is enabled. It reports the action as handled in both cases. The index is
     * read from v, while the move is applied to the target's pager.
     */
    override fun perform(v: View): Boolean {
        val viewPager2: ViewPager2 = v as ViewPager2
        val i = viewPager2.currentItem + 1
        val viewPager22: ViewPager2 = (target as PagerAccessibility).viewPager as ViewPager2
        if (viewPager22.isUserInputEnabled) {
            viewPager22.setCurrentItem(i, true)
        }
        return true
    }

    /**
     * setExtras, setLinkUri and setFlags must run before this to show up in the built ContentInfo.
     */
    override fun build(): ContentInfoHolder {
        val builder = target as ContentInfo.Builder
        return ContentInfoHolder(PlatformContentInfo(builder.build()))
    }

    /**
     * Maps profile-install result codes to names for logging. Codes 6, 7 and 8 are logged as
     * errors with e as the throwable, all others at debug level, and an unlisted code such as 9
     * logs an empty string. The code is set on the receiver in every case.
     */
    override fun onResult(i: Int, e: Serializable?) {
        val str: String
        when (i) {
            1 -> str = "RESULT_INSTALL_SUCCESS"
            2 -> str = "RESULT_ALREADY_INSTALLED"
            3 -> str = "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> str = "RESULT_NOT_WRITABLE"
            5 -> str = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> str = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> str = "RESULT_IO_EXCEPTION"
            8 -> str = "RESULT_PARSE_EXCEPTION"
            10 -> str = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> str = "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> str = ""
        }
        if (i != 6 && i != 7 && i != 8) {
            Log.d("ProfileInstaller", str)
        } else {
            Log.e("ProfileInstaller", str, e as Throwable?)
        }
        val profileInstallReceiver: ProfileInstallReceiver = target as ProfileInstallReceiver
        profileInstallReceiver.setResultCode(i)
    }

    /**
     * Each call asks the provider for an instance and wraps it in a new ServiceHandle.
     */
    override fun create(): ServiceHandle {
        val provider = target as InstanceProvider
        return ServiceHandle(provider.get() as ServiceApi)
    }

    /**
     * Both tokens come straight from the session and are null when it holds none.
     */
    override fun getAccessToken(): String? {
        val session = target as AuthSession
        return session.accessToken
    }

    /**
     * Headers and metadata are both the shared empty map, cast to the needed type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getAuthHeaders(): Map<String, String> {
        return EmptyMap.INSTANCE as Map<String, String>
    }

    override fun getIdToken(): String? {
        val session = target as AuthSession
        return session.idToken
    }

    @Suppress("UNCHECKED_CAST")
    override fun getResultServiceMetadata(): Map<String, String> {
        return EmptyMap.INSTANCE as Map<String, String>
    }

    /**
     * Declares the WebView features this listener handles: the web message listener and
     * array-buffer messages.
     */
    override fun getSupportedFeatures(): Array<String> {
        return arrayOf(
            "WEB_MESSAGE_LISTENER",
            "WEB_MESSAGE_ARRAY_BUFFER"
        )
    }

    /**
     * Decides whether a failed manifest load is retried and reports the error either way.
     * ParserException, FileNotFoundException, PermanentFailure and FatalLoadException are never
     * retried. Any other error is retried unless a DataSourceException with reason 2008 appears in
     * its cause chain.
     */
    override fun onLoadError(loadable: Loadable, error: IOException, attemptNumber: Int): b8_2 {
        var throwable: Throwable? = error
        val parsingLoadable = loadable as ParsingLoadable
        val source: DashSource = target as DashSource
        source.javaClass
        val nextId = LoadEventInfo.NEXT_ID
        val taskId = parsingLoadable.taskId
        val uri = parsingLoadable.dataSource.lastUri
        val eventInfo = LoadEventInfo()
        source.loadErrorPolicy.javaClass

        // Marks no retry; it stays unless the cause walk reaches the end of the chain without a
        // match.
        var retryDelayMs = -9223372036854775807L
        if (!(error is ParserException || error is FileNotFoundException || error is PermanentFailure || error is FatalLoadException)) {
            val code = DataSourceException.CODE
            // walk the cause chain; reason 2008 anywhere means no retry
            while (true) {
                if (throwable == null) {
                    // The delay grows by 1000 ms per attempt after the first and is capped at
                    // 5000: attempt 1 gives 0, attempt 3 gives 2000 and attempt 7 gives 5000.
                    retryDelayMs = Math.min((attemptNumber - 1) * 1000, 5000).toLong()
                    break
                }
                if (throwable is DataSourceException && throwable.reason == 2008) {
                    break
                }
                throwable = throwable.cause
            }
        }

        // A retry returns a new b8_2 carrying the delay; otherwise the shared NO_RETRY action is
        // returned.
        val action = if (retryDelayMs == -9223372036854775807L) LoadErrorActions.NO_RETRY else b8_2(
            0,
            retryDelayMs,
            false
        )
        val actionType: Int = action.a
        val z = !(actionType == 0 || actionType == 1)
        source.eventDispatcher.loadError(eventInfo, parsingLoadable.type, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L, error, z)
        return action
    }

    override fun setExtras(bundle: Bundle?) {
        val builder = target as ContentInfo.Builder
        ContentInfoBuilders.setExtras(builder, bundle)
    }

    override fun j(listener: Any) {
        throw ClassCastException()
    }

    override fun k(listener: Any) {
        throw ClassCastException()
    }

    override fun setLinkUri(uri: Uri?) {
        val builder = target as ContentInfo.Builder
        ContentInfoBuilders.setLinkUri(builder, uri)
    }

    /**
     * Passes the open to the window callback with feature id 108 when a callback exists, and
     * reports the menu as opened even without one.
     */
    override fun onMenuOpened(menu: MenuModel?): Boolean {
        val delegate: WindowDelegate = target as WindowDelegate
        val callback = delegate.window.callback
        if (callback != null) {
            callback.onMenuOpened(108, menu)
        }
        return true
    }

    /**
     * Only the loadable reaches the source; the timing arguments and released flag are ignored.
     */
    override fun onLoadCanceled(loadable: Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long, released: Boolean) {
        val parsingLoadable = loadable as ParsingLoadable
        val source = target as DashSource
        source.onManifestLoadCanceled(parsingLoadable)
    }

    /**
     * Mode 7 fails the pending result with e; every other mode resumes the continuation with a
     * failure built from e. onResponse uses the same split.
     */
    override fun onFailure(call: Call, e: Throwable) {
        when (mode) {
            7 -> {
                DeferredResults.fail(target as PendingResult, e)
                return
            }
            else -> {
                val failure = ResultFactory.failure(e)
                (target as ContinuationHandle).resumeWith(failure)
                return
            }
        }
    }

    /**
     * Turns a WebView post message into a session command for the target. Each boundary port is
     * wrapped in a MessagePort. The payload is read as a string or an array buffer when the
     * payload feature is supported, else as plain data, and an unknown payload type ends handling
     * without error.
     */
    override fun onPostMessage(webView: WebView?, message: InvocationHandler?, sourceOrigin: Uri?, isMainFrame: Boolean, replyProxy: InvocationHandler?) {
        val wmbi: WebMessageBoundaryInterface = BoundaryProxies.create(WebMessageBoundaryInterface::class.java, message) as WebMessageBoundaryInterface
        val boundaryInterfaceArray: Array<InvocationHandler> = wmbi.ports
        val messagePortCompatArray: Array<MessagePort?> = arrayOfNulls(boundaryInterfaceArray.size)

        for (i in boundaryInterfaceArray.indices) {
            val port = MessagePort()
            port.boundary = BoundaryProxies.create(
                WebMessagePortBoundaryInterface::class.java,
                boundaryInterfaceArray[i]
            ) as WebMessagePortBoundaryInterface
            messagePortCompatArray[i] = port
        }
        val messageCompat: MessagePayload?
        if (FeatureFlags.MESSAGE_PAYLOAD.isSupported()) {
            val payloadBoundary = BoundaryProxies.create(WebMessagePayloadBoundaryInterface::class.java, wmbi.messagePayload) as WebMessagePayloadBoundaryInterface
            val type = payloadBoundary.type
            if (type != 0) {
                if (type != 1) {
                    messageCompat = null
                } else {
                    messageCompat = MessagePayload(payloadBoundary.asArrayBuffer)
                }
            } else {
                messageCompat = MessagePayload(payloadBoundary.asString)
            }
        } else {
            messageCompat = MessagePayload(wmbi.data)
        }
        if (messageCompat == null) {
            return
        }
        val replyBoundary: IsomorphicObjectBoundaryInterface = BoundaryProxies.create(JsReplyProxyBoundaryInterface::class.java, replyProxy) as JsReplyProxyBoundaryInterface
        val replyPeer: ReplyProxy = replyBoundary.getOrCreatePeer(IndexedCallable(replyBoundary, 3)) as ReplyProxy
        val n50: n50 = target as n50
        val dataType = messageCompat.type
        // Only string payloads are accepted; any other type throws IllegalStateException, whose
        // message names ArrayBuffer for type 1 and Unknown otherwise.
        if (dataType != 0) {
            val text = Strings.concat(
                StringBuilder("Wrong data accessor type detected. "),
                if (dataType != 0) (if (dataType != 1) "Unknown" else "ArrayBuffer") else "String",
                " expected, but got ",
                "String"
            )
            throw IllegalStateException(text)
        }
        val data = messageCompat.text
        try {
            // Expects {"method": ..., "data": {"adSessionId": ...}}. Non-JSON text or a missing
            // key throws JSONException, which the catch block handles instead of letting it
            // escape.
            val jSONObject = JSONObject(data)
            val string: String = jSONObject.getString("method")
            val sessionId: String = jSONObject.getJSONObject("data").getString("adSessionId")
            // startSession passes the id to gs_2.t. finishSession calls a() on the stored entry
            // for the id and removes it, so a repeated finish for that id does nothing. Any other
            // method is ignored.
            val equals = string == "startSession"
            val gsVar: gs_2 = n50.t as gs_2
            if (!equals) {
                if (string != "finishSession") {
                    return
                }
                @Suppress("UNCHECKED_CAST")
                val sessions = gsVar.G as HashMap<String, ym0>
                val session: ym0? = sessions.get(sessionId)
                if (session != null) {
                    session.a()
                    sessions.remove(sessionId)
                }
                return
            }
            gs_2.t(gsVar, sessionId)
        } catch (e: JSONException) {
            ko0.r("Error parsing JS message in JavaScriptSessionService.", e)
        }
    }

    override fun onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    @Throws(JSONException::class)
    override fun parse(jSONObject: JSONObject): ParsedResult {
        // A missing data array counts as empty, giving a result with no entries.
        var jSONArray = jSONObject.optJSONArray("data")
        if (jSONArray == null) {
            jSONArray = JSONArray()
        }
        val range = android.support.v4.media.session.b_2.l0(0, jSONArray.length())
        val arrayList: ArrayList<BinEntry> = ArrayList()
        val it = range.iterator()
        while (it.hasMore) {
            // Each element must be a JSON object, or getJSONObject throws JSONException out of
            // parse; entries that BinEntryParser returns as null are skipped.
            val entry = BinEntryParser.parse(jSONArray.getJSONObject(it.nextIndex()))
            if (entry != null) {
                arrayList.add(entry)
            }
        }
        return BinListResult(target as Bin, arrayList)
    }

    override fun r(owner: k0_2?) {
    }

    /**
     * Builds an empty EnumSet for a parameterised type whose first argument is a class, e.g.
     * EnumSet<Color> gives EnumSet.noneOf(Color). A raw EnumSet, or a first argument that is not a
     * Class, throws with "Invalid EnumSet type".
     */
    @Suppress("UNCHECKED_CAST")
    override fun construct(): Any {
        val type: Type = target as Type
        if (type is ParameterizedType) {
            val type2: Type = type.actualTypeArguments[0]
            if (type2 is Class<*>) {
                return EnumSet.noneOf(type2 as Class<Nothing>)
            } else {
                throw com.google.gson.k_2("Invalid EnumSet type: " + type.toString())
            }
        } else {
            throw com.google.gson.k_2("Invalid EnumSet type: " + type.toString())
        }
    }

    override fun setFlags(flags: Int) {
        val builder = target as ContentInfo.Builder
        ContentInfoBuilders.setFlags(builder, flags)
    }

    /**
     * Returns SessionProvider.DEFAULT whatever the request holds.
     */
    fun createEmptyResponse(request: MediaEntry): SessionProvider {
        request.properties.javaClass
        request.properties.javaClass
        return SessionProvider.DEFAULT
    }

    /**
     * Reports completion first, then decides whether the new manifest replaces the current one;
     * only an accepted manifest goes on to clock sync or processing.
     */
    override fun onLoadCompleted(loadable: Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long) {
        val parsingLoadable = loadable as ParsingLoadable
        val source: DashSource = target as DashSource
        source.javaClass
        val nextId = LoadEventInfo.NEXT_ID
        val taskId = parsingLoadable.taskId
        val loadedUri = parsingLoadable.dataSource.lastUri
        val eventInfo = LoadEventInfo()
        source.loadErrorPolicy.javaClass
        source.eventDispatcher.loadCompleted(
            eventInfo,
            parsingLoadable.type,
            -1,
            null,
            0,
            null,
            -9223372036854775807L,
            -9223372036854775807L
        )
        val newManifest: DashManifest = parsingLoadable.result as DashManifest
        val oldManifest = source.manifest
        val oldPeriodCount: Int
        if (oldManifest == null) {
            oldPeriodCount = 0
        } else {
            oldPeriodCount = oldManifest.periods.size
        }
        // Counts old periods that start before the new manifest's first period: old starts 0,
        // 10000 and 20000 with a new first start of 10000 give removedPeriods 1.
        val newStartMs = newManifest.getPeriod(0).startMs
        var removedPeriods = 0
        while (removedPeriods < oldPeriodCount && source.manifest.getPeriod(removedPeriods).startMs < newStartMs) {
            removedPeriods++
        }
        if (newManifest.dynamic) {
            var accepted = false
            // A dynamic manifest is out of sync when the old periods it should still hold
            // outnumber its periods; e.g. 3 old periods with 1 removed, against a new manifest of
            // 1 period, gives 2 > 1.
            if (oldPeriodCount - removedPeriods > newManifest.periods.size) {
                Logs.warn("DashMediaSource", "Loaded out of sync manifest")
            } else {
                val stalePublishTime = source.staleManifestPublishTimeUs
                // publishTimeMs is multiplied by 1000 to compare in µs with the stale time, and an
                // unset stale time accepts any manifest. Acceptance resets the error count.
                if (stalePublishTime == -9223372036854775807L || newManifest.publishTimeMs * 1000L > stalePublishTime) {
                    source.loadErrorCount = 0
                    accepted = true
                } else {
                    Logs.warn(
                        "DashMediaSource", "Loaded stale dynamic manifest: " + newManifest.publishTimeMs + ", " + source.staleManifestPublishTimeUs
                    )
                }
            }
            if (!accepted) {
                // The count is compared before it is incremented. With a minimum retry count of 3,
                // counts 0, 1 and 2 schedule a refresh after 0, 1000 and 2000 ms, and the fourth
                // rejection sets fatalError instead. In both cases the current manifest stays in
                // place.
                if (source.loadErrorCount++ < source.loadErrorPolicy.getMinRetryCount(parsingLoadable.type)) {
                    val delayMs = Math.min((source.loadErrorCount - 1) * 1000, 5000).toLong()
                    source.handler.postDelayed(source.refreshRunnable, delayMs)
                    return
                }
                source.fatalError = ManifestLoadException()
                return
            }
        }
        source.manifest = newManifest
        val wasDynamic = source.allDynamic
        // allDynamic stays true only while every accepted manifest is dynamic.
        source.allDynamic = newManifest.dynamic and wasDynamic
        // The load start is rebuilt by subtracting the load duration from the completion time.
        source.manifestLoadStartMs = elapsedRealtimeMs - loadDurationMs
        source.manifestLoadEndMs = elapsedRealtimeMs
        source.removedPeriodCount += removedPeriods
        // manifestUri is replaced under the lock only when it is still the very object this load
        // requested, so a URI changed meanwhile is kept. The new value is the manifest's location,
        // or else the last URI the data source read.
        synchronized(source.lock) {
            if (parsingLoadable.dataSpec.uri === source.manifestUri) {
                val location: Uri? = source.manifest.location
                source.manifestUri = location ?: parsingLoadable.dataSource.lastUri
            }
        }
        val currentManifest = source.manifest
        // Clock sync runs only for a dynamic manifest whose offset has not been measured;
        // otherwise the manifest is processed at once.
        if (currentManifest.dynamic && source.clockOffsetMs == -9223372036854775807L) {
            val timing = currentManifest.utcTiming
            if (timing != null) {
                val scheme: String = timing.t as String
                // Direct schemes carry the time in the manifest. http-iso and http-xsdate load the
                // timing URI with type 5, using IsoDateParser or s0_2(4). NTP schemes fall back to
                // the local clock, and any other scheme is a timing error.
                if (!Util.areEqual(scheme, "urn:mpeg:dash:utc:direct:2014") && !Util.areEqual(scheme, "urn:mpeg:dash:utc:direct:2012")) {
                    if (!Util.areEqual(scheme, "urn:mpeg:dash:utc:http-iso:2014") && !Util.areEqual(scheme, "urn:mpeg:dash:utc:http-iso:2012")) {
                        if (!Util.areEqual(scheme, "urn:mpeg:dash:utc:http-xsdate:2014")
                            && !Util.areEqual(scheme, "urn:mpeg:dash:utc:http-xsdate:2012")) {
                            if (!Util.areEqual(scheme, "urn:mpeg:dash:utc:ntp:2014") && !Util.areEqual(scheme, "urn:mpeg:dash:utc:ntp:2012")) {
                                source.onTimingError(IOException("Unsupported UTC timing scheme"))
                            } else {
                                source.useLocalClock()
                            }
                        } else {
                            val parser = s0_2(4)
                            val timingSource = source.dataSource
                            val timingUri = Uri.parse(timing.F as String)
                            source.startLoading(
                                ParsingLoadable(timingSource, timingUri, 5, parser),
                                com.solretix.a.i0_2(source),
                                1
                            )
                        }
                    } else {
                        val parser = IsoDateParser()
                        val timingSource = source.dataSource
                        val timingUri = Uri.parse(timing.F as String)
                        source.startLoading(
                            ParsingLoadable(timingSource, timingUri, 5, parser),
                            com.solretix.a.i0_2(source),
                            1
                        )
                    }
                } else {
                    try {
                        // The offset is the parsed server time minus the load end, e.g. 50000 and
                        // 48000 give 2000; a bad date goes to onTimingError instead of processing.
                        source.clockOffsetMs = Util.parseXsDateTime(timing.F as String) - source.manifestLoadEndMs
                        source.processManifest(true)
                    } catch (d2: ParserException) {
                        source.onTimingError(d2)
                    }
                }
            } else {
                // Without a UTC timing element the local clock is used.
                source.useLocalClock()
            }
        } else {
            source.processManifest(true)
        }
    }

    /**
     * Sends the target telemetry to the logging service in a parcel transaction. The parcel
     * carries the interface token, then 1 followed by the data when it is present, or 0 when it is
     * null.
     */
    override fun accept(o2: Any?, o3: Any?) {
        val client: BaseClient = o2 as LoggingClient
        val completion: CompletionSource = o3 as CompletionSource
        val service: qc_2 = client.getService() as LoggingService
        val obtain: Parcel = Parcel.obtain()
        obtain.writeInterfaceToken(service.F)
        val version = ParcelSupport.VERSION
        val data = target as TelemetryData?
        if (data == null) {
            obtain.writeInt(0)
        } else {
            obtain.writeInt(1)
            data.writeToParcel(obtain, 0)
        }
        try {
            // flag 1: one-way call
            service.t.transact(1, obtain, null, 1)
        } finally {
            // The parcel is recycled even when transact throws; the exception then propagates and
            // the completion is never set.
            obtain.recycle()
        }
        completion.setResult(null)
    }

    /**
     * Replaces target with another byte array; null is allowed.
     */
    fun setBytes(array: Any?) {
        this.target = array as ByteArray?
    }

    /**
     * Checks at the current time whether a session is due. If so, it sets the new-session flag and
     * starts a session at once, with z false, only when the process is in the foreground;
     * otherwise the flag stays set for onForeground.
     */
    fun checkAppForeground() {
        val tracker: SessionTracker = this.target as SessionTracker
        tracker.checkOnWorkerThread()
        val runtime: AnalyticsRuntime = tracker.owner as AnalyticsRuntime
        val prefs = runtime.prefs
        AnalyticsRuntime.ensurePrefsInitialized(prefs)
        runtime.clock.javaClass
        if (prefs.shouldStartSession(System.currentTimeMillis())) {
            val prefs1 = runtime.prefs
            AnalyticsRuntime.ensurePrefsInitialized(prefs1)
            prefs1.newSessionFlag.setBoolean(true)
            val info = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(info)
            // 100: IMPORTANCE_FOREGROUND
            if (info.importance == 100) {
                val logger = runtime.logger
                AnalyticsRuntime.ensureInitialized(logger)
                logger.level4.log("Detected application was in foreground")
                runtime.clock.javaClass
                startNewSession(false, System.currentTimeMillis())
            }
        }
    }

    /**
     * In mode 7 a successful status completes the pending result with the body, and any other
     * status fails it with e0_2 built from the response. Other modes resume the continuation with
     * the response whatever its status.
     */
    override fun onResponse(call: Call, response: Response) {
        when (mode) {
            7 -> {
                val successful = response.raw.isSuccessful()
                val pending: PendingResult = target as PendingResult
                if (successful) {
                    DeferredResults.complete(pending, response.body)
                } else {
                    DeferredResults.failWithHttp(pending, e0_2(response))
                }
                return
            }
            else -> {
                (target as ContinuationHandle).resumeWith(response)
                return
            }
        }
    }

    companion object {
        @JvmStatic
        fun buildResult(request: RequestSpec): ResultEnvelope {
            Options(28)
            request.javaClass
            HashMap<Any, Any>()
            throw NullPointerException()
        }
    }
}
