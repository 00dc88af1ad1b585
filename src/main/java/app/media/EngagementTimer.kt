/*
 * Serves as a looping animation spec, a one-shot seek-position source and an engagement timer, all
 * over the same fields period, offset, source and holder. Each role reads those fields with its
 * own meaning and casts source or holder to its own type, so an instance only works in the role
 * its constructor and setup prepared. valueAt and velocityAt reduce play time to one iteration
 * through getTimeToNextBoundary and then delegate to the TimedSpec in source. startSeek stores a
 * position that read hands out once. recordEngagement uses period and offset as the times of the
 * last record and the last sent event.
 */
package app.media

import android.os.Bundle

import animation.AnimVector
import animation.LoopMode
import animation.LoopingSpec
import animation.TimedSpec
import com.solretix.support.c0_2
import com.google.android.gms.internal.ads.a50
import com.google.android.gms.internal.ads.b5_2
import com.google.android.gms.internal.ads.d1_2
import com.google.android.gms.internal.ads.k0_2
import com.google.android.gms.internal.ads.ko0
import com.google.android.gms.internal.ads.lh0
import com.google.android.gms.internal.ads.u0_2
import com.google.android.gms.internal.ads.v0_2
import com.google.android.gms.internal.measurement.h7_2
import com.google.android.gms.internal.measurement.i7_2
import extract.InputSource
import extract.PositionMap
import extract.TablePositionMap
import mediautil.Checks
import mediautil.MediaUtil
import oggseek.StreamSeeker
import specdefaults.SpecDefaults

class EngagementTimer : b5_2, StreamSeeker, LoopingSpec {
    var period: Long = 0
    var offset: Long = 0

    var source: Any? = null
    var holder: Any? = null

    /**
     * Sets period to start and offset to start plus 65536; the source check runs while source is
     * still null.
     */
    constructor(start: Long) {
        ko0.f0(this.source == null)
        this.period = start
        this.offset = start + 65536
    }

    constructor(start: Long, extra: Int) {
        Checks.checkState(this.source == null)
        this.period = start
        this.offset = start + extra
    }

    constructor()

    /**
     * Maps the total offset + l into one iteration of length period, which must not be zero. In
     * even iterations, or always when holder is LoopMode.Restart, it returns the time since the
     * iteration began; in odd iterations otherwise it returns the time left before the iteration
     * ends. A total of zero or less gives 0. Example with period 100 and offset 0: l = 250 gives
     * 50, and l = 130 gives 70, or 30 under Restart.
     */
    fun getTimeToNextBoundary(l: Long): Long {
        if (this.offset + l <= 0) {
            return 0
        }
        val loopDuration = this.offset + l
        val durationMillis = this.period
        val durationCount: Long = loopDuration / durationMillis
        return if (this.holder as LoopMode? == LoopMode.Restart || durationCount % 2 == 0L) {
            -((durationCount * durationMillis) - loopDuration)
        } else (durationCount + 1) * durationMillis - loopDuration
    }

    override // b5_2
    fun b(): d1_2 {
        ko0.f0(this.period != -1L)
        return u0_2(this.source as v0_2?, this.period, 0)
    }

    override fun valueAt(
        playTime: Long,
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): AnimVector {
        val timeRemaining = getTimeToNextBoundary(playTime)
        val currentOffset = this.offset
        val durationNs = period
        // Past the first iteration, the velocity at that iteration's end replaces the initial one;
        // the inner call has playTime + offset equal to period, so it takes the else branch and
        // recurses only once.
        val finalVelocity = if (playTime + currentOffset > durationNs) {
            velocityAt(
                durationNs - currentOffset,
                initialValue,
                targetValue,
                initialVelocity
            )
        } else {
            initialVelocity
        }
        return (source as TimedSpec).valueAt(timeRemaining, initialValue, targetValue, finalVelocity)
    }

    override fun endVelocity(
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): AnimVector {
        return SpecDefaults.endVelocity(this, initialValue, targetValue, initialVelocity)
    }

    override // b5_2
    /**
     * Hands out a pending position once: offset 1000 returns -1002 and resets offset to -1, so
     * later calls return -1. Adding 2 keeps position 0 apart from the -1 result.
     */
    fun h(input: k0_2): Long {
        val loc = offset
        val ret = if (loc >= 0) {
            offset = -1
            -(loc + 2)
        } else {
            -1
        }
        return ret
    }

    override fun durationNanos(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): Long {
        return Long.MAX_VALUE
    }

    override // b5_2
    fun e(l: Long) {
        val timeSeekPoints = (holder as a50).t as LongArray
        offset = timeSeekPoints[lh0.k(timeSeekPoints, l, true)]
    }

    override fun velocityAt(
        playTime: Long,
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): AnimVector {
        val timeRemaining = getTimeToNextBoundary(playTime)
        val currentOffset = offset
        val durationNs = period
        val finalVelocity = if (playTime + currentOffset > durationNs) {
            velocityAt(
                durationNs - currentOffset,
                initialValue,
                targetValue,
                initialVelocity
            )
        } else {
            initialVelocity
        }
        return (source as TimedSpec).velocityAt(timeRemaining, initialValue, targetValue, finalVelocity)
    }

    /**
     * Same one-shot rule as h.
     */
    override fun read(input: InputSource): Long {
        val i = offset
        return if (i >= 0) {
            offset = -1
            -(i + 2)
        } else {
            -1
        }
    }

    override // b5_2
    fun c(): Boolean {
        return true
    }

    override fun createSeekMap(): PositionMap {
        // Rejects a period still at -1 before building the table from source and period.
        Checks.checkState(period != -1L)
        return TablePositionMap(source as v0_2?, period, 0)
    }

    override fun startSeek(targetTimeContentUs: Long) {
        val seekPoints = (holder as c0_2).t as LongArray
        val index: Int = MediaUtil.binarySearchFloor(seekPoints, targetTimeContentUs, true)
        // The chosen seek point waits in offset until the next read returns it as -(point + 2).
        offset = seekPoints[index]
    }

    /**
     * Returns false without touching period or offset when force is off and under 1000 ms passed
     * since period. Example: period 5000, offset 2000, now 5600 gives elapsed 600 and false. With
     * now 7000 and silent off, elapsed becomes 7000 - 2000 = 5000, offset and period become 7000,
     * and an _e event carries _et 5000.
     */
    fun recordEngagement(now: Long, force: Boolean, silent: Boolean): Boolean {
        val component = holder as WorkerComponent
        component.checkOnWorkerThread()
        component.checkInitialized()
        h7_2.t.a.a() as i7_2
        val host = component.host as AppHost
        // With the timing flag on, the last-engagement time is stamped only while the host is
        // enabled; with it off, it is always stamped, and both happen before the 1000 ms check.
        if (host.config.isFlagEnabled(null, FeatureFlags.engagementTimingFlag)) {
            if (host.isEnabled()) {
                val state = host.sessionState
                AppHost.verifyState(state)
                val currentTimeMillis = System.currentTimeMillis()
                state.lastEngagementTime.set(currentTimeMillis)
            }
        } else {
            val state = host.sessionState
            AppHost.verifyState(state)
            val currentTimeMillis = System.currentTimeMillis()
            state.lastEngagementTime.set(currentTimeMillis)
        }
        var elapsed = now - this.period
        if (!force && elapsed < 1000L) {
            val log = host.log
            AppHost.verifyLog(log)
            log.verbose.record(elapsed, "Screen exposed for less than 1000 ms. Event not sent. time")
            return false
        }
        // When silent, elapsed stays measured from period, offset is kept, and no event is logged,
        // though the screen data is still put into the bundle.
        if (!silent) {
            elapsed = now - this.offset
            this.offset = now
        }
        val log = host.log
        AppHost.verifyLog(log)
        log.verbose.record(elapsed, "Recording user engagement, ms")
        val bundle = Bundle()
        bundle.putLong("_et", elapsed)
        val screenFlag = host.config.screenFlag()
        val screens = host.screens
        AppHost.verifyComponent(screens)
        ScreenBundles.put(screens.currentScreen(!screenFlag), bundle, true)
        if (!silent) {
            val events = host.events
            AppHost.verifyComponent(events)
            events.logEvent("auto", "_e", bundle)
        }
        // Each accepted record, silent or not, moves period to now, so the next 1000 ms check
        // counts from here, and restarts the task in source.
        this.period = now
        val task: ScheduledTask = this.source as EngagementTask
        task.cancel()
        task.schedule(3600000L)
        return true
    }
}
