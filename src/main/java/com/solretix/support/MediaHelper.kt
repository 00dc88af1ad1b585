/*
 * Collects unrelated helpers behind one class that implements several factory and callback
 * interfaces: subtitle parser choice by MIME type, MediaCodec creation and adapter setup, a
 * rectangle outline, down-sampled bitmap loading over a URL, a lookup in sorted newline-separated
 * rules, payment parameter merging, back stack entry creation and an app set id binder call. The
 * shared state is the companion's counter and the lazily created instance used by getInstance.
 * Bitmap loading goes through loadBitmap twice, first to read only the bounds and then to decode
 * with a sample size computed from them. Codec adapters are built by creating, configuring and
 * starting a MediaCodec in that order, and the codec is released if any step throws.
 */
package com.solretix.support

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaCodec
import android.os.Bundle
import android.os.Parcel
import android.os.Trace
import androidx.lifecycle.Lifecycle
import app.annotations.RuntimeFlag
import callback.AppSetIdCallback
import client.BaseClient
import codec.CodecAdapter
import codec.CodecAdapterFactory
import codec.CodecConfiguration
import com.google.android.gms.internal.ads.h6_2
import dvb.DvbParser
import elements.ElementSpec
import elements.ElementType
import events.EventCallback
import geometry.Offset
import graphics.Outline
import graphics.OutlineShape
import graphics.RectangleOutline
import kotlinx.coroutines.suspendCancellableCoroutine
import listeners.StartStopListener
import media.Format
import mp4.Mp4VttParser
import nav.BackStackEntry
import nav.Destination
import nav.StoreProvider
import params.ParamMapProvider
import pgs.PgsParser
import reflect.InstanceFactory
import remote.ClientCall
import safeparcel.ParcelWriter
import services.AppSetClient
import services.AppSetConfig
import services.AppSetServiceProxy
import services.SynchronousCodecAdapter
import shapes.Rects
import ssa.SsaParser
import subrip.SubripParser
import subtitle.SubtitleParser
import subtitle.SubtitleParserFactory
import tasks.TaskSource
import ttml.TtmlParser
import unit.Density
import unit.LayoutDirection
import java.io.IOException
import java.lang.reflect.Method
import java.net.URL
import java.nio.charset.StandardCharsets
import java.util.UUID
import kotlin.jvm.internal.ClassReference
import kotlin.jvm.internal.TypeIntrinsics

/**
 * kind is fixed by the chosen constructor (21 from an AppSetConfig, 24 from a Context); toString
 * reads it and gives a name only for 7.
 */
class MediaHelper(@JvmField val kind: Int) : OutlineShape, CodecAdapterFactory, InstanceFactory,
    SubtitleParserFactory, StartStopListener, EventCallback, ClientCall {

    constructor(config: AppSetConfig) : this(21)

    constructor(context: Context) : this(24) {
        context.applicationContext
    }

    companion object {
        @JvmField
        var sCounter: Int = 1

        @JvmField
        var sFallbackInstance: MediaHelper? = null

        @JvmField
        var sInstance: MediaHelper? = null

        /**
         * Binary search over the newline-separated, sorted rules in [bytes] for the
         * labels starting at [labelIndex]; returns the matching rule or null.
         */
        @JvmStatic
        fun binarySearch(bytes: ByteArray, labels: Array<ByteArray>, labelIndex: Int): String? {
            // Searches by byte offsets, not line numbers: each probe widens the midpoint to its
            // full line, and the bounds move to just after or just before that line. The scans
            // read until a newline with no bounds check, so bytes must end with a newline.
            // Example: bytes "com\nuk\n" and labels ["uk"]: the midpoint 3 is a newline, so the
            // line is "uk" from 4 to 6, every byte matches, nothing is left on either side, and
            // "uk" is returned.
            var low = 0
            var high = bytes.size
            while (low < high) {
                var lineStart = (low + high) / 2
                // Steps back to the newline before the midpoint, or stops at -1 so the first line
                // starts at offset 0.
                while (lineStart > -1 && bytes[lineStart] != 10.toByte()) {
                    lineStart--
                }
                val previousNewline = lineStart
                val mid = lineStart + 1
                var end = 1
                while (bytes[mid + end] != 10.toByte()) {
                    end++
                }
                val lineEnd = mid + end
                val publicSuffixLength = lineEnd - mid

                var currentLabelIndex = labelIndex
                var currentLabelByteIndex = 0
                var publicSuffixByteIndex = 0
                var expectDot = false
                var compareResult: Int
                // Compares the line with the labels from labelIndex joined by '.', one byte at a
                // time; compareResult ends positive when the labels sort after the line and
                // negative when they sort before it.
                while (true) {
                    val byte0: Int
                    if (expectDot) {
                        byte0 = 46
                        expectDot = false
                    } else {
                        byte0 = labels[currentLabelIndex][currentLabelByteIndex].toInt() and 0xff
                    }
                    val byte1 = bytes[mid + publicSuffixByteIndex].toInt() and 0xff
                    compareResult = byte0 - byte1
                    if (compareResult != 0) {
                        break
                    }
                    publicSuffixByteIndex++
                    currentLabelByteIndex++
                    if (publicSuffixByteIndex == publicSuffixLength) {
                        break
                    }
                    if (labels[currentLabelIndex].size != currentLabelByteIndex) {
                        continue
                    }
                    if (currentLabelIndex == labels.size - 1) {
                        break
                    }
                    currentLabelIndex++
                    expectDot = true
                    // Set to -1 so that the increment after the '.' comparison leaves it at 0, the
                    // first byte of the next label.
                    currentLabelByteIndex = -1
                }

                if (compareResult >= 0) {
                    if (compareResult > 0) {
                        low = lineEnd + 1
                        continue
                    }
                    // All compared bytes matched, so the side with more bytes left sorts later:
                    // more label bytes search above the line, equal counts are a match, and fewer
                    // fall through to search below it.
                    val publicSuffixBytesLeft = publicSuffixLength - publicSuffixByteIndex
                    var labelBytesLeft = labels[currentLabelIndex].size - currentLabelByteIndex
                    for (i in currentLabelIndex + 1 until labels.size) {
                        labelBytesLeft += labels[i].size
                    }
                    if (labelBytesLeft >= publicSuffixBytesLeft) {
                        if (labelBytesLeft <= publicSuffixBytesLeft) {
                            return String(bytes, mid, publicSuffixLength, StandardCharsets.UTF_8)
                        }
                        low = lineEnd + 1
                        continue
                    }
                }
                // Labels sort before this line, so the next range ends at the newline that
                // precedes it.
                high = previousNewline
            }
            return null
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun mergePaymentMethodData(
            params: LinkedHashMap<String, Any?>,
            enVala: ParamMapProvider?
        ): Map<String, Any?> {
            // "source_data" is checked before "payment_method_data", so only the first key present
            // is merged.
            val keys = listOf("source_data", "payment_method_data")
            var matchedKey: String? = null
            for (key in keys) {
                if (params.containsKey(key)) {
                    matchedKey = key; break
                }
            }
            if (matchedKey == null) return params
            // A missing key, or a value that is not a map, gives back the input map unchanged.
            val nested = params[matchedKey] as? Map<String, Any?> ?: return params
            val enValaMap: Map<String, Any?> = enVala?.toParamMap() ?: emptyMap()
            // Map plus lets the provider's entries replace nested entries with the same key.
            val merged = nested + enValaMap
            // The result is a new map; the caller's params stay unmodified, and the copy keeps
            // their insertion order.
            val updatedParams = (params).toMutableMap()
            updatedParams[matchedKey] = merged
            return (updatedParams)
        }

        // Counter-based guard: odd counter states throw instead of returning the instance.
        @JvmStatic
        @Synchronized
        fun getInstance(): MediaHelper {
            val counter = sCounter
            val low = counter and 0x59
            val high = -(-(counter or 0x59))
            val sum = ((low or high) shl 1) - (high xor low)
            val next = sum % 128
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
            // Created once on the first call that passes the counter check; the method is
            // synchronized, so concurrent first calls do not create two instances.
            if (sInstance == null) {
                sInstance = MediaHelper(0)
                val mask = next and 0x2d
                sCounter = (mask + ((next xor 0x2d) or mask)) % 128
            }
            val instance = sInstance
            val current = sCounter
            val diff = current xor 0x51
            val carry = (current and 0x51) shl 1
            if ((((diff or carry) shl 1) - (carry xor diff)) % 2 != 0) {
                throw NullPointerException()
            }
            return instance!!
        }

        @JvmStatic
        fun createBackStackEntry(
            context: Context?,
            destination: Destination,
            arguments: Bundle?,
            hostLifecycleState: Lifecycle.State,
            viewModelStoreProvider: StoreProvider?
        ): BackStackEntry {
            // A fresh random id is generated on every call, so two entries for the same
            // destination get different ids.
            val id = UUID.randomUUID().toString()
            return BackStackEntry(context, destination, arguments, hostLifecycleState, viewModelStoreProvider, id, null)
        }

        @JvmStatic
        fun newElementSpec(type: ElementType, tags: Set<*>): ElementSpec {
            return ElementSpec(null, null, type, null, tags, null)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(configuration: CodecConfiguration): MediaCodec {
            val name = configuration.codecInfo.name
            Trace.beginSection("createCodec:$name")
            val codec = MediaCodec.createByCodecName(name)
            Trace.endSection()
            return codec
        }

        @JvmStatic
        @Suppress("DEPRECATION")
        suspend fun loadBitmap(options: BitmapFactory.Options, imageUrl: String): Bitmap? =
            suspendCancellableCoroutine { continuation ->
                val result = runCatching {
                    val connection = URL(imageUrl).openConnection()
                    // Ten seconds each for connecting and for reading.
                    connection.connectTimeout = 10000
                    connection.readTimeout = 10000
                    val inputStream = connection.getInputStream()
                    // On cancellation the decode is asked to stop and the stream is closed, which
                    // unblocks a read in progress.
                    continuation.invokeOnCancellation {
                        options.requestCancelDecode()
                        inputStream.close()
                    }
                    // With inJustDecodeBounds set this returns null and only fills outWidth and
                    // outHeight in options.
                    inputStream.use { BitmapFactory.decodeStream(it, null, options) }
                }
                continuation.resumeWith(result)
            }

        @JvmStatic
        fun checkIsInstance(classReference: ClassReference, value: Any) {
            if (!classReference.isInstance(value)) {
                return
            }
            TypeIntrinsics.isFunctionOfArity(null, 1)
        }
    }

    override fun createParser(format: Format): SubtitleParser {
        val mimeType: String? = format.sampleMimeType
        if (mimeType != null) {
            val initializationData = format.initializationData
            when (mimeType) {
                "application/dvbsubs" -> return DvbParser(initializationData)
                "application/pgs" -> return PgsParser(10)
                "application/x-mp4-vtt" -> return Mp4VttParser(1)
                "text/vtt" -> return WebvttParser(28)
                "application/x-quicktime-tx3g" -> return h6_2(1, initializationData)
                "text/x-ssa" -> return SsaParser(initializationData)
                "application/x-subrip" -> return SubripParser()
                "application/ttml+xml" -> return TtmlParser()
            }
        }
        throw IllegalArgumentException("Unsupported MIME type: $mimeType")
    }

    override fun createOutline(size: Long, layoutDirection: LayoutDirection, density: Density): Outline {
        // Only the packed size is used; the layout direction and density do not change the
        // rectangle, which starts at the origin.
        return RectangleOutline(Rects.fromOffsetAndSize(Offset.ZERO, size))
    }

    override fun getSubtitleType(format: Format): Int {
        val mimeType: String? = format.sampleMimeType
        if (mimeType != null) {
            when (mimeType) {
                "application/dvbsubs", "application/pgs", "application/x-mp4-vtt" -> return 2
                "text/vtt" -> return 1
                "application/x-quicktime-tx3g" -> return 2
                "text/x-ssa", "application/x-subrip", "application/ttml+xml" -> return 1
            }
        }
        throw IllegalArgumentException("Unsupported MIME type: $mimeType")
    }

    override fun onStart() {
    }

    override fun onStop() {
    }

    fun isEnabled(method: Method): Boolean {
        val annotation = method.getAnnotation((RuntimeFlag::class.java))
        // A method counts as enabled when it has no RuntimeFlag or the flag's value is false.
        return annotation == null || !annotation.value
    }

    @Throws(IOException::class)
    override fun createAdapter(configuration: CodecConfiguration): CodecAdapter {
        var codec: MediaCodec? = null
        try {
            codec = createCodec(configuration)
            // MediaCodec must be configured before it is started, so these steps cannot be
            // reordered.
            Trace.beginSection("configureCodec")
            codec.configure(configuration.mediaFormat, configuration.surface, configuration.crypto, 0)
            Trace.endSection()
            Trace.beginSection("startCodec")
            codec.start()
            Trace.endSection()
            return SynchronousCodecAdapter(codec)
        } catch (e: IOException) {
            // The codec is released before rethrowing, so a failed configure or start does not
            // keep the codec's resources held.
            codec?.release()
            throw e
        } catch (e: RuntimeException) {
            codec?.release()
            throw e
        }
    }

    suspend fun loadScaledBitmap(imageUrl: String, reqWidth: Int, reqHeight: Int): Bitmap? {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        // The first pass fetches the image only to read its dimensions; the image is downloaded a
        // second time for the real decode.
        loadBitmap(options, imageUrl)
        // Doubles the sample size while both halved bounds still cover the requested size.
        var sampleSize = 1
        val outHeight = options.outHeight
        val outWidth = options.outWidth
        if (outHeight > reqHeight || outWidth > reqWidth) {
            val halfHeight = outHeight / 2
            val halfWidth = outWidth / 2
            // Example: a 4000x3000 image with a requested 1000x750 gives halves of 2000x1500;
            // sample size 1 passes, 2 passes (1000 and 750), 4 fails, so sampleSize is 4 and the
            // decode is 1000x750.
            while (halfHeight / sampleSize >= reqHeight && halfWidth / sampleSize >= reqWidth) {
                sampleSize *= 2
            }
        }
        options.inSampleSize = sampleSize
        options.inJustDecodeBounds = false
        return loadBitmap(options, imageUrl)
    }

    override fun supportsFormat(format: Format): Boolean {
        val mimeType: String? = format.sampleMimeType
        return mimeType == "text/x-ssa" || mimeType == "text/vtt" ||
            mimeType == "application/x-mp4-vtt" || mimeType == "application/x-subrip" ||
            mimeType == "application/x-quicktime-tx3g" || mimeType == "application/pgs" ||
            mimeType == "application/dvbsubs" || mimeType == "application/ttml+xml"
    }

    fun mapShape(i: Int): Int {
        return if (i == 7) 6 else 3
    }

    /**
     * A new LinkedHashSet on each call, so the set keeps insertion order and instances are not
     * shared.
     */
    override fun newSet(): Any = LinkedHashSet<Any?>()

    override fun toString(): String {
        return when (kind) {
            7 -> "RectangleShape"
            else -> super.toString()
        }
    }

    override fun getAppSetId(client: Any?, taskSource: Any?) {
        val baseClient: BaseClient = client as AppSetClient
        val source = taskSource as TaskSource
        val service = baseClient.getService() as AppSetServiceProxy
        val callback = AppSetIdCallback(source)
        val parcel = Parcel.obtain()
        // The request is the interface token, an int 1 written before a safe-parcel object header
        // that is finished straight away with no fields, and then the callback binder.
        parcel.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService")
        parcel.writeInt(1)
        ParcelWriter.finishObjectHeader(parcel, ParcelWriter.beginObjectHeader(parcel, 20293))
        parcel.writeStrongBinder(callback)
        val reply = Parcel.obtain()
        try {
            // transact runs with flags 0, so the call waits for the reply; readException rethrows
            // any exception the service wrote. Nothing else is read from the reply, so any id must
            // come back through the callback built from the task source.
            service.remote.transact(1, (parcel), (reply), 0)
            reply.readException()
        } finally {
            (parcel).recycle()
            (reply).recycle()
        }
    }
}
