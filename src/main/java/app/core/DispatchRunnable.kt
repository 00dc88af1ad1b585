/*
 * Runs one of many posted actions chosen by interfaceId, casting bufferReset and writer to the
 * types that case expects, so whoever builds it must pair each id with matching objects. Cases 5,
 * 6 and 21 complete a task or future with a call's result or exception. Others fan player events
 * out to listeners, send analytics events, chain a serial executor, set up a thread before running
 * work, or pass results to checkout callbacks. Any id not listed, including negative ones, runs
 * the else branch. The object keeps no state of its own, but case 18 throws if its provider has
 * already been given a value.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.view.View
import com.google.android.gms.internal.ads.h91
import com.google.android.gms.internal.measurement.e3_2
import com.google.firebase.messaging.FirebaseMessaging
import com.paypal.pyplcheckout.animation.base.AnimationUtils
import com.paypal.pyplcheckout.animation.base.`AnimationUtils$expand$expandAnimation$1`
import com.paypal.pyplcheckout.animation.sequences.CheckoutAnimationSequence
import com.paypal.pyplcheckout.animation.sequences.`CheckoutAnimationSequence$cycleIV$animatedCallBack$1`
import com.paypal.pyplcheckout.exception.PYPLException
import com.paypal.pyplcheckout.pojo.AddShippingAddressResponse
import com.paypal.pyplcheckout.pojo.ApprovePaymentResponse
import com.paypal.pyplcheckout.pojo.UserCheckoutResponse
import com.paypal.pyplcheckout.services.callbacks.AddShippingAddressCallback
import com.paypal.pyplcheckout.services.callbacks.ApprovePaymentCallback
import com.paypal.pyplcheckout.services.callbacks.UpdateOrderCallback
import com.paypal.pyplcheckout.services.callbacks.UserAndCheckoutCallback
import completion.CompletionSource
import components.DeferredProvider
import components.LazySet
import concurrency.ListenableTask
import concurrency.ThreadConfig
import dispatch.EventCall
import extractor.SeekMap
import extractor.UnseekableSeekMap
import font.FontCallback
import handlers.AsyncHandlers
import listeners.ListenerEvent
import loader.Loader
import media.VideoSize
import player.PlayerComponentListener
import player.VideoSizeEvent
import providers.ValueProvider
import receiver.IntentReceiver
import ref.Ref
import reporting.ErrorReporter
import source.MediaPeriodId
import source.ProgressiveMediaPeriod
import tasks.ContextTask
import tasks.SerialExecutor
import util.Util
import video.VideoEventDispatcher
import youtube.PlayerBridge
import youtube.PlayerError
import youtube.PlayerState
import java.util.Random
import java.util.concurrent.Callable

/**
 * Runnable that performs one of several posted actions, picked by [interfaceId], on
 * [bufferReset] and [writer].
 */
class DispatchRunnable(
    @JvmField val interfaceId: Int,
    @JvmField val bufferReset: Any?,
    @JvmField val writer: Any?
) : Runnable {

    /**
     * Sends analytics event 1013 with ListenerEvent(21), timed against the reading period held by
     * the media period queue tracker.
     */
    private fun reportCounters() {
        val owner = bufferReset as e3_2
        val counters = writer as h91
        synchronized(counters) {}
        val listener = owner.F as PlayerComponentListener
        Util.SDK_INT
        val collector = listener.player.analyticsCollector
        collector.sendEvent(
            collector.generateEventTime(collector.mediaPeriodQueueTracker.readingPeriodId as MediaPeriodId),
            1013,
            ListenerEvent(21)
        )
    }

    private fun provideDeferred() {
        val provider = bufferReset as DeferredProvider
        val deferred = writer as ValueProvider
        // A second provide() throws. The waiting handler is taken and the delegate set together
        // under the provider's lock; the handler is then handed the value outside it.
        if (provider.delegate !== DeferredProvider.NOT_PROVIDED) {
            throw IllegalStateException("provide() can be called only once.")
        }
        val handler: DeferredProvider.Handler?
        synchronized(provider) {
            handler = provider.handler
            provider.handler = null
            provider.delegate = deferred
        }
        // Null when no handler was waiting; then nothing is notified here.
        handler?.handle(deferred)
    }

    /**
     * Before actualSet exists, the provider is queued in providers. After that, provider.get() is
     * called at once and its value is added while the set's lock is held.
     */
    private fun addProvider() {
        val set = bufferReset as LazySet
        val provider = writer as ValueProvider
        synchronized(set) {
            if (set.actualSet == null) {
                set.providers.add(provider)
            } else {
                set.actualSet.add(provider.get())
            }
        }
    }

    override fun run() {
        when (interfaceId) {
            0 -> reportCounters()
            1 -> {
                val info = writer as EventInfo
                val dispatcher = ((bufferReset as Ref).value as EventOwner).eventDispatcher
                // With no handler, the event is dropped without error.
                val handler = dispatcher.t as Handler?
                if (handler != null) {
                    handler.post(EventTask(dispatcher, info, 2))
                }
            }
            2 -> {
                // The runnable is queued first and a() is called only after the offer succeeds; a
                // refused offer throws and skips a().
                if (!(bufferReset as androidx.lifecycle.o_2).d.offer(writer as Runnable)) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
                (bufferReset as androidx.lifecycle.o_2).a()
            }
            3 -> {
                (bufferReset as ErrorReporter).errors.post((writer as Exception).message)
            }
            4 -> (bufferReset as IntentReceiver).onIntent(writer as Intent)
            5 -> {
                val taskCompletionSource = writer as CompletionSource
                FirebaseMessaging.k
                try {
                    // Any Exception from a() is recorded on the task source instead of
                    // propagating; Errors still propagate. Cases 6 and 21 work the same way.
                    taskCompletionSource.setResult((bufferReset as FirebaseMessaging).a())
                } catch (ex: Exception) {
                    taskCompletionSource.setException(ex)
                }
            }
            6 -> {
                val taskCompletionSource = writer as CompletionSource
                try {
                    taskCompletionSource.setResult((bufferReset as Loader).load())
                } catch (ex: Exception) {
                    taskCompletionSource.setException(ex)
                }
            }
            7 -> AnimationUtils.a(bufferReset as View, writer as View)
            8 -> AnimationUtils.d(bufferReset as View, writer as `AnimationUtils$expand$expandAnimation$1`)
            9 -> CheckoutAnimationSequence.f(
                bufferReset as AnimatedVectorDrawable,
                writer as `CheckoutAnimationSequence$cycleIV$animatedCallBack$1`
            )
            10 -> AddShippingAddressCallback.a(bufferReset as AddShippingAddressCallback, writer as AddShippingAddressResponse)
            11 -> ApprovePaymentCallback.a(bufferReset as ApprovePaymentCallback, writer as ApprovePaymentResponse)
            12 -> UpdateOrderCallback.b(bufferReset as UpdateOrderCallback, writer as PYPLException)
            13 -> UpdateOrderCallback.a(bufferReset as UpdateOrderCallback, writer as String)
            14 -> UserAndCheckoutCallback.a(bufferReset as UserAndCheckoutCallback, writer as UserCheckoutResponse)
            15 -> (bufferReset as FontCallback).onFontRetrieved(writer as Typeface)
            16 -> {
                val runnable = writer as Runnable
                val executor = bufferReset as SerialExecutor
                // finally makes scheduleNext run even when the task throws, so one failing task
                // does not stall the queue; the exception still propagates afterwards.
                try {
                    runnable.run()
                } finally {
                    executor.scheduleNext()
                }
            }
            17 -> {
                val period = bufferReset as ProgressiveMediaPeriod
                val headers = period.icyHeaders
                val loadedSeekMap = writer as SeekMap
                // With ICY headers present, the loaded map is replaced by an unseekable one, but
                // the duration is still read from the loaded map.
                period.seekMap = if (headers == null) loadedSeekMap else UnseekableSeekMap(-9223372036854775807L)
                period.durationUs = loadedSeekMap.getDurationUs()
                // Live only when the stream length is unknown and the loaded map's duration is the
                // sentinel value.
                val isLive = !period.isLengthKnown && loadedSeekMap.getDurationUs() == -9223372036854775807L
                period.isLive = isLive
                period.dataType = if (isLive) 7 else 1

                // Once prepared, the listener gets the new duration, the loaded map's isSeekable
                // and the live flag; before that, preparation is given the chance to finish.
                if (period.prepared) {
                    val durationUs = period.durationUs
                    val seekable = loadedSeekMap.isSeekable()
                    val live = period.isLive
                    period.listener.onSourceInfoRefreshed(durationUs, seekable, live)
                } else {
                    period.maybeFinishPrepare()
                }
            }
            18 -> provideDeferred()
            19 -> addProvider()
            20 -> {
                val config = bufferReset as ThreadConfig
                // Priority and policy apply to the current thread before the runnable runs; the
                // existing policy is kept when none is configured.
                android.os.Process.setThreadPriority(config.priority)
                val policy = config.threadPolicy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                (writer as Runnable).run()
            }
            21 -> {
                val callable = bufferReset as Callable<*>
                // The future is read from the Ref when run() executes, not when the runnable is
                // built.
                val future = (writer as Ref).value as ListenableTask
                try {
                    future.set(callable.call())
                } catch (e: Exception) {
                    future.setException(e)
                }
            }
            22 -> {
                val host = (bufferReset as PlayerBridge).host
                for (listener in host.getListeners()) {
                    // Listeners do nothing with this event beyond fetching the player instance.
                    host.getInstance()
                }
            }
            23 -> {
                val host = (bufferReset as PlayerBridge).host
                for (listener in host.getListeners()) {
                    // Listeners do nothing with this event beyond fetching the player instance.
                    host.getInstance()
                }
            }
            24 -> {
                val videoId = writer as String
                val host = (bufferReset as PlayerBridge).host
                for (listener in host.getListeners()) {
                    // Each listener call fetches the instance again from the host.
                    listener.onVideoId(host.getInstance(), videoId)
                }
            }
            25 -> {
                val error = writer as PlayerError
                val host = (bufferReset as PlayerBridge).host
                for (listener in host.getListeners()) {
                    listener.onError(host.getInstance(), error)
                }
            }
            26 -> {
                val state = writer as PlayerState
                val host = (bufferReset as PlayerBridge).host
                for (listener in host.getListeners()) {
                    listener.onStateChange(host.getInstance(), state)
                }
            }
            27 -> {
                // On API 28 and later, an async handler on the main looper is used; earlier
                // versions use a plain Handler.
                val handler: Handler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    AsyncHandlers.create(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                // nextInt(1000) gives 0 to 999, so the task starts 5000 to 5999 ms later.
                val delay = Random().nextInt(Math.max(1000, 1))
                handler.postDelayed(ContextTask(writer as Context, 1), (delay + 5000).toLong())
            }
            28 -> {
                val dispatcher = bufferReset as VideoEventDispatcher
                Util.SDK_INT
                val player = (dispatcher.listener as PlayerComponentListener).player
                val size = writer as VideoSize
                // The size is stored on the player before event 25 is sent.
                player.videoSize = size
                player.listeners.sendEvent(25, VideoSizeEvent(size))
            }
            else -> {
                val dispatcher = bufferReset as VideoEventDispatcher
                val counters = writer as h91
                synchronized(counters) {}
                val listener = dispatcher.listener as PlayerComponentListener
                Util.SDK_INT
                val collector = listener.player.analyticsCollector
                val eventTime = collector.generateEventTime(collector.mediaPeriodQueueTracker.readingPeriodId as MediaPeriodId)
                collector.sendEvent(eventTime, 1020, EventCall(eventTime, counters, 18))
            }
        }
    }
}
