package app.shim

import android.os.Handler
import android.os.Parcel
import android.os.SystemClock
import android.util.Pair
import android.view.MenuItem
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar

import com.solretix.support.i0_2

import com.google.android.gms.internal.ads.ah_2
import com.google.android.gms.internal.ads.fv0
import com.google.android.gms.internal.ads.mt
import com.google.android.gms.internal.ads.w8_2
import com.google.android.gms.internal.ads.x8

import com.stripe.android.ui.core.elements.CardNumberVisualTransformation

import `j$`.time.DayOfWeek

import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger

import payment2.s1_2

import adcore.AdCore
import adflags.FlagRegistry
import adformat.AdFormat
import adlog.AdLog
import adlog.LogProvider
import animation.AnimVector
import animation.VectorSpec
import animspec.FloatVectorSpec
import api.RequestOptions
import appbar.ToolbarBarAdapter
import calendar.DayFormatter
import cardinfo.CardRange
import cards.BrandsListener
import collections.EmptyItems
import collections.ListOps
import collections.PairReporter
import collections.SizeOps
import config.AppContextHolder
import dispatch.EventDispatcher
import flow.FlowSource
import flow.SignalCollector
import flow.SignalFlow
import immutable.ImmutableSeq
import inject.InstanceProvider
import inject.Providers
import media.DescriptorSource
import mediaformat.FormatBuilder
import mediaformat.MimeNames
import mediaformat.TrackFormat
import mediautil.ByteScanner
import mediautil.Checks
import menu.MenuCallback
import menu.MenuModel
import overlay.OverlayController
import payapi.ApiRepository
import reactive.StateFactory
import signals.SignalGenerator
import signals.WebViewHandle
import state.SourceProvider
import stateflow.ReadableState
import storage.ContextStore
import text.TextCharsets
import units.PackedUnit
import units.UnitType
import video.FirstFrameTask
import video.FrameListener
import video.VideoRenderer
import viewsupport.MenuItemProvider
import viewsupport.TaggedDelegate
import wiring.ProviderBundle

open class ValueHolder : SourceProvider, w8_2, FlowSource, FrameListener, MenuCallback, DayFormatter, BrandsListener,
    fv0, InstanceProvider, SignalFlow, VectorSpec {

    @JvmField var value: Any? = null

    constructor()

    constructor(value: Any?) {
        this.value = value
    }

    constructor(f: AppContextHolder) {
        val delegate = TaggedDelegate(f, 10)
        val baseProvider = Providers.cached(ComponentFactory(delegate, 17))
        val dispatcherProvider = Providers.cached(EventDispatcher(18, delegate, baseProvider))
        val holderProvider = Providers.cached(ValueHolder(delegate))
        val bundle = ProviderBundle()
        bundle.first = dispatcherProvider
        bundle.second = holderProvider
        bundle.module = delegate
        val bundleProvider = Providers.cached(bundle)
        this.value = Providers.cached(LogProvider(bundleProvider))
    }

    constructor(chars: Array<CharSequence>?) {
        if (chars == null) {
            throw IllegalArgumentException("Cannot be null")
        }
        if (chars.size != 7) {
            throw IllegalArgumentException("Array must contain exactly 7 elements")
        }
        this.value = chars
    }

    constructor(kind: Int) {
        when (kind) {
            19 -> this.value = StateFactory.create(false)
            22 -> this.value = null
            else -> this.value = AtomicInteger(0)
        }
    }

    override fun get(): Any {
        val context = ((value as TaggedDelegate).target as AppContextHolder).context
        return ContextStore(context)
    }

    override fun getSource(): ReadableState {
        return value as ReadableState
    }

    override fun isEnabled(): Boolean {
        value as FloatVectorSpec
        return false
    }

    override fun d(x: x8) {
        (value as mt).c(x)
    }

    override fun onFirstFrameRendered() {
        val renderer = value as VideoRenderer
        Checks.checkNotNull(renderer.outputSurface)
        val surface = renderer.outputSurface
        val dispatcher = renderer.eventDispatcher
        val handler = dispatcher.handler as Handler?
        if (handler != null) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            handler.post(FirstFrameTask(dispatcher, surface, elapsedRealtime))
        }
        renderer.renderedFirstFrame = true
    }

    override fun seekToStart() {
        (value as VideoRenderer).updateFrameCounters(0, 1)
    }

    override suspend fun collectSignals(collector: SignalCollector): Any? {
        return null
    }

    override fun getDayLabel(week: DayOfWeek): CharSequence {
        val index = week.getValue() - 1
        return (value as Array<CharSequence>)[index]
    }

    override fun updateCardBrands(list: List<*>) {
        val first = ListOps.firstOrNull(list) as CardRange?
        val controller = value as s1_2
        if (first != null) {
            (controller.H as CardNumberVisualTransformation).c = first.maxLength
        }
        val capacity = SizeOps.sizeOrDefault(list, 10)
        val brands = ArrayList<Any?>(capacity)
        for (x in list) {
            brands.add((x as CardRange).brandInfo.getBrand())
        }
        val distinctBrands = ListOps.toList(ListOps.toSet(brands))
        val brandState = controller.N
        brandState.updateState(null, distinctBrands)
    }

    override fun setMenu(menu: MenuModel) {
        val callback = (value as ActionMenuView).b0
        if (callback != null) {
            callback.setMenu(menu)
        }
    }

    override fun dispatchMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        val listener = (value as ActionMenuView).g0
        listener ?: return false
        val toolbar = (listener as TaggedDelegate).target as Toolbar
        val b = toolbar.m0.b
        var boolean = false
        val iterator = b.iterator()
        while (iterator.hasNext()) {
            if ((iterator.next() as MenuItemProvider).onItemSelected(item)) {
                boolean = true
                break
            }
        }
        if (boolean) {
            return true
        }
        val itemListener = toolbar.o0
        return if (itemListener != null) {
            ((itemListener as i0_2).a as ToolbarBarAdapter).callbackWrapper.callback.onMenuItemSelected(0, item)
        } else {
            false
        }
    }

    override fun animateValue(playTime: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector {
        return (value as FloatVectorSpec).animateValue(playTime, initialValue, targetValue, initialVelocity)
    }

    override fun k(result: Any?) {
        val handle = result as WebViewHandle
        AdLog.info("Initialized webview successfully for SDKCore.")
        val flag = ah_2.X8
        val registry = FlagRegistry.instance
        if (registry.reader.read(flag) as Boolean) {
            val generator = value as SignalGenerator
            PairReporter.report(
                generator.reporter, "sgs", Pair("se", "query_g"), Pair("ad_format", AdFormat.BANNER.name),
                Pair("rtype", Integer.toString(6)), Pair("scar", "true"),
                Pair("sgi_rn", Integer.toString(generator.attemptCount.get()))
            )
            generator.initialized.set(true)
        }
    }

    override fun getTargetValue(initialValue: AnimVector, targetValue: AnimVector, velocity: AnimVector?): AnimVector {
        return (value as FloatVectorSpec).getTargetValue(initialValue, targetValue, velocity)
    }

    override fun getDurationNanos(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): Long {
        return (value as FloatVectorSpec).getDurationNanos(initialValue, targetValue, initialVelocity)
    }

    override fun animateVelocity(playTime: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector {
        return (value as FloatVectorSpec).animateVelocity(playTime, initialValue, targetValue, initialVelocity)
    }

    // Descriptor tag 134 lists the caption services (CEA-608 / CEA-708) of a stream.
    open fun parseCea608Tracks(source: DescriptorSource): List<*> {
        val scanner = ByteScanner(source.payload as ByteArray)
        var tracks: List<*> = value as ImmutableSeq<*>
        while (scanner.bytesLeft() > 0) {
            val tag = scanner.readUnsignedByte()
            val length = scanner.readUnsignedByte()
            val end = scanner.position + length
            if (tag == 134) {
                val formats = ArrayList<TrackFormat>()
                tracks = formats
                val count = scanner.readUnsignedByte() and 0x1f
                for (i in 0 until count) {
                    val language = scanner.readString(3, TextCharsets.ascii)
                    val flags = scanner.readUnsignedByte()
                    val isDigital = (flags and 0x80) != 0
                    val channel: Int
                    val mimeType: String
                    if (isDigital) {
                        channel = flags and 0x3f
                        mimeType = "application/cea-708"
                    } else {
                        mimeType = "application/cea-608"
                        channel = 1
                    }
                    val b = scanner.readUnsignedByte().toByte()
                    scanner.skip(1)
                    val initData = if (isDigital) {
                        Collections.singletonList(if ((b.toInt() and 0x40) != 0) byteArrayOf(1) else byteArrayOf(0))
                    } else {
                        null
                    }
                    val builder = FormatBuilder()
                    builder.mimeType = MimeNames.normalize(mimeType)
                    builder.language = language
                    builder.channel = channel
                    builder.initData = initData
                    formats.add(TrackFormat(builder))
                }
            }
            scanner.setPosition(end)
        }
        return tracks
    }

    override fun w(e: Throwable) {
        AdCore.instance.errorReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", e)
        val generator = value as SignalGenerator
        val attempts = generator.attemptCount
        PairReporter.report(
            generator.reporter, "sgf", Pair("sgf_reason", e.message), Pair("se", "query_g"),
            Pair("ad_format", AdFormat.BANNER.name), Pair("rtype", Integer.toString(6)),
            Pair("scar", "true"), Pair("sgi_rn", Integer.toString(attempts.get()))
        )
        AdLog.error("Failed to initialize webview for loading SDKCore. ", e)
        val flag = ah_2.X8
        val registry = FlagRegistry.instance
        if (!(registry.reader.read(flag) as Boolean) || generator.initialized.get()) {
            return
        }
        if (attempts.getAndIncrement() < (registry.reader.read(ah_2.Y8) as Int)) {
            generator.retryInit()
        }
    }

    open suspend fun fetchSignals(key: String, id: String): Result<Any?> {
        val options = RequestOptions(key, null, 6)
        return (value as ApiRepository).retrieve(id, options, EmptyItems.instance)
    }

    open fun writeByte2(b: Byte) {
        (value as Parcel).writeByte(b)
    }

    open fun writeFloat2(number: Float) {
        (value as Parcel).writeFloat(number)
    }

    // Writes the unit type as 0 (unspecified), 1 or 2, followed by the value when a unit is set.
    open fun writePackedValue(packed: Long) {
        val unitType = PackedUnit.typeOf(packed)
        this.writeByte2(
            (if (UnitType.isSame(unitType, 0L)) 0
            else if (UnitType.isSame(unitType, 4294967296L)) 1
            else if (UnitType.isSame(unitType, 8589934592L)) 2
            else 0).toByte()
        )
        if (!UnitType.isSame(PackedUnit.typeOf(packed), 0L)) {
            this.writeFloat2(PackedUnit.valueOf(packed))
        }
    }

    open fun hideView(view: View) {
        if (view.getParent() != null) {
            view.setVisibility(8)
        }
        (value as OverlayController).update(0)
    }

    companion object {
        @JvmStatic
        fun obtainCollectionInfo(rowCount: Int, columnCount: Int, selectionMode: Int): ValueHolder {
            val info = AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode)
            return ValueHolder(info)
        }
    }
}
