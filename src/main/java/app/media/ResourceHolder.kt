/*
 * Packs several unrelated helpers into one class that keeps everything in the slots first, second
 * and third plus the closed flag. The roles are a Firebase Messaging auto-init setting, a cached
 * preference string, editors for DiskCache and FileCache entries, a reader of format and version
 * bits from a BitGrid, a Spatializer wrapper, a track-selection callback and a report sender built
 * by create. Each method casts the slots to the types its own constructor stored, so a call on
 * another role fails with ClassCastException. Lazy results such as the auto-init value, the
 * preference string and the decoded version and format are cached back into second or third.
 */
package app.media

import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.Spatializer
import android.opengl.Matrix
import android.os.Handler
import android.os.Looper

import bits.BitGrid
import callbacks.EventCallback
import com.solretix.support.c0_2
import com.google.android.gms.internal.ads.ag1
import com.google.android.gms.internal.ads.dg1
import com.google.android.gms.internal.ads.ds0
import com.google.android.gms.internal.ads.ef0
import com.google.android.gms.internal.ads.gg1
import com.google.android.gms.internal.ads.k8_2
import com.google.android.gms.internal.ads.lh0
import com.google.android.gms.internal.ads.lu
import com.google.android.gms.internal.ads.m3_2
import com.google.android.gms.internal.ads.n41
import com.google.android.gms.internal.ads.n8_2
import com.google.android.gms.internal.ads.sg0
import com.google.android.gms.internal.ads.t90
import com.google.android.gms.internal.ads.t9_2
import com.google.android.gms.internal.ads.tf1
import com.google.android.gms.internal.ads.to0
import com.google.android.gms.internal.ads.uf1
import com.google.android.gms.internal.ads.us0
import com.google.android.gms.internal.ads.x1_2
import com.google.android.gms.internal.ads.x8
import com.google.android.gms.internal.ads.xr0
import com.google.android.gms.internal.ads.yf1
import com.google.android.gms.internal.ads.za0
import com.google.firebase.messaging.FirebaseMessaging
import core.Streams
import diskcache.CacheEntry
import diskcache.DiskCache
import diskcache.GuardedOutputStream
import dispatch.EventDispatcher
import errors.DecodeException
import events.EventSubscriber
import filecache.ErrorGuardingSink
import filecache.FileCache
import filecache.FileCacheEntry
import media.PlaybackAttributes
import media.TrackFormat
import mediautil.MediaUtil
import qrcode.FormatInfo
import qrcode.QrVersion
import sinks.DataSink
import sinks.DiscardingSink
import sinks.IoLogging
import tasks.PendingTask
import tasks.PendingTaskSource
import validation.Require

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.OutputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.ExecutorService

/**
 * Holds up to three values whose meaning depends on [kind]; each group of
 * methods only works on instances built by the matching constructor.
 */
class ResourceHolder : dg1 {
    /**
     * Meaning follows the role: whether auto-init was resolved, whether reports are built, whether
     * a FileCache edit is finished, whether the preference was loaded, whether grid reads are
     * transposed, or whether the spatializer reports a non-zero immersive level.
     */
    var closed = false

    constructor(owner: x8?) {
        this.kind = 2
        this.first = null
        this.second = null
        this.third = owner
    }

    constructor(context: Context?, service: ExecutorService?, task: PendingTask?, closed: Boolean) {
        this.kind = 3
        this.first = context
        this.second = service
        this.third = task
        this.closed = closed
    }

    constructor(messaging: FirebaseMessaging?, subscriber: EventSubscriber?) {
        this.kind = 1
        this.first = subscriber
        this.second = null
        this.third = messaging
    }

    constructor(value: Any?, holder: k8_2?) {
        this.kind = 2
        this.first = value
        this.second = holder
        this.third = null
    }

    constructor(selector: gg1?, parameters: yf1?, closed: Boolean, supports: IntArray?) {
        this.kind = 4
        this.first = selector
        this.second = parameters
        this.third = supports
        this.closed = closed
    }

    constructor(state: SessionState?, s: String?) {
        this.kind = 0
        this.first = s
        this.second = null
        this.third = state
        Require.notEmpty(s)
    }

    constructor(cache: DiskCache, entry: CacheEntry) {
        this.kind = 8
        this.third = cache
        this.first = entry
        // Written flags, one per cache value, exist only for entries not yet readable;
        // newOutputStream sets slot 0.
        this.second = if (entry.readable) null else BooleanArray(cache.valueCount)
    }

    constructor(grid: BitGrid) {
        this.kind = 6
        this.first = grid
        this.second = null
        this.third = null
        // Height must be at least 21 and leave remainder 1 when divided by 4: 21 and 25 pass,
        // while 17 and 23 throw DecodeException.
        if (grid.height >= 21 && (grid.height and 3) == 1) {
            return
        }
        throw DecodeException.instance()
    }

    constructor(context: Context?, s: String?, config: c0_2?, closed: Boolean) {
        this.kind = 12
        this.first = s
        this.second = context
        this.third = config
        this.closed = closed
    }

    constructor(cache: FileCache, entry: FileCacheEntry) {
        this.kind = 11
        this.third = cache
        this.second = entry
        // Here the written flags sit in first and have two slots, so newSink on a new entry
        // accepts only indexes 0 and 1.
        this.first = if (entry.readable) null else BooleanArray(2)
    }

    constructor(spatializer: Spatializer, i: Int) {
        this.kind = i
        this.first = spatializer
        this.second = null
        this.third = null
        // kind comes from the caller; closed is true when the spatializer's immersive level is
        // anything but 0.
        this.closed = spatializer.immersiveAudioLevel != 0
    }

    constructor(i: Int) {
        this.kind = i
        // Kind 10 gets two 16-float arrays, an sg0 and closed false; any other kind gets a bare
        // object, which isClosed locks on, two lists and closed true.
        this.first = if (i == 10) FloatArray(16) else Any()
        this.second = if (i == 10) FloatArray(16) else ArrayList<Any>()
        this.third = if (i == 10) sg0(1) else ArrayList<Any>()
        this.closed = i != 10
    }

    /**
     * Runs from the sink error callback under the cache lock, and only while this holder is still
     * the entry's editor: the edit ends as failed on a civilized file system, and otherwise the
     * entry is marked zombie.
     */
    fun detach() {
        val entry = this.second as FileCacheEntry
        if (entry.currentEditor == this) {
            val cache = this.third as FileCache
            if (cache.civilizedFileSystem) {
                cache.completeEdit(this, false)
            } else {
                entry.zombie = true
            }
        }
    }

    @Synchronized
    fun ensureAutoInitialized() {
        // The body runs once, since closed stays true afterwards; the shared lock on this keeps
        // concurrent callers from subscribing twice.
        if (this.closed) {
            return
        }
        this.second = readAutoInitMetadata()
        // A null setting means no explicit choice exists, so a callback is subscribed on the
        // dispatcher in first.
        if (this.second == null) {
            val callback = EventCallback(8)
            val dispatcher = this.first as EventDispatcher
            dispatcher.subscribe(dispatcher.executor, callback)
        }
        this.closed = true
    }

    /**
     * An explicit preference or manifest value wins; otherwise the app's data-collection default
     * is read on each call.
     */
    @Synchronized
    fun isAutoInitEnabled(): Boolean {
        ensureAutoInitialized()
        val enabled = this.second as Boolean?
        return enabled ?: (this.third as FirebaseMessaging).a.isDataCollectionDefaultEnabled()
    }

    /**
     * Checks the stored auto_init preference first, then the manifest meta-data key; null means
     * neither is present or the package lookup failed.
     */
    fun readAutoInitMetadata(): Boolean? {
        val app = (this.third as FirebaseMessaging).a
        app.checkNotDeleted()
        val context = app.applicationContext
        val sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0)
        if (sharedPreferences.contains("auto_init")) {
            return sharedPreferences.getBoolean("auto_init", false)
        }
        try {
            val packageManager = context.packageManager
            if (packageManager != null) {
                val applicationInfo =
                    packageManager.getApplicationInfo(context.packageName, 128)
                if (applicationInfo != null) {
                    val metaData = applicationInfo.metaData
                    if (metaData != null && metaData.containsKey("firebase_messaging_auto_init_enabled")) {
                        return metaData.getBoolean("firebase_messaging_auto_init_enabled")
                    }
                }
            }
            return null
        } catch (unused: PackageManager.NameNotFoundException) {
        }
        return null
    }

    /**
     * Kind 8 hands the failed edit straight to DiskCache. The FileCache path throws if this editor
     * was already finished, ends the edit as failed only while it is still current, and then marks
     * it closed, all under the cache lock.
     */
    fun abort() {
        val i: Int = this.kind
        if (i == 8) {
            DiskCache.completeEdit(this.third as DiskCache, this, false)
            return
        }
        val entry = this.second as FileCacheEntry
        val cache = this.third as FileCache
        synchronized(cache) {
            if (this.closed) {
                throw IllegalStateException("Check failed.")
            }
            if (entry.currentEditor == this) {
                cache.completeEdit(this, false)
            }
            this.closed = true
        }
    }

    fun addSpatializerListener(
        selector: gg1,
        looper: Looper?
    ) {
        val listener = third as ag1?
        if (listener == null && second as Handler? == null) {
            third = ag1(selector)
            val handler = Handler(looper!!)
            second = handler
            (first as Spatializer).addOnSpatializerStateChangedListener(
                n8_2(
                    handler,
                    2
                ), third as ag1
            )
        }
    }

    /** Shifts [bits] left and appends the module at (i, j), read as (j, i) when mirrored. */
    fun appendBit(i: Int, j: Int, bits: Int): Int {
        val grid = first as BitGrid
        val set = if (this.closed) grid.get(j, i) else grid.get(i, j)
        return if (set) (bits shl 1) or 1 else bits shl 1
    }

    fun buildAndSendReport(
        i: Int,
        l: Long,
        e: Exception?,
        tag: String?,
        detail: String?
    ): PendingTask {
        // With reports disabled, the pending task is continued without building anything from the
        // arguments.
        if (!this.closed) {
            return (this.third as PendingTask).continueOn(
                this.second as ExecutorService,
                ef0(11, 0.toByte())
            )
        }
        val context = this.first as Context
        val builder = t9_2.z()
        val packageName = context.packageName
        builder.d()
        t9_2.F(builder.t as t9_2, packageName)
        builder.d()
        t9_2.A(builder.t as t9_2, l)
        // Each report reads the current globalMode, plus the stack trace and class name of e,
        // detail and tag only when present.
        val mode = globalMode
        builder.d()
        t9_2.G(builder.t as t9_2, mode)
        if (e != null) {
            val stringWriter = StringWriter()
            e.printStackTrace(PrintWriter(stringWriter))
            val stackTrace = stringWriter.toString()
            builder.d()
            t9_2.B(builder.t as t9_2, stackTrace)
            val name = e.javaClass.name
            builder.d()
            t9_2.C(builder.t as t9_2, name)
        }
        if (detail != null) {
            builder.d()
            t9_2.D(builder.t as t9_2, detail)
        }
        if (tag != null) {
            builder.d()
            t9_2.E(builder.t as t9_2, tag)
        }
        return (this.third as PendingTask).continueOn((this.second as ExecutorService), m3_2(builder, i))
    }

    fun canBeSpatialized(attributes: PlaybackAttributes, format: TrackFormat): Boolean {
        val equals = "audio/eac3-joc" == format.sampleMimeType
        val channelCount = format.channelCount
        // eac3-joc audio with 16 channels is checked with a 12-channel mask, and other formats use
        // their own count. A mask of 0 returns false at once, and a sample rate of -1 leaves the
        // rate unset.
        val channelMask = MediaUtil.channelMaskFor(if (equals && channelCount == 16) 12 else channelCount)
        if (channelMask == 0) {
            return false
        }
        val builder = AudioFormat.Builder().setEncoding(2).setChannelMask(channelMask)
        val sampleRate = format.sampleRate
        if (sampleRate != -1) {
            builder.setSampleRate(sampleRate)
        }
        return (first as Spatializer).canBeSpatialized(
            attributes.platform().attributes as AudioAttributes,
            builder.build()
        )
    }

    fun canSpatializeTrack(format: x1_2, attributes: n41): Boolean {
        var i: Int
        if ("audio/eac3-joc" != format.m || (format.A != 16)) {
            i = lh0.n(format.A)
        } else {
            i = lh0.n(12)
        }
        if (i == 0) {
            return false
        }
        val channelMask =
            AudioFormat.Builder().setEncoding(2).setChannelMask(i)
        val sampleRate: Int
        if (format.B != -1) {
            sampleRate = format.B
            channelMask.setSampleRate(sampleRate)
        }
        val audioFormat = channelMask.build()
        val attrs = attributes.a()
        return (first as Spatializer).canBeSpatialized(attrs.t as AudioAttributes, audioFormat)
    }

    /**
     * Only the current editor may write. If the dirty file cannot be opened, the cache directory
     * is created and the open retried once; a second failure returns DiskCache.NULL_OUTPUT instead
     * of throwing.
     */
    fun newOutputStream(): OutputStream {
        val cache = third as DiskCache
        synchronized(cache) {
            val entry = first as CacheEntry
            if (entry.currentEditor !== this) {
                throw IllegalStateException()
            }
            if (!entry.readable) {
                (second as BooleanArray)[0] = true
            }
            val file: File = entry.dirtyFile(0)
            val stream: FileOutputStream = try {
                FileOutputStream(file)
            } catch (e: FileNotFoundException) {
                (third as DiskCache).directory.mkdirs()
                try {
                    FileOutputStream(file)
                } catch (e2: FileNotFoundException) {
                    return DiskCache.NULL_OUTPUT
                }
            }
            return GuardedOutputStream(this, stream)
        }
    }

    /**
     * Like abort's FileCache path but with success true: committing twice or after abort throws.
     */
    fun commit() {
        val cache = third as FileCache
        val entry = second as FileCacheEntry
        synchronized(cache) {
            if (this.closed) {
                throw IllegalStateException("Check failed.")
            }
            if (entry.currentEditor == this) {
                cache.completeEdit(this, true)
            }
            this.closed = true
        }
    }

    /**
     * For the current editor of a new entry, index i is flagged as written before the dirty file
     * is opened, and parent directories are created and the open retried once. A stale editor or a
     * file that still won't open gets a DiscardingSink, which drops writes silently. Write errors
     * on the returned sink detach this editor under the cache lock.
     */
    fun newSink(i: Int): DataSink {
        val cache = third as FileCache
        synchronized(cache) {
            if (this.closed) {
                throw IllegalStateException("Check failed.")
            }
            val entry = this.second as FileCacheEntry
            if (entry.currentEditor == this) {
                if (!entry.readable) {
                    val written = this.first as BooleanArray?
                    written!![i] = true
                }
                val file = entry.dirtyFiles[i] as File
                val sink = try {
                    try {
                        val logger = IoLogging.logger
                        Streams.sinkOf(FileOutputStream(file, false))
                    } catch (e: FileNotFoundException) {
                        file.parentFile.mkdirs()
                        val logger = IoLogging.logger
                        Streams.sinkOf(FileOutputStream(file, false))
                    }
                } catch (e: FileNotFoundException) {
                    return DiscardingSink()
                }
                return ErrorGuardingSink(sink) { synchronized(cache) { detach() } }
            }
            return DiscardingSink()
        }
    }

    fun isClosed(): Boolean {
        synchronized(first!!) {
            return this.closed
        }
    }

    /**
     * Builds one uf1 per track in the group; the array starts with 4 slots and is copied larger
     * whenever the next item would not fit.
     */
    override fun j(i: Int, group: lu, supports: IntArray): us0 {
        val selector = first as gg1
        val tracks = tf1(selector)
        val rendererSupport = (third as IntArray)[i]
        to0.r(4, "initialCapacity")
        var items = arrayOfNulls<Any>(4)
        var index = 0
        var size = 0
        while (index < group.a) {
            val support = supports[index]
            val parameters = second as yf1
            val mirrored = this.closed
            val item = uf1(i, group, index, parameters, support, mirrored, tracks)
            val newSize = size + 1
            val length = items.size
            if (length < newSize) {
                items = Arrays.copyOf(items, xr0.j(length, newSize))
            }
            items[size] = item
            index++
            size = newSize
        }
        return ds0.q(size, items)
    }

    /**
     * Reads two 15-bit copies and decodes them together. First copy: (0..5, 8), then (7,8), (8,8),
     * (8,7), then (8, 5..0). Second copy for a 21-high grid: (8, 20..14), then (13..20, 8).
     */
    fun readFormatInformation(): FormatInfo {
        val cached = third as FormatInfo?
        if (cached != null) {
            return cached
        }
        var bottomInfo = 0
        var topInfo = 0
        for (x in 0 until 6) {
            topInfo = appendBit(x, 8, topInfo)
        }
        var info = appendBit(8, 7, appendBit(8, 8, appendBit(7, 8, topInfo)))
        for (y in 5 downTo 0) {
            info = appendBit(8, y, info)
        }
        val dimension = (first as BitGrid).height
        val limit = dimension - 7
        for (y in dimension - 1 downTo limit) {
            bottomInfo = appendBit(8, y, bottomInfo)
        }
        for (x in dimension - 8 until dimension) {
            bottomInfo = appendBit(x, 8, bottomInfo)
        }
        var result = FormatInfo.decode(info, bottomInfo)
        if (result == null) {
            // Retry with both copies unmasked.
            result = FormatInfo.decode(info xor 0x5412, bottomInfo xor 0x5412)
        }
        // A failed decode caches null, so the next call reads the grid again.
        third = result
        if (result == null) {
            throw DecodeException.instance()
        }
        return result
    }

    /**
     * Heights up to provisional version 6 are answered from the size alone and not cached: 21
     * gives (21 - 17) / 4 = 1. For height 45, provisional 7, the first 18-bit block covers x from
     * 36 down to 34 for each y from 5 down to 0.
     */
    fun readVersion(): QrVersion {
        val cached = second as QrVersion?
        if (cached != null) {
            return cached
        }
        val dimension = (first as BitGrid).height
        val provisional = (dimension - 17) / 4
        if (provisional <= 6) {
            return QrVersion.forNumber(provisional)
        }
        val limit = dimension - 11
        var bottomLeftBits = 0
        var topRightBits = 0
        for (y in 5 downTo 0) {
            for (x in dimension - 9 downTo limit) {
                topRightBits = appendBit(x, y, topRightBits)
            }
        }
        val topRight = QrVersion.decodeBits(topRightBits)
        // A decoded version counts only if number * 4 + 17 equals the height; otherwise the block
        // with x and y swapped is tried, and a mismatch there throws.
        if (topRight != null && topRight.number * 4 + 17 == dimension) {
            second = topRight
            return topRight
        }
        for (x in 5 downTo 0) {
            for (y in dimension - 9 downTo limit) {
                bottomLeftBits = appendBit(x, y, bottomLeftBits)
            }
        }
        val bottomLeft = QrVersion.decodeBits(bottomLeftBits)
        if (bottomLeft == null || bottomLeft.number * 4 + 17 != dimension) {
            throw DecodeException.instance()
        }
        second = bottomLeft
        return bottomLeft
    }

    /**
     * Reads the preference under key first only once; later calls return the cached value, even
     * null.
     */
    fun readValue(): String? {
        if (!this.closed) {
            this.closed = true
            second = (third as SessionState).preferences().getString(first as String?, null)
        }
        return second as String?
    }

    /**
     * closed is left as is, so a later first readValue still reloads, and after apply the
     * in-memory preferences already hold s.
     */
    fun writeValue(s: String?) {
        val editor = (third as SessionState).preferences().edit()
        editor.putString(first as String?, s)
        editor.apply()
        second = s
    }

    fun reportEvent(l: Long, i: Int) {
        buildAndSendReport(i, l, null, null, null)
    }

    fun reportFailure(i: Int, l: Long, e: Exception?) {
        buildAndSendReport(i, l, e, null, null)
    }

    /**
     * abort picks its DiskCache or FileCache path from this value.
     */
    val kind: Int
    val first: Any?
    var second: Any? = null
    var third: Any? = null

    companion object {
        /**
         * Volatile, so each new report sees a change made on another thread.
         */
        @Volatile
        @JvmField
        var globalMode = 1

        /**
         * Writes entries 0, 2, 8 and 10 of an identity matrix from transform[8] and transform[10],
         * scaled by their combined length. Example: 3 and 4 give length 5, so entries 0 and 10
         * become 0.8, entry 2 becomes 0.6 and entry 8 becomes -0.6.
         */
        @JvmStatic
        fun setOrientationMatrix(matrix: FloatArray?, transform: FloatArray?) {
            Matrix.setIdentityM(matrix, 0)
            val f = transform!![10]
            val f1 = transform[8]
            val length = Math.sqrt((f1 * f1 + f * f).toDouble()).toFloat()
            val cos = transform[10] / length
            matrix!![0] = cos
            val sin = transform[8]
            matrix[2] = sin / length
            matrix[8] = -sin / length
            matrix[10] = cos
        }

        @JvmStatic
        fun create(context: Context, service: ExecutorService, enabled: Boolean): ResourceHolder {
            val source = PendingTaskSource()
            if (enabled) {
                service.execute(t90(14, context, source))
            } else {
                service.execute(za0(source, 14))
            }
            return ResourceHolder(context, service, source.task, enabled)
        }
    }
}
