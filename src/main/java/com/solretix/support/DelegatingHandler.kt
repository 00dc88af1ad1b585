package com.solretix.support

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Rect
import android.media.MediaCodec
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.os.RemoteException
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.AppDetails
import appcompat.DecorDelegate
import calls.CallResults
import codec.CodecBufferEnqueuer
import collections.EmptyMapHolder
import collections.MapUtils
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.ads.b8_2
import com.google.android.gms.internal.ads.qc_2
import com.google.android.gms.internal.ads.z81
import com.google.android.gms.internal.measurement.c5_2
import com.google.gson.TypeAdapter
import com.google.gson.k_2
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import content.ColorResolver
import conversion.ValueConverter
import coroutines.ResumableContinuation
import counters.CounterMath
import defaults.DefaultValue
import diskcache.CacheEntry
import diskcache.DiskCache
import events.LoadEvent
import gr.zallatro.trainingpro.R
import handlers.HandlerFactory
import http.CallCallback
import http.CallListener
import http.HttpCall
import http.HttpResponse
import http.PendingCall
import image.DiskCacheFactory
import image.ImageType
import java.io.BufferedOutputStream
import java.io.IOException
import java.lang.reflect.Method
import java.nio.charset.StandardCharsets
import java.util.MissingFormatArgumentException
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import lang.KeyValue
import lang.LazyValue
import lang.UnitValue
import lazyinit.LazyFactory
import loader.Loadable
import loader.LoaderActions
import loader.LoaderCallback
import loader.ResultLoadable
import media.StreamingMediaSource
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import path.CubicSegment
import path.DefaultSegment
import path.LineSegment
import path.PathSegment
import path.QuadSegment
import payments.ReadyRequest
import remote.RemoteCall
import request.PendingRequest
import results.ResultFactory
import risk.RiskProvider
import risk.RiskSession
import service.CacheEditor
import service.ResponseHandler
import service.ResponseListener
import service.ServiceContext
import storage.CacheSnapshot
import taskutil.TaskResults
import tasks.CompleteListener
import tasks.CompletionSource
import tasks.FailureListener
import tasks.SuccessListener
import text.TextMatching
import transport.ResponseContent
import vector.ItemVector
import viewcompat.InsetsListener
import viewcompat.ViewInsetsCompat
import viewcompat.WindowInsetsWrapper
import wallet.ParcelWriter
import wallet.ReadyToPayCallback
import wallet.WalletClient
import wallet.WalletService
import widget.DecorCallback
import widget.MapFactory
import widget.ViewFitApi29
import widget.ViewFitHelper

/**
 * Multi-purpose adapter: its behaviour depends on the object held in [wrapped],
 * which each constructor picks.
 */
class DelegatingHandler : LoaderCallback, ResponseListener, CallCallback, CallListener, CodecBufferEnqueuer,
    ValueConverter, FailureListener, SuccessListener, CompleteListener, RemoteCall, InsetsListener,
    DecorCallback, RiskProvider {
    /**
     * A direct value wins. Otherwise the "_loc_key" entry names a string resource, optionally
     * formatted with the "_loc_args" JSON array. Null is returned when there is no key, no such
     * resource, or too few arguments.
     */
    fun getLocalizedString(
        resources: Resources,
        packageName: String,
        key: String,
    ): String? {
        val localizedString = getRawString(key)
        if (!TextUtils.isEmpty(localizedString)) {
            return localizedString
        }
        val locKey = getRawString(key + "_loc_key")
        var result: String? = null
        if (!TextUtils.isEmpty(locKey)) {
            val id = resources.getIdentifier(locKey, "string", packageName)
            // getIdentifier returns 0 when no string resource has that name.
            if (id == 0) {
                Log.w(
                    "NotificationParams",
                    "${stripGcmPrefix(key + "_loc_key")} resource not found: $key " +
                        "Default value will be used.",
                )
            } else {
                val localizedArgs = getJsonArrayParam("${key}_loc_args")
                if (localizedArgs == null) {
                    result = resources.getString(id)
                } else {
                    val args = Array(localizedArgs.length()) { index -> localizedArgs.optString(index) }
                    try {
                        result = resources.getString(id, *args)
                    } catch (e: MissingFormatArgumentException) {
                        Log.w(
                            "NotificationParams",
                            "Missing format argument for ${stripGcmPrefix(key)}: ${args.contentToString()}" +
                                " Default value will be used.",
                            e,
                        )
                    }
                }
            }
        }
        return result
    }

    constructor(wrapped: Any?) {
        this.wrapped = wrapped
    }
    /**
     * Tag 2 wraps a lazily created disk cache; 10485760 is 10 × 1024 × 1024. Any other tag wraps a
     * private shared preferences file.
     */
    constructor(context: Context, tag: Int) {
        when (tag) {
            2 -> {
                wrapped = LazyFactory.create(DiskCacheFactory(this, context, 10485760L))
            }

            else -> {
                wrapped = context.getSharedPreferences("com.solretix.cardinalmobilesdkcmsdk", 0)
            }
        }
    }
    /**
     * Tags 24, 18, 17, 25 and 27 pick the wrapped object. Any other tag gives an empty request
     * vector with room for 16 entries.
     */
    constructor(tag: Int) {
        when (tag) {
            24 -> {
                wrapped = ArrayList<Any>()
            }

            18 -> {
                wrapped = DefaultValue.INSTANCE
            }

            17 -> {
                wrapped = CountDownLatch(1)
            }

            25 -> {
                wrapped = WeakHashMap<Any, Any>()
            }

            27 -> {
                wrapped = HandlerFactory.create(Looper.getMainLooper())
            }

            else -> {
                val vector = ItemVector()
                vector.content = arrayOfNulls<PendingRequest>(16)
                vector.size = 0
                wrapped = vector
            }
        }
    }
    constructor()

    /**
     * Each method casts this to the type it needs. Calling a method on an instance built around
     * another type throws ClassCastException.
     */
    @JvmField
    var wrapped: Any? = null

    /**
     * The latch starts at 1, so the first of failure, success or completion releases the waiters.
     * Later calls have no effect.
     */
    override fun onFailure(exception: Exception) {
        (this.wrapped as CountDownLatch).countDown()
    }

    fun addDefaultItem() {
        addItem(DefaultSegment.INSTANCE)
    }

    @Suppress("UNCHECKED_CAST")
    fun addItem(segment: PathSegment) {
        (this.wrapped as ArrayList<PathSegment>).add(segment)
    }

    override fun onStart() {
    }

    /**
     * A "gcm.n." key falls back to its "gcm.notification." spelling, but only when the short key
     * is absent and the long one is present. For example, "gcm.n.title" becomes
     * "gcm.notification.title".
     */
    fun getRawString(key: String): String? {
        val bundle = wrapped as Bundle
        var processedKey = key
        if (!bundle.containsKey(processedKey) && processedKey.startsWith("gcm.n.")) {
            val notificationKey = if (!processedKey.startsWith("gcm.n.")) {
                processedKey
            } else {
                processedKey.replace("gcm.n.", "gcm.notification.")
            }
            if (bundle.containsKey(notificationKey)) {
                processedKey = notificationKey
            }
        }
        // Returns null when neither key is present.
        return bundle.getString(processedKey)
    }

    fun addLineSegment(x: Float, y: Float) {
        addItem(LineSegment(x, y))
    }

    fun addQuadSegment(x: Float, y: Float) {
        addItem(QuadSegment(x, y))
    }

    fun addCubicSegment(x: Float, y: Float) {
        addItem(CubicSegment(x, y))
    }

    fun isDebugLoggingEnabled(): Boolean {
        val serviceContext = wrapped as ServiceContext
        if (TextUtils.isEmpty(serviceContext.overrideTag)) {
            val serviceLogger = serviceContext.logger
            ServiceContext.ensureInitialized(serviceLogger)
            if (Log.isLoggable(serviceLogger.getLogTag(), Log.DEBUG)) {
                return true
            }
        }
        return false
    }

    /**
     * Stores the UTF-8 bytes as Base64 with flag 0 (DEFAULT). Any failure is logged and swallowed,
     * so callers never see the exception.
     */
    @Synchronized
    fun saveEncodedString(key: String?, value: String) {
        val state = sequenceState
        val overlap = state and 0xb
        stateIndex = CounterMath.mixDifference(
            ((state xor 0xb) or overlap) shl 1,
            (-((state or 0xb) and overlap.inv())).inv(),
            1,
            128,
        )
        try {
            val encodeToString = Base64.encodeToString(value.toByteArray(StandardCharsets.UTF_8), 0)
            val edit = (this.wrapped as SharedPreferences).edit()
            edit.putString(key, encodeToString).apply()
        } catch (e: Exception) {
            logger!!.logError("10706", "Error while saving/retrieving data from shared preferences for \n" + key + e.localizedMessage, null)
            return
        }
        val next = stateIndex + 109
        sequenceState = next % 128
        if (next % 2 != 0) {
            return
        }
        throw NullPointerException()
    }

    /**
     * A missing key makes the default itself go through Base64.decode. A default that is not valid
     * Base64, such as "0", fails there, and the catch returns it unchanged.
     */
    @Synchronized
    fun getDecodedString(key: String?, defaultValue: String): String {
        stateIndex = (sequenceState + 61) % 128
        try {
            val string = (wrapped as SharedPreferences).getString(key, defaultValue)
            val decode = Base64.decode(string, 0)
            if (key!! == "SDKAppID" && decode == null) {
                val state = sequenceState
                stateIndex = CounterMath.mixDifference((state or 0x68) shl 1, state xor 0x68, 1, 128)
                logger!!.logEvent("CardinalConfigure", "SdkAppId is unavailable. \n", null)
                stateIndex = (sequenceState + 31) % 128
            }
            val decoded = String(decode, StandardCharsets.UTF_8)
            stateIndex = (sequenceState + 45) % 128
            return decoded
        } catch (e: Exception) {
            logger!!.logError("10704", "Error while saving/retrieving data from shared preferences for \n" + key + e.localizedMessage, null)
            return defaultValue
        }
    }

    override fun onLoadCanceled(
        loadable: Loadable,
        elapsedRealtimeMs: Long,
        loadDurationMs: Long,
        released: Boolean,
    ) {
        (wrapped as StreamingMediaSource).handleLoadCanceled(loadable as ResultLoadable)
    }

    /**
     * The cache key is the decimal hashCode of the given key, so two different keys with the same
     * hash share one entry. An existing entry is kept, never overwritten.
     */
    fun putBitmapToDiskCache(bitmap: Bitmap, key: String) {
        val hashKey = key.hashCode().toString()
        var cacheItemExists = false
        var snapshot: CacheSnapshot? = null
        try {
            snapshot = ((wrapped as LazyValue).value as DiskCache?)?.get(hashKey)
            cacheItemExists = snapshot != null
        } catch (ioException: IOException) {
            Log.e("stripe_image_disk_cache", "error reading from cache", ioException)
        }
        // The snapshot is closed before an edit is requested for the same key.
        snapshot?.close()
        if (cacheItemExists) return

        // A null editor means no edit can be opened for this key right now, so the bitmap is
        // dropped.
        val editor: CacheEditor = try {
            ((wrapped as LazyValue).value as DiskCache?)?.edit(hashKey) ?: return
        } catch (ioException: IOException) {
            Log.e("stripe_image_disk_cache", "ERROR on: image put on disk cache $hashKey")
            return
        }

        try {
            val format = compressFormatForUrl(key)
            // PNG is lossless and ignores the quality value. The key must end in a known image
            // suffix, or compressFormatForUrl throws IllegalArgumentException.
            val qualityPercentage = when (format) {
                Bitmap.CompressFormat.JPEG, Bitmap.CompressFormat.WEBP -> 80
                Bitmap.CompressFormat.PNG -> 100
                else -> throw IllegalArgumentException("Unexpected compress format: $format")
            }
            // `use` closes the stream, flushing the 8192-byte buffer, before the edit is
            // committed.
            val compressed = BufferedOutputStream(editor.newOutputStream(), 8192).use {
                bitmap.compress(format, qualityPercentage, it)
            }
            if (compressed) {
                val cache = (wrapped as LazyValue).value as DiskCache?
                if (cache != null) {
                    // Trimming and journal flushing run under the cache's own lock.
                    synchronized(cache) {
                        if (cache.journalWriter == null) {
                            throw IllegalStateException("cache is closed")
                        }
                        cache.trimToSize()
                        cache.journalWriter.flush()
                    }
                }
                // Commit the edit; an edit with errors is discarded and its entry removed.
                val owner = editor.cache as DiskCache
                if (editor.hasErrors) {
                    DiskCache.completeEdit(owner, editor, false)
                    owner.remove((editor.entry as CacheEntry).key)
                    return
                }
                DiskCache.completeEdit(owner, editor, true)
                return
            }
            editor.abort()
            Log.e("stripe_image_disk_cache", "ERROR on: image put on disk cache $hashKey")
            return
        } catch (ignored: IOException) {
        }

        // Reached only after an IOException. The edit is aborted, and a failure while aborting is
        // captured rather than thrown.
        Log.e("stripe_image_disk_cache", "ERROR on: image put on disk cache $hashKey")
        try {
            editor.abort()
        } catch (throwable: Throwable) {
            ResultFactory.failure(throwable)
        }
    }

    override fun shutdown() {
    }

    override fun flush() {
    }

    /**
     * True for "1" or any case of "true". A missing value gives false.
     */
    fun getBooleanParam(key: String): Boolean {
        val rawString = getRawString(key)
        return "1" == rawString || java.lang.Boolean.parseBoolean(rawString)
    }

    /**
     * Builds one header whose value is a JSON object. The wrapped function supplies the
     * "http.agent" value, and application details are added only when present.
     */
    @Suppress("UNCHECKED_CAST")
    fun buildUserAgentHeaders(applicationInfo: AppDetails?): Map<*, *> {
        val osName = KeyValue("os.name", "android")
        val osVersion = KeyValue("os.version", Build.VERSION.SDK_INT.toString())
        val bindingsVersion = KeyValue("bindings.version", "20.48.4")
        val lang = KeyValue("lang", "Java")
        val publisher = KeyValue("publisher", "Stripe")
        val httpAgent = (this.wrapped as (String) -> Any?).invoke("http.agent")
        val map = MapUtils.mapOfPairs(osName, osVersion, bindingsVersion, lang, publisher, KeyValue("http.agent", httpAgent))
        val applicationMap = if (applicationInfo != null) {
            c5_2.L("application", applicationInfo.toParams())
        } else {
            null
        }
        val merged = MapUtils.merge(map, applicationMap ?: EmptyMapHolder.INSTANCE)
        return MapFactory.singleEntry(
            "X-Stripe-Client-User-Agent",
            JSONObject(merged).toString(),
        )
    }

    /**
     * The error goes to listeners and to the source, and the loader is told not to retry.
     */
    override fun onLoadError(
        loadable: Loadable,
        error: IOException,
        errorCount: Int,
    ): b8_2 {
        val resultLoadable = loadable as ResultLoadable
        val source = this.wrapped as StreamingMediaSource
        source.eventDispatcher.loadError(LoadEvent(), resultLoadable.type, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L, error, true)
        source.handleLoadError(error)
        return LoaderActions.NO_RETRY
    }

    override fun start() {
    }

    @Synchronized
    fun saveLastUpdatedTime(time: Long) {
        sequenceState = (stateIndex + 103) % 128
        try {
            saveEncodedString("LastUpdatedTime", time.toString())
        } catch (e: Exception) {
            logger!!.logError("10706", "Error while saving/retrieving data from shared preferences for \nLastUpdatedTime" + e.localizedMessage, null)
            return
        }
        sequenceState = (stateIndex + 79) % 128
    }

    /**
     * Returns null for a missing, empty or non-numeric value.
     */
    fun getIntegerParam(key: String): Int? {
        val rawString = getRawString(key)
        if (!TextUtils.isEmpty(rawString)) {
            return try {
                Integer.parseInt(rawString)
            } catch (e: NumberFormatException) {
                Log.w(
                    "NotificationParams", "Couldn't parse value of "
                        + stripGcmPrefix(key)
                        + "("
                        + rawString
                        + ") into an int",
                )
                null
            }
        }
        return null
    }

    /**
     * Parsing is strict, and anything after the first JSON value is rejected. The body is closed
     * on success and on failure.
     */
    override fun convert(value: Any?): Any? {
        val body = value as ResponseContent
        val jsonReader = JsonReader(body.charStream())
        jsonReader.setLenient(false)

        try {
            val result = (this.wrapped as TypeAdapter<*>).read(jsonReader)
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw k_2("JSON document was not fully consumed.")
            }
            return result
        } finally {
            body.close()
        }
    }

    override fun setCodecParameters(bundle: Bundle?) {
        (this.wrapped as MediaCodec).setParameters(bundle)
    }

    /**
     * The data always starts at offset 0 of the input buffer.
     */
    override fun queueInputBuffer(index: Int, size: Int, presentationTimeUs: Long, flags: Int) {
        (this.wrapped as MediaCodec).queueInputBuffer(index, 0, size, presentationTimeUs, flags)
    }

    override fun queueSecureBuffer(index: Int, info: z81, presentationTimeUs: Long, flags: Int) {
        val cryptoInfo = info.i
        (wrapped as MediaCodec).queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags)
    }

    override fun generatePairingIdAndNotifyDyson(customID: String) {
        (this.wrapped as RiskSession).client.getRiskDelegate().generatePairingIdAndNotifyDyson(customID)
    }

    override fun getRiskPayload(): String? {
        return (this.wrapped as RiskSession).client.getRiskDelegate().getRiskPayload()
    }

    fun getJsonArrayParam(key: String): JSONArray? {
        val rawString = getRawString(key)
        if (!TextUtils.isEmpty(rawString)) {
            return try {
                JSONArray(rawString)
            } catch (e: JSONException) {
                Log.w(
                    "NotificationParams",
                    "Malformed JSON for key "
                        + stripGcmPrefix(key)
                        + ": "
                        + rawString
                        + ", falling back to default",
                )
                null
            }
        }
        return null
    }

    override fun onResponseFailed(
        url: String?,
        status: Int,
        exception: IOException?,
        body: ByteArray?,
        map: Map<*, *>?,
    ) {
        (wrapped as ResponseHandler)
            .handleResponse(url, status, exception, body, map)
    }

    override fun onCallFailure(call: HttpCall, throwable: Throwable) {
        CallResults.deliverFailure(wrapped as PendingCall, throwable)
    }

    override fun onCallResponse(call: HttpCall, response: HttpResponse) {
        CallResults.deliverResponse(wrapped as PendingCall, response)
    }

    /**
     * Returns 0 when nothing is stored or the stored text is not a number.
     */
    @Synchronized
    fun getLastUpdatedTime(): Long {
        sequenceState = (stateIndex + 117) % 128
        val lastUpdatedTime: Long
        try {
            val key = "LastUpdatedTime"
            val defaultValue = 0L.toString()
            val string = getDecodedString(key, defaultValue)

            lastUpdatedTime = string.toLong()
        } catch (e: Exception) {
            logger!!.logError("10704", "Error while parsing retrieving data from shared preferences for \nLastUpdatedTime" + e.localizedMessage, null)
            return 0L
        }
        val state = sequenceState
        stateIndex = CounterMath.mixSum(state xor 2, (state and 2) shl 1, 1, 128)
        return lastUpdatedTime
    }

    /**
     * Offset is the loaded value minus the local elapsed time. For example, a result of 5000 ms
     * loaded at elapsed time 2000 ms gives 3000 ms.
     */
    override fun onLoadCompleted(loadable: Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long) {
        val resultLoadable = loadable as ResultLoadable
        val source = this.wrapped as StreamingMediaSource
        source.eventDispatcher.loadCompleted(LoadEvent(), resultLoadable.type, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L)
        source.elapsedRealtimeOffsetMs = (resultLoadable.result as Long) - elapsedRealtimeMs
        source.refreshSource(true)
    }

    /**
     * Resumes every waiting continuation in queue order, then empties the queue.
     */
    fun resumeAllContinuations() {
        val vector = wrapped as ItemVector
        for (index in 0 until vector.size) {
            (vector.content[index] as PendingRequest).continuation.resumeWith(UnitValue.INSTANCE)
        }
        vector.clear()
    }

    /**
     * Each request is copied out before any is cancelled, because cancelling is expected to remove
     * the request from the vector. The check afterwards throws IllegalStateException if any
     * request is still queued.
     */
    fun cancelAllContinuations(exception: CancellationException) {
        val vector = this.wrapped as ItemVector
        val size: Int = vector.size
        val continuations = arrayOfNulls<ResumableContinuation>(size)
        for (index in 0 until size) {
            continuations[index] = (vector.content[index] as PendingRequest).continuation
        }
        for (index in 0 until size) {
            continuations[index]!!.cancel(exception)
        }
        check(vector.isEmpty())
    }

    /**
     * The parcel is written in a fixed order: interface token, request, request options, then the
     * callback binder. The service reads them back in that order.
     */
    override fun accept(client: Any?, completion: Any?) {
        val walletClient = client as WalletClient
        val source = completion as CompletionSource
        val request = wrapped as ReadyRequest
        val callback = ReadyToPayCallback(source, 0)
        try {
            val service: qc_2 = walletClient.getService() as WalletService
            val bundle = walletClient.getRequestOptions()
            val parcel = Parcel.obtain()
            parcel.writeInterfaceToken(service.F)
            ParcelWriter.writeParcelable(parcel, request)
            ParcelWriter.writeParcelable(parcel, bundle)
            parcel.writeStrongBinder(callback)
            try {
                // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed. The result arrives
                // later through the callback.
                service.t.transact(14, parcel, null, 1)
            } finally {
                // The parcel is recycled even when transact throws.
                parcel.recycle()
            }
        } catch (e: RemoteException) {
            Log.e("WalletClientImpl", "RemoteException during isReadyToPay", e)
            TaskResults.setResultOrError(Status.RESULT_INTERNAL_ERROR, false, callback.completionSource)
        }
    }

    companion object {
        // Counters behind the integrity checks in the synchronized members.
        @JvmField
        var stateIndex: Int = 0
        @JvmField
        var sequenceState: Int = 1
        @JvmField
        var logger: SdkLogger? = null
        @JvmField
        var instance: DelegatingHandler? = null
        @JvmField
        var cachedMethod: Method? = null

        @Synchronized
        @JvmStatic
        fun getInstance(context: Context): DelegatingHandler? {
            val check = sequenceState + 93
            stateIndex = check % 128
            if (check % 2 == 0) {
                logger = SdkLogger.getInstance()
                if (instance == null) {
                    instance = DelegatingHandler(context, 0)
                    stateIndex = (sequenceState + 115) % 128
                }
                val current = instance
                val next = stateIndex + 1
                sequenceState = next % 128
                if (next % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                return current
            }
            logger = SdkLogger.getInstance()
            throw NullPointerException()
        }

        /**
         * Either spelling of the key counts, but only the exact value "1".
         */
        @JvmStatic
        fun isNotificationPayload(bundle: Bundle): Boolean {
            val key = "gcm.n.e".replace("gcm.n.", "gcm.notification.")
            return ("1" == bundle.getString("gcm.n.e") || "1" == bundle.getString(key))
        }
        /**
         * 6 is the length of "gcm.n.", so "gcm.n.title" becomes "title".
         */
        @JvmStatic
        fun stripGcmPrefix(key: String): String {
            return if (key.startsWith("gcm.n.")) key.substring(6) else key
        }

        /**
         * The first ImageType with a matching suffix decides the format. No match throws
         * IllegalArgumentException.
         */
        @JvmStatic
        fun compressFormatForUrl(url: String): Bitmap.CompressFormat {
            return ImageType.entries.firstOrNull({
                it.suffixes.any { suffix ->
                    TextMatching.endsWith(url, suffix, true)
                }
            }
            )?.compressFormat ?: throw IllegalArgumentException("Unexpected image format: $url")
        }
    }

    override fun onComplete() {
        (this.wrapped as CountDownLatch).countDown()
    }

    /**
     * Works on a copy, keeping only "from" and keys starting with "google.c.a.". The wrapped
     * bundle is left unchanged.
     */
    fun filterBundle(): Bundle? {
        val bundle: Bundle = this.wrapped as Bundle
        val bundle2 = Bundle(bundle)
        for (next in bundle.keySet()) {
            if (!next.startsWith("google.c.a.") && next != "from") {
                bundle2.remove(next)
            }
        }
        return bundle2
    }

    override fun onSuccess(result: Any?) {
        (this.wrapped as CountDownLatch).countDown()
    }

    /**
     * Keeps the action-mode view's margins and the status guard in line with the system insets.
     * The top inset is consumed when the guard is shown and the action mode does not overlay.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsWrapper): WindowInsetsWrapper {
        var marginsChanged = true
        val originalTop = insets.insetTop()
        val delegate = wrapped as DecorDelegate
        var adjustedTop = insets.insetTop()
        val modeView = delegate.modeView
        val showStatusGuard: Boolean
        if (modeView != null && modeView.layoutParams is ViewGroup.MarginLayoutParams) {
            val layoutParams = delegate.modeView.layoutParams as ViewGroup.MarginLayoutParams
            if (delegate.modeView.isShown) {
                if (delegate.insetsRect == null) {
                    delegate.insetsRect = Rect()
                    delegate.localInsetsRect = Rect()
                }
                val rect = delegate.insetsRect
                val localRect = delegate.localInsetsRect
                rect.set(insets.insetLeft(), insets.insetTop(), insets.insetRight(), insets.insetBottom())
                val subDecor = delegate.subDecor
                if (Build.VERSION.SDK_INT >= 29) {
                    ViewFitApi29.computeFit(subDecor, rect, localRect)
                } else {
                    // Older platforms expose the computation only through a hidden View method.
                    if (!ViewFitHelper.methodLookedUp) {
                        ViewFitHelper.methodLookedUp = true
                        try {
                            ViewFitHelper.fitMethod = View::class.java
                                .getDeclaredMethod("computeFitSystemWindows", Rect::class.java, Rect::class.java)
                            if (!ViewFitHelper.fitMethod.isAccessible) {
                                ViewFitHelper.fitMethod.isAccessible = true
                            }
                        } catch (e: NoSuchMethodException) {
                            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.")
                        }
                    }
                    val fitMethod = ViewFitHelper.fitMethod
                    if (fitMethod != null) {
                        try {
                            fitMethod.invoke(subDecor, rect, localRect)
                        } catch (e: Exception) {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e)
                        }
                    }
                }
                val top = rect.top
                val left = rect.left
                val right = rect.right
                val rootInsets = ViewInsetsCompat.rootInsetsOf(delegate.subDecor)
                val rootLeft = if (rootInsets == null) 0 else rootInsets.insetLeft()
                val rootRight = if (rootInsets == null) 0 else rootInsets.insetRight()
                val marginsUpdated: Boolean
                // Layout params are reassigned only when a margin actually changed, which avoids a
                // layout pass on every inset dispatch.
                if (layoutParams.topMargin == top && layoutParams.leftMargin == left &&
                    layoutParams.rightMargin == right
                ) {
                    marginsUpdated = false
                } else {
                    layoutParams.topMargin = top
                    layoutParams.leftMargin = left
                    layoutParams.rightMargin = right
                    marginsUpdated = true
                }
                val context = delegate.context
                // The guard is created only once there is a top inset. It starts GONE, and its
                // visibility is settled at the end of this method.
                if (top > 0 && delegate.statusGuard == null) {
                    delegate.statusGuard = View(context)
                    delegate.statusGuard.visibility = View.GONE
                    // -1 is MATCH_PARENT and 51 is Gravity.TOP | Gravity.LEFT. The guard's height
                    // equals the top margin.
                    val params = FrameLayout.LayoutParams(-1, layoutParams.topMargin, 51)
                    params.leftMargin = rootLeft
                    params.rightMargin = rootRight
                    delegate.subDecor.addView(delegate.statusGuard, -1, params)
                } else {
                    val guard = delegate.statusGuard
                    if (guard != null) {
                        val guardParams = guard.layoutParams as ViewGroup.MarginLayoutParams
                        val topMargin = layoutParams.topMargin
                        if (guardParams.height != topMargin || guardParams.leftMargin != rootLeft ||
                            guardParams.rightMargin != rootRight
                        ) {
                            guardParams.height = topMargin
                            guardParams.leftMargin = rootLeft
                            guardParams.rightMargin = rootRight
                            delegate.statusGuard.layoutParams = guardParams
                        }
                    }
                }
                val statusGuard = delegate.statusGuard
                val guardExists = statusGuard != null
                // The colour is set only while the guard is not yet visible.
                if (guardExists && statusGuard.visibility != View.VISIBLE) {
                    val guard = delegate.statusGuard
                    guard.setBackgroundColor(
                        if ((guard.windowSystemUiVisibility and 0x2000) != 0) {
                            ColorResolver.getColor(context, R.color.abc_decor_view_status_guard_light)
                        } else {
                            ColorResolver.getColor(context, R.color.abc_decor_view_status_guard)
                        },
                    )
                }
                if (!delegate.overlayActionMode && guardExists) {
                    adjustedTop = 0
                }
                showStatusGuard = guardExists
                marginsChanged = marginsUpdated
            } else if (layoutParams.topMargin != 0) {
                layoutParams.topMargin = 0
                showStatusGuard = false
            } else {
                showStatusGuard = false
                marginsChanged = false
            }
            if (marginsChanged) {
                delegate.modeView.layoutParams = layoutParams
            }
        } else {
            showStatusGuard = false
        }
        val statusGuard = delegate.statusGuard
        if (statusGuard != null) {
            statusGuard.visibility = if (!showStatusGuard) View.GONE else View.VISIBLE
        }
        // New insets are built only when the top value changed; otherwise the originals are passed
        // on.
        return ViewInsetsCompat.dispatchApply(
            view,
            if (originalTop != adjustedTop) {
                insets.withInsets(insets.insetLeft(), adjustedTop, insets.insetRight(), insets.insetBottom())
            } else {
                insets
            },
        )
    }
}
