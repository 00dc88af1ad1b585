/*
 * Keeps two untyped slots, first and second, whose contents are set by whichever constructor built
 * the holder, and each method casts them to the types it expects. The methods cover many separate
 * jobs: pixel-run distance and alignment-pattern search over a bit matrix, an operator-name
 * dispatch table with ordered callbacks, a cached content-provider string lookup, manifest period
 * filtering, bottom-sheet inset handling, edit-command batches, network callback forwarding, a
 * position array with gap shifting, and event serialization. Some methods share a slot:
 * registerOperators fills the map that evaluateFunction reads, and ensureCapacity grows the array
 * that insertGap, removeGap and reset change. Call only the methods that match the constructor
 * used, since any other call fails on a cast or a null check.
 */
package rb

import app.navigation.f0_2
import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.util.SparseIntArray
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.y1_2
import c2.e0_2
import com.google.android.gms.internal.ads.c4_2
import com.google.android.gms.internal.ads.d4_2
import com.google.android.gms.internal.ads.fc0
import com.google.android.gms.internal.measurement.b5_2
import com.google.android.gms.internal.measurement.e3_2
import com.google.android.gms.internal.measurement.h_2
import com.google.android.gms.internal.measurement.n_2
import com.google.android.gms.internal.measurement.o_2
import com.google.android.gms.internal.measurement.p_2
import com.google.android.gms.internal.measurement.t_2
import com.google.android.gms.internal.measurement.v4_2
import com.google.android.gms.internal.measurement.v_2
import com.google.android.gms.internal.measurement.w_2
import com.google.android.gms.internal.measurement.y2_2
import com.google.android.gms.internal.measurement.z2_2
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import i.i0_2
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Type
import java.util.Arrays
import java.util.Collections
import java.util.LinkedList
import java.util.TreeMap
import java.util.concurrent.Executor
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.support.h2_2
import app.support.l0_2
import app.support.z0_2
import oq.j
import oq.j0_2

/**
 * kind is stored, but only toString reads it, and only to check for 21; every other method relies
 * on the caller having built the holder for that method.
 */
class TaggedHolder(
    @JvmField val kind: Int,
    @JvmField var first: Any?,
    @JvmField var second: Any?
) : za.b_2, bt.e_2, j, gc.a_2, v_2, o3.w_2, f4.m_2, gc.c_2, m5.o_2, n.a_2 {

    /**
     * flag is ignored and both slots start null.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null, null)

    /**
     * kind 0: second holds one e_2 shared by the whole process, built on first use from the
     * application context; locking on the e_2 class makes concurrent first calls create only one.
     */
    constructor(context: Context) : this(0, null, null) {
        first = f_2(context, db.f_2.b)
        second = synchronized(e_2::class.java) {
            if (e_2.H == null) {
                e_2.H = e_2(context.applicationContext)
            }
            e_2.H
        }
    }

    /**
     * kind 4: the value goes into second and first stays null.
     */
    constructor(a3: bc.a3_2) : this(4, null, a3)

    constructor(value: Any?, kind: Int) : this(kind, value, null)

    /**
     * The argument order is swapped: moduleClass goes into first and value into second. flag is
     * ignored.
     */
    constructor(value: Any?, flag: Boolean, moduleClass: Any?, kind: Int) : this(kind, moduleClass, value)

    /**
     * kind 21: first collects the entries added by appendParam, and toString prints them after
     * second's simple class name.
     */
    constructor(owner: Any?) : this(21, ArrayList<String>(), owner)

    /**
     * kind 16: extra is accepted but not stored.
     */
    constructor(
        moduleClass: String?, source: xq.m_2?, @Suppress("UNUSED_PARAMETER") extra: com.solretix.a.p0_2?
    ) : this(16, source, moduleClass)

    /**
     * kind 9: the qualifier is wrapped in a new cm.f_2 before it is stored in second.
     */
    constructor(module: cm.g_2?, qualifier: bm.e_2?) : this(9, module, cm.f_2(qualifier))

    constructor(kind: Int) : this(kind, null, null) {
        // Kinds not listed below, including 0, 4, 9, 16, 21, 23 and 25 when passed here, all get
        // the stream pair used by serialize.
        when (kind) {
            // A plain object with no other use, for example as the monitor that setListener locks
            // on.
            7 -> first = Any()
            10 -> {
                // first maps operator names to their handler group, and second is the group that
                // evaluateFunction falls back to for any name not registered. Because
                // registerOperators overwrites keys, a name added to two groups ends up with the
                // group registered later.
                first = HashMap<String, t_2>()
                second = t_2(6)
                val bitwise = t_2(0)
                bitwise.a.add(w_2.BITWISE_AND)
                bitwise.a.add(w_2.BITWISE_LEFT_SHIFT)
                bitwise.a.add(w_2.BITWISE_NOT)
                bitwise.a.add(w_2.BITWISE_OR)
                bitwise.a.add(w_2.BITWISE_RIGHT_SHIFT)
                bitwise.a.add(w_2.BITWISE_UNSIGNED_RIGHT_SHIFT)
                bitwise.a.add(w_2.BITWISE_XOR)
                registerOperators(bitwise)
                val comparison = t_2(1)
                comparison.a.add(w_2.EQUALS)
                comparison.a.add(w_2.GREATER_THAN)
                comparison.a.add(w_2.GREATER_THAN_EQUALS)
                comparison.a.add(w_2.IDENTITY_EQUALS)
                comparison.a.add(w_2.IDENTITY_NOT_EQUALS)
                comparison.a.add(w_2.LESS_THAN)
                comparison.a.add(w_2.LESS_THAN_EQUALS)
                comparison.a.add(w_2.NOT_EQUALS)
                registerOperators(comparison)
                val controlFlow = t_2(2)
                controlFlow.a.add(w_2.APPLY)
                controlFlow.a.add(w_2.BLOCK)
                controlFlow.a.add(w_2.BREAK)
                controlFlow.a.add(w_2.CASE)
                controlFlow.a.add(w_2.DEFAULT)
                controlFlow.a.add(w_2.CONTINUE)
                controlFlow.a.add(w_2.DEFINE_FUNCTION)
                controlFlow.a.add(w_2.FN)
                controlFlow.a.add(w_2.IF)
                controlFlow.a.add(w_2.QUOTE)
                controlFlow.a.add(w_2.RETURN)
                controlFlow.a.add(w_2.SWITCH)
                controlFlow.a.add(w_2.TERNARY)
                registerOperators(controlFlow)
                val logical = t_2(3)
                logical.a.add(w_2.AND)
                logical.a.add(w_2.NOT)
                logical.a.add(w_2.OR)
                registerOperators(logical)
                val loops = t_2(4)
                loops.a.add(w_2.FOR_IN)
                loops.a.add(w_2.FOR_IN_CONST)
                loops.a.add(w_2.FOR_IN_LET)
                loops.a.add(w_2.FOR_LET)
                loops.a.add(w_2.FOR_OF)
                loops.a.add(w_2.FOR_OF_CONST)
                loops.a.add(w_2.FOR_OF_LET)
                loops.a.add(w_2.WHILE)
                registerOperators(loops)
                val math = t_2(5)
                math.a.add(w_2.ADD)
                math.a.add(w_2.DIVIDE)
                math.a.add(w_2.MODULUS)
                math.a.add(w_2.MULTIPLY)
                math.a.add(w_2.NEGATE)
                math.a.add(w_2.POST_DECREMENT)
                math.a.add(w_2.POST_INCREMENT)
                math.a.add(w_2.PRE_DECREMENT)
                math.a.add(w_2.PRE_INCREMENT)
                math.a.add(w_2.SUBTRACT)
                registerOperators(math)
                val misc = t_2(7)
                misc.a.add(w_2.ASSIGN)
                misc.a.add(w_2.CONST)
                misc.a.add(w_2.CREATE_ARRAY)
                misc.a.add(w_2.CREATE_OBJECT)
                misc.a.add(w_2.EXPRESSION_LIST)
                misc.a.add(w_2.GET)
                misc.a.add(w_2.GET_INDEX)
                misc.a.add(w_2.GET_PROPERTY)
                misc.a.add(w_2.NULL)
                misc.a.add(w_2.SET_PROPERTY)
                misc.a.add(w_2.TYPEOF)
                misc.a.add(w_2.UNDEFINED)
                misc.a.add(w_2.VAR)
                registerOperators(misc)
            }
            13 -> {
                // The callback maps that executeAll runs in ascending key order, with first before
                // second.
                first = TreeMap<Int, n_2>()
                second = TreeMap<Int, n_2>()
            }
            22 -> {
                val availability = db.e_2.d
                first = SparseIntArray()
                second = availability
            }
            else -> {
                // serialize resets this buffer before each event, so 512 bytes is only the
                // starting size and it grows as needed.
                val stream = ByteArrayOutputStream(512)
                first = stream
                second = DataOutputStream(stream)
            }
        }
    }

    /**
     * kind 25: loadBitmap reads first as the error reporter and second as the context that the
     * download runs on.
     */
    constructor(errorReporter: bm.f_2, workContext: rp.x_2) : this(25, errorReporter, workContext)

    constructor(scope: h1.b_2?) : this(23, null, scope) {
        // Built after the primary constructor so that the new ef.c_2 can receive this holder.
        // second is the scope that setPosition, getMediaCache and getDuration read.
        first = ef.c_2(this)
    }

    /**
     * Writes the same field that getDuration returns.
     */
    fun setPosition(l: Long) {
        (second as h1.b_2).a.d = l
    }

    // Walks from (x0, y0) towards (x1, y1) and measures the length of a black-white-black run
    fun lineOfSightDistance(x0: Int, y0: Int, x1: Int, y1: Int): Float {
        // When the line is steeper than 45 degrees the axes are swapped, so the loop always takes
        // one step in x per pixel and steps y when needed.
        val steep: Boolean = abs(y1 - y0) > abs(x1 - x0)
        var fromX: Int
        var fromY: Int
        var toX: Int
        var toY: Int
        if (steep) {
            fromX = y0
            fromY = x0
            toX = y1
            toY = x1
        } else {
            fromX = x0
            fromY = y0
            toX = x1
            toY = y1
        }
        val dx: Int = abs(toX - fromX)
        val dy: Int = abs(toY - fromY)
        // Integer line stepping: dy is added each step and y moves when the error turns positive.
        // From (0,0) to (4,2) with dx 4, dy 2 and a start error of -2, the pixels visited are
        // (0,0), (1,0), (2,1), (3,1) and (4,2).
        var error = -dx / 2
        val ystep = if (fromY < toY) 1 else -1
        val xstep = if (fromX < toX) 1 else -1
        // state 0 means inside the first black run, 1 inside the white run and 2 inside the second
        // black run. The check below is true when the pixel's colour does not match the run
        // expected for the current state.
        var state = 0
        var x = fromX
        var y = fromY
        // One past toX, so the end pixel is tested too.
        val xLimit = toX + xstep
        while (x != xLimit) {
            // Swaps back to image coordinates only for the pixel lookup; distances use the swapped
            // values, which give the same length.
            val realX = if (steep) y else x
            val realY = if (steep) x else y
            val isBlack = (first as sf.b_2).b(realX, realY)
            if ((state == 1) == isBlack) { // In white pixels and black here, or in black pixels and white here
                if (state == 2) {
                    val diffX = x - fromX
                    val diffY = y - fromY
                    // Returned on the first white pixel after the second black run.
                    return sqrt((diffY * diffY + diffX * diffX).toDouble()).toFloat()
                }
                state++
            }
            error += dy
            if (error > 0) {
                // Stops once y already sits on the target row and would step past it.
                if (y == toY) {
                    break
                }
                y += ystep
                error -= dx
            }
            x += xstep
        }
        // Found black-white-black; give the last pixel before the border
        if (state == 2) {
            // Measured to one past the end in x, so the distance covers the whole walked segment.
            val diffX = xLimit - fromX
            val diffY = toY - fromY
            return sqrt((diffY * diffY + diffX * diffX).toDouble()).toFloat()
        }
        // else we didn't find even black-white-black; no estimate is really possible
        return Float.NaN
    }

    /**
     * Adds the run measured toward (x1, y1) to a run measured in the mirrored direction. When the
     * mirrored end falls outside the bounds (x checked against image.a, y against image.t), it is
     * pulled back along the same line. Example: x0=10, x1=30 gives otherX=-10, so ratio = 10/20 =
     * 0.5, otherX becomes 0, and the y offset is halved.
     */
    fun symmetricDistance(x0: Int, y0: Int, x1: Int, y1: Int): Float {
        val originalDist = lineOfSightDistance(x0, y0, x1, y1)
        // Measure again in the opposite direction, clipped to the image bounds
        var otherX = x0 - (x1 - x0)
        val image = first as sf.b_2
        var otherY = 0
        val ratio: Float
        if (otherX < 0) {
            ratio = x0.toFloat() / (x0 - otherX)
            otherX = 0
        } else if (otherX >= image.a) {
            ratio = (image.a - 1 - x0).toFloat() / (otherX - x0)
            otherX = image.a - 1
        } else {
            ratio = 1.0f
        }
        val scaledY = (y0.toFloat() - (y1 - y0) * ratio).toInt()
        val ratioY: Float
        if (scaledY < 0) {
            // When y is out of range, ratioY scales the x offset around x0 the same way, so the
            // clipped end stays on the original line.
            ratioY = y0.toFloat() / (y0 - scaledY)
        } else if (scaledY >= image.t) {
            ratioY = (image.t - 1 - y0).toFloat() / (scaledY - y0)
            otherY = image.t - 1
        } else {
            otherY = scaledY
            ratioY = 1.0f
        }
        val mirroredDist = lineOfSightDistance(x0, y0, ((otherX - x0) * ratioY + x0).toInt(), otherY)
        // One is subtracted because both walks start on the same pixel (x0, y0).
        return mirroredDist + originalDist - 1.0f
    }

    /**
     * first and second are parallel arrays; the first index whose track type matches selects the
     * output. An unmatched type is logged and gets a new q5.k_2 instead of an exception.
     */
    fun getTrackOutput(trackType: Int): q5.c0_2 {
        val trackTypes = first as IntArray
        for (i in trackTypes.indices) {
            if (trackType == trackTypes[i]) {
                return (second as Array<i5.v0_2>)[i]
            }
        }
        u4.a_2.n("BaseMediaChunkOutput", "Unmatched track of type: $trackType")
        return q5.k_2()
    }

    /**
     * Only p_2 values are dispatched: the name in called.a picks a registered handler, or second
     * when none is registered. Any other value is returned unchanged. If the fallback in second is
     * null, the !! throws.
     */
    fun evaluateFunction(env: bf.x_2, called: o_2): o_2 {
        b5_2.q(env)
        if (called is p_2) {
            val parameters = called.t
            val handlers = first as HashMap<String, t_2>
            val name = called.a
            val handler = if (handlers.containsKey(name)) handlers[name] else second as t_2?
            return handler!!.a(name, env, parameters)
        }
        return called
    }

    /**
     * first supplies the context and second is the lookup key. Results, including misses stored as
     * null, go into a cache shared by all holders and held in z2_2. The cache is created on the
     * first call, and its maps are cleared whenever flag d has been raised.
     */
    fun queryCachedString(): Any? {
        val holder: e3_2 = first as e3_2
        val key = second as String?
        val resolver: ContentResolver = (holder.t as Context).contentResolver
        val content_URI: Uri = z2_2.a
        var result: String? = null
        var lock: Any? = null
        synchronized(z2_2::class.java) {
            // The first call also registers a content observer on the same URI. The observer is
            // created with null and 0 as its arguments.
            if (z2_2.e == null) {
                z2_2.d.set(false)
                z2_2.e = HashMap()
                z2_2.j = Any()
                resolver.registerContentObserver(z2_2.a, true, y2_2(null, 0))
            } else if (z2_2.d.getAndSet(false)) {
                z2_2.e.clear()
                z2_2.f.clear()
                z2_2.g.clear()
                z2_2.h.clear()
                z2_2.i.clear()
                z2_2.j = Any()
            }
            // The token read here goes to z2_2.a together with the query result, so the store is
            // tied to the cache generation this call saw.
            lock = z2_2.j
            // A cached null is returned as well, so a key already looked up and found missing
            // skips the query.
            if (z2_2.e.containsKey(key)) {
                return z2_2.e[key] as String?
            }
        }
        // The key is passed as the only selection argument. A null cursor returns null without
        // storing anything.
        val cursor: Cursor? = resolver.query(content_URI, null, null, arrayOf(key), null)
        if (cursor != null) {
            try {
                if (!cursor.moveToFirst()) {
                    z2_2.a(key, null, lock)
                } else {
                    // The value is read from column 1 of the first row; a query with no rows
                    // stores null for the key.
                    var value: String? = cursor.getString(1)
                    if (value != null && value.equals(null)) {
                        value = null
                    }
                    z2_2.a(key, value, lock)
                    if (value != null) {
                        result = value
                    }
                }
            } finally {
                cursor.close()
            }
        }
        return result
    }

    /**
     * Every callback in either map receives the same wrapped event. For the callbacks in first,
     * event.b is copied before each call, so a callback's changes can be undone one at a time.
     */
    fun executeAll(env: bf.x_2, event: com.google.android.gms.internal.measurement.c_2) {
        val wrapped = v4_2(event)
        val beforeCallbacks = first as TreeMap<Int, n_2>
        for (x in beforeCallbacks.keys) {
            val saved = event.b.clone()
            val o: o_2 = beforeCallbacks[x]!!.a(env, listOf<o_2>(wrapped))
            // A result that is not an h_2 gets -1, and the check below handles -1 the same as 2.
            val action: Int = if (o is h_2) {
                b5_2.g(o.a)
            } else {
                -1
            }
            // Restore the previous state unless the callback asked to keep it
            if (action == 2 || action == -1) {
                event.b = saved
            }
        }
        // The callbacks in second run without a saved copy, so their changes to the event are
        // never undone here.
        val afterCallbacks = second as TreeMap<Int, n_2>
        for (x in afterCallbacks.keys) {
            val o: o_2 = afterCallbacks[x]!!.a(env, listOf<o_2>(wrapped))
            if (o is h_2) {
                b5_2.g(o.a)
            }
        }
    }

    fun registerOperators(handler: t_2) {
        // Keys are the string form of zzb() for each operator; registering a key again replaces
        // its handler.
        for (operator in handler.a) {
            (first as HashMap<String, t_2>)[(operator as w_2).zzb().toString()] = handler
        }
    }

    override fun I(fastPropertyElement: o_2): bf.x_2 {
        // Calls F() on the environment held in first, gives it the name in second bound to the
        // passed value through J, and returns it.
        val startActivityForResult = (first as bf.x_2).F()
        startActivityForResult.J(second as String?, fastPropertyElement)
        return startActivityForResult
    }

    fun setListener(v1: ja.v1_2) {
        // Locks on first, which must not be null or the !! throws; kind 7 stores a plain object
        // there for this.
        synchronized(first!!) { second = v1 }
    }

    override fun a(): Any? {
        // Null until d has wrapped a span.
        return first as f4.z_2?
    }

    override fun b(mode: n.b_2, menu: o.l_2): Boolean {
        // l0_2.c runs on the delegate's d0 before the call is handed on.
        l0_2.c((second as i0_2).d0)
        return (first as n.a_2).b(mode, menu)
    }

    override fun c(task: Task<*>) {
        ((second as com.solretix.a.c0_2).F as MutableMap<Any?, Any?>).remove(first as gc.h_2?)
    }

    override fun d(text: CharSequence, start: Int, end: Int, span: f4.u_2): Boolean {
        // Spans with bit 4 set in c are skipped. true is still returned, so processing goes on to
        // the next span.
        if ((span.c and 4) > 0) {
            return true
        }
        if (first as f4.z_2? == null) {
            // The wrapper is made once and reused for later spans. Text that is already a
            // Spannable is used as is; other text is copied into a SpannableString.
            first = f4.z_2(
                if (text is Spannable) {
                    text
                } else {
                    SpannableString(text)
                }
            )
        }
        val emojiSpan = f4.v_2(span)
        (first as f4.z_2).setSpan(emojiSpan, start, end, 33)
        return true
    }

    override fun e(mode: n.b_2, menuLine: MenuItem): Boolean {
        return (first as n.a_2).e(mode, menuLine)
    }

    override fun f(mode: n.b_2, menu: o.l_2): Boolean {
        return (first as n.a_2).f(mode, menu)
    }

    override fun g(mode: n.b_2) {
        (first as n.a_2).g(mode)
        val delegate = second as i0_2
        if (delegate.Z != null) {
            delegate.O.decorView.removeCallbacks(delegate.a0)
        }
        if (delegate.Y != null) {
            val previous = delegate.b0
            previous?.b()
            val animator = z0_2.b(delegate.Y)
            animator.a(0.0f)
            delegate.b0 = animator
            animator.d(i.z_2(this, 2))
        }
        (delegate.Q as i.s).onSupportActionModeFinished(delegate.X)
        delegate.X = null
        l0_2.c(delegate.d0)
        delegate.M()
    }

    /**
     * Only when g() is true and the result bundle has the "google.messenger" key is a follow-up
     * call made with the bundle in second, and its continued task returned. In every other case
     * the original task is returned.
     */
    override fun h(listener: Task<*>): Any? {
        val rpc = first as cb.b_2
        var result: Any? = listener
        if (listener.g()) {
            val bundle = listener.e() as Bundle?
            if (bundle != null && bundle.containsKey("google.messenger")) {
                result = rpc.a(second as Bundle?).k(cb.h_2.F, cb.d_2.G)
            }
        }
        return result
    }

    fun appendParam(param: Any?, k: String) {
        var k = k
        // The new entry is built from k, "=" and param's string form; toString later joins these
        // entries with ", ".
        k = p.l_2.M(k, "=", param.toString())
        (first as ArrayList<String?>).add(k)
    }

    @Throws(IOException::class)
    override fun j(uri: Uri, input: w4.j): Any? {
        // first parses the manifest, and second holds the keys that choose which streams to keep.
        // A null or empty key list returns the parsed manifest unchanged.
        var manifest = (first as c5.e_2).j(uri, input) as c5.c_2
        val outputList = second as List<r4.l0_2>?
        if (outputList != null && !outputList.isEmpty()) {
            val keys = LinkedList(outputList)
            // The loops below rely on the sorted order putting keys of the same period (a) and
            // group (t) next to each other.
            Collections.sort(keys)
            keys.add(r4.l0_2()) // a stopper for the loop below
            val selectedPeriods = ArrayList<c5.h_2>()
            var elapsedUs = 0L
            // Periods with no keys are dropped, and their durations add up in elapsedUs, which
            // moves later kept periods earlier. Example: periods 0, 1 and 2, with keys only for 0
            // and 2, and period 1 lasting 5 s. Period 2's start moves back 5 s and the total
            // duration shrinks by 5 s.
            for (periodIndex in 0 until manifest.m.size) {
                if (keys.peek().a == periodIndex) {
                    val oldPeriod = manifest.a(periodIndex)
                    val adaptationSets = oldPeriod.c
                    var nextKey = keys.poll()
                    val keyPeriodIndex = nextKey.a
                    val selectedStreams = ArrayList<c5.a_2>()
                    // Each pass builds one group. A next key from another group in the same period
                    // starts a new pass, while a key from another period closes the period.
                    while (true) {
                        val groupIndex = nextKey.t
                        val oldAdaptationSet = adaptationSets[groupIndex] as c5.a_2
                        val oldRepresentations = oldAdaptationSet.c
                        val newRepresentations = ArrayList<c5.m_2>()
                        // Collects the representation at index F for each key until a key with a
                        // different period or group appears.
                        do {
                            newRepresentations.add(oldRepresentations[nextKey.F] as c5.m_2)
                            nextKey = keys.poll()
                        } while (nextKey.a == keyPeriodIndex && nextKey.t == groupIndex)
                        selectedStreams.add(
                            c5.a_2(
                                oldAdaptationSet.a,
                                oldAdaptationSet.b,
                                newRepresentations,
                                oldAdaptationSet.d,
                                oldAdaptationSet.e,
                                oldAdaptationSet.f
                            )
                        )
                        if (nextKey.a != keyPeriodIndex) {
                            keys.addFirst(nextKey) // We found the next period, so put the key back.
                            selectedPeriods.add(
                                c5.h_2(oldPeriod.a, oldPeriod.b - elapsedUs, selectedStreams, oldPeriod.d)
                            )
                            break
                        }
                    }
                } else {
                    // This period has no selected streams so it is entirely discarded.
                    val periodDurationUs: Long = manifest.b(periodIndex)
                    // -9223372036854775807L marks an unknown duration
                    if (periodDurationUs != -9223372036854775807L) {
                        elapsedUs += periodDurationUs
                    }
                }
            }
            val durationUs = manifest.b
            // A total duration that is unknown stays unknown, and only a known one is reduced.
            val newDurationUs =
                if (durationUs != -9223372036854775807L) durationUs - elapsedUs else -9223372036854775807L
            manifest = c5.c_2(
                manifest.a,
                newDurationUs,
                manifest.c,
                manifest.d,
                manifest.e,
                manifest.f,
                manifest.g,
                manifest.h,
                manifest.l,
                manifest.i,
                manifest.j,
                manifest.k,
                selectedPeriods
            )
        }
        return manifest
    }

    override fun k(): Type? {
        return first as Type?
    }

    override fun l(view: View, insets: h2_2): h2_2 {
        val extraPaddingValues = second as com.google.android.gms.internal.ads.k_2
        val callback = first as fc0
        // Two inset sets are read here: the 7 mask for system bars, which sets padding, margins
        // and the top inset, and the 32 mask for gestures, used only for the gesture bottom inset.
        val systemBarInsets = insets.a.f(7)
        val systemGestureInsets = insets.a.f(32)
        val sheetBehavior = callback.t as BottomSheetBehavior<*>
        sheetBehavior.insetTop = systemBarInsets.b
        val isRtl = dd.b0_2.g(view)
        var paddingBottom = view.paddingBottom
        var paddingLeft = view.paddingLeft
        var paddingRight = view.paddingRight

        if (sheetBehavior.paddingBottomSystemWindowInsets) {
            sheetBehavior.insetBottom = insets.a()
            paddingBottom = sheetBehavior.insetBottom + extraPaddingValues.c
        }
        if (sheetBehavior.paddingLeftSystemWindowInsets) {
            // In right-to-left layouts the extra left and right padding swap. Example:
            // left-to-right, extra a = 8, bar inset a = 24 gives paddingLeft 32.
            paddingLeft = (if (isRtl) extraPaddingValues.b else extraPaddingValues.a) + systemBarInsets.a
        }
        if (sheetBehavior.paddingRightSystemWindowInsets) {
            paddingRight = (if (isRtl) extraPaddingValues.a else extraPaddingValues.b) + systemBarInsets.c
        }

        // Apply the insets as margins when needed.
        var layoutDidChange = false
        val marginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        if (sheetBehavior.marginLeftSystemWindowInsets
            && marginLayoutParams.leftMargin != systemBarInsets.a
        ) {
            marginLayoutParams.leftMargin = systemBarInsets.a
            layoutDidChange = true
        }
        if (sheetBehavior.marginRightSystemWindowInsets
            && marginLayoutParams.rightMargin != systemBarInsets.c
        ) {
            marginLayoutParams.rightMargin = systemBarInsets.c
            layoutDidChange = true
        }
        if (sheetBehavior.marginTopSystemWindowInsets
            && marginLayoutParams.topMargin != systemBarInsets.b
        ) {
            marginLayoutParams.topMargin = systemBarInsets.b
            layoutDidChange = true
        }
        // Layout params are set again only when a margin really changed, which avoids an extra
        // layout pass.
        if (layoutDidChange) {
            view.layoutParams = marginLayoutParams
        }

        // Top padding is kept as it is; only the bottom, left and right padding follow the insets.
        view.setPadding(
            paddingLeft,
            view.paddingTop,
            paddingRight,
            paddingBottom
        )

        val shouldHandleGestureInsets = callback.a
        if (shouldHandleGestureInsets) {
            sheetBehavior.gestureInsetBottom = systemGestureInsets.d
        }

        if (sheetBehavior.paddingBottomSystemWindowInsets || shouldHandleGestureInsets) {
            // n(false) is called when the bottom padding or the gesture inset was updated from the
            // insets.
            sheetBehavior.n(false)
        }

        // The insets are returned as received.
        return insets
    }

    override fun m(): gc.q_2 {
        // Continues the task from first's m() on gc.i_2.a with a continuation that holds this
        // holder.
        val addOnCompleteListener = (first as f_2).m()
        val continuation = o3.b0_2(this)
        return addOnCompleteListener.j(gc.i_2.a, continuation)
    }

    fun applyEditCommands(editCommands: List<*>): i2.y_2 {
        var finishEditingCallback: i2.g_2? = null
        try {
            // Commands are applied to the buffer in second in list order. An empty list just
            // reports the buffer's current state.
            for (i in 0 until editCommands.size) {
                finishEditingCallback = editCommands[i] as i2.g_2?
                finishEditingCallback!!.a(second as d4_2)
            }
        } catch (e2: Exception) {
            // At this point finishEditingCallback holds the command that threw. The message gives
            // the buffer's length, composition and selection, then the command list passed to i0
            // with 60. The new exception keeps the original as its cause.
            val buffer = second as d4_2
            val builder = StringBuilder()
            builder.append(
                "Error while applying EditCommand batch to buffer (length=" + (buffer.I as c4_2).b() +
                        ", composition=" + buffer.i() +
                        ", selection=" + e0_2.f(xq.d_2.i(buffer.t, buffer.F)) + "):"
            )
            builder.append('\n')
            uo.l_2.i0(editCommands, builder, a0.b_2(26, finishEditingCallback, this), 60)
            throw RuntimeException(builder.toString(), e2)
        }

        // The result is built from the buffer's text, selection and composition, and is also
        // stored in first.
        val text = c2.f_2(6, ((second as d4_2).I as c4_2).toString(), null)
        val buffer = second as d4_2
        val selection = xq.d_2.i(buffer.t, buffer.F)
        val finishComposingText = i2.y_2(text, selection, (second as d4_2).i())
        first = finishComposingText
        return finishComposingText
    }

    fun averageDistance(
        referenceCode: kg.c_2,
        estimatedModuleSize: kg.c_2
    ): Float {
        val fromX = referenceCode.a.toInt()
        val fromY = referenceCode.b.toInt()
        val toX = estimatedModuleSize.a.toInt()
        val toY = estimatedModuleSize.b.toInt()
        // Each measurement covers both directions from one point. Example: forward 70 and backward
        // 84 give 154 / 14 = 11. If only one is NaN, the other divided by 7 is returned; if both
        // are NaN, so is the result.
        val forward = symmetricDistance(fromX, fromY, toX, toY)
        val backward = symmetricDistance(estimatedModuleSize.a.toInt(), toY, referenceCode.a.toInt(), fromY)
        if (forward.isNaN()) {
            return backward / 7.0f
        }
        if (backward.isNaN()) {
            return forward / 7.0f
        }
        return (forward + backward) / 14.0f
    }

    override fun onFailure(dispatcher: oq.i_2, e: IOException) {
        try {
            (first as bt.f_2?)!!.o(second as bt.u_2?, e)
        } catch (e2: Throwable) {
            bt.v0_2.o(e2)
            e2.printStackTrace()
        }
    }

    override fun onResponse(dispatcher: oq.i_2, response: j0_2) {
        val exceptionHandlerImpl = first as bt.f_2?
        val call = second as bt.u_2?
        val ret: bt.o0_2
        try {
            // If the response cannot be turned into a result, the handler's o is called instead of
            // z, so z only ever gets a result that succeeded.
            ret = call!!.c(response)
        } catch (e: Throwable) {
            bt.v0_2.o(e)
            try {
                exceptionHandlerImpl!!.o(call, e)
            } catch (e2: Throwable) {
                bt.v0_2.o(e2)
                e2.printStackTrace()
            }
            return
        }
        try {
            exceptionHandlerImpl!!.z(call, ret)
        } catch (e: Throwable) {
            bt.v0_2.o(e)
            e.printStackTrace()
        }
    }

    override fun p(call: bt.u_2?): Any? {
        val callbackExecutor = second as Executor?
        return if (callbackExecutor != null) bt.k_2(callbackExecutor, call) else call
    }

    fun reset() {
        val positions = first as IntArray?
        if (positions != null) {
            // -1 marks an empty slot, the same marker ensureCapacity uses. The array keeps its
            // size, and the item list in second is dropped.
            Arrays.fill(positions, -1)
        }
        second = null
    }

    fun serialize(event: b6.a_2): ByteArray {
        (first as ByteArrayOutputStream).reset()
        val stream = second as DataOutputStream
        try {
            // The layout is: a, a zero byte, t (empty when null), a zero byte, F and G as
            // big-endian longs, then the raw bytes of H. writeBytes writes only the low 8 bits of
            // each char.
            stream.writeBytes(event.a)
            stream.writeByte(0)
            var value: String? = event.t
            if (value == null) {
                value = ""
            }
            stream.writeBytes(value)
            stream.writeByte(0)
            stream.writeLong(event.F)
            stream.writeLong(event.G)
            stream.write(event.H)
            stream.flush()
            return (first as ByteArrayOutputStream).toByteArray()
        } catch (ex: IOException) {
            // The checked IOException is rethrown as an unchecked one.
            throw RuntimeException(ex)
        }
    }

    fun ensureCapacity(index: Int) {
        if (first == null) {
            // The first array holds at least 11 entries and always more than index, with every
            // slot set to -1.
            first = IntArray(max(index, 10) + 1)
            Arrays.fill(first as IntArray?, -1)
        } else if (index >= (first as IntArray?)!!.size) {
            var newCapacity = (first as IntArray?)!!.size
            // The size doubles until it passes index. Example: size 11 and index 30 go to 22, then
            // 44; the new tail is set to -1 and the old entries are copied.
            while (newCapacity <= index) {
                newCapacity *= 2
            }
            val newDataPositions = IntArray(newCapacity)
            System.arraycopy(
                first as IntArray?, 0,
                newDataPositions, 0, (first as IntArray?)!!.size
            )
            Arrays.fill(
                newDataPositions, (first as IntArray?)!!.size,
                newDataPositions.size, -1
            )
            first = newDataPositions
        }
    }

    @Throws(lf.g_2::class)
    fun findAlignmentInRegion(moduleSize: Float, allowanceFactor: Float, estimatedX: Int, estimatedY: Int): kg.a_2 {
        // The window reaches allowance pixels around the estimate, clipped to the image. Example:
        // moduleSize 4 and factor 4 give an allowance of 16. A window narrower or shorter than 3
        // modules (12 here) throws.
        val allowance = (allowanceFactor * moduleSize).toInt()
        val left = max(0, estimatedX - allowance)
        val image = first as sf.b_2
        val width = min(image.a - 1, estimatedX + allowance) - left
        val minSize = 3.0f * moduleSize
        if (width < minSize) {
            throw lf.g_2.F
        }
        val top = max(0, estimatedY - allowance)
        val height = min(image.t - 1, estimatedY + allowance) - top
        if (height < minSize) {
            throw lf.g_2.F
        }
        val finder = kg.b_2(first as sf.b_2, left, top, width, height, moduleSize, second as lf.m_2?)
        val startX = finder.c
        val maxX = finder.e + startX
        val rows = finder.f
        val middleY = rows / 2 + finder.d
        val stateCount = IntArray(3)
        for (row in 0 until rows) {
            // Scan rows alternately below and above the middle
            val y = (if ((row and 1) == 0) (row + 1) / 2 else -((row + 1) / 2)) + middleY
            stateCount[0] = 0
            stateCount[1] = 0
            stateCount[2] = 0
            var x = startX
            var matrix: sf.b_2
            while (true) {
                // Leading white pixels are skipped so each row starts on a black pixel.
                matrix = finder.a
                if (x >= maxX || matrix.b(x, y)) {
                    break
                }
                x++
            }
            // State 0 counts white before the centre, 1 the black centre and 2 the white after it.
            // Black in state 0 moves to 1.
            var currentState = 0
            while (x < maxX) {
                if (matrix.b(x, y)) {
                    if (currentState == 1) {
                        stateCount[currentState]++
                    } else if (currentState == 2) {
                        // Black after the trailing white ends a candidate: it is checked and, if
                        // it is not confirmed, the trailing white becomes the new leading white
                        // for the next candidate.
                        if (finder.a(stateCount)) {
                            val confirmed = finder.b(y, x, stateCount)
                            if (confirmed != null) {
                                return confirmed
                            }
                        }
                        stateCount[0] = stateCount[2]
                        stateCount[1] = 1
                        stateCount[2] = 0
                        currentState = 1
                    } else {
                        currentState++
                        stateCount[currentState]++
                    }
                } else {
                    if (currentState == 1) {
                        currentState++
                    }
                    stateCount[currentState]++
                }
                x++
            }
            // A candidate that runs to the window edge is checked at maxX.
            if (finder.a(stateCount)) {
                val confirmed = finder.b(y, maxX, stateCount)
                if (confirmed != null) {
                    return confirmed
                }
            }
        }
        // With no confirmed centre the first stored candidate is returned; if none was stored, the
        // call throws.
        val possibleCenters = finder.b
        if (possibleCenters.isEmpty()) {
            throw lf.g_2.F
        }
        return possibleCenters[0] as kg.a_2
    }

    override fun toString(): String {
        // Example output for kind 21 with two entries: OwnerName{x, y}. Every other kind uses the
        // default Object text.
        if (kind == 21) {
            val segment = StringBuilder(100)
            segment.append(second!!.javaClass.simpleName)
            segment.append('{')
            val entries = first as ArrayList<String?>
            val size = entries.size
            for (i in 0 until size) {
                segment.append(entries[i])
                if (i < size - 1) {
                    segment.append(", ")
                }
            }
            return segment.append('}').toString()
        }
        return super.toString()
    }

    suspend fun loadBitmap(url: String): Bitmap? {
        // Opening and reading the stream run on the work context. use closes the stream after
        // decoding, and any exception in these steps becomes a failed result.
        val result = runCatching {
            val workContext = second as rp.x_2
            val connection = r8.g_2(url, first as bm.f_2, workContext)
            val stream = withContext(
                workContext,
                em.w0_2(connection, null) as (suspend CoroutineScope.() -> InputStream?)
            )
            stream?.use { BitmapFactory.decodeStream(it) }
        }
        val error = result.exceptionOrNull()
        // A failure is reported to first wrapped with the URL in its message, and the call returns
        // null.
        if (error != null) {
            (first as bm.e_2).c(RuntimeException(p.l_2.x("Could not get bitmap from url: ", url, "."), error))
        }
        return result.getOrNull()
    }

    fun getMediaCache(): f1.n_2 {
        return (second as h1.b_2).a.c
    }

    fun getDuration(): Long {
        return (second as h1.b_2).a.d
    }

    fun hasDestination(destination: a7.d0_2): Boolean {
        // Walks the nodes returned by td.b_2.w for the destination, skipping any whose K is not in
        // the set in first. An empty set always gives false.
        for (node in td.b_2.w(destination)) {
            val candidate = node as a7.d0_2
            if (!(first as HashSet<*>).contains(candidate.K)) {
                continue
            }
            if (candidate !is f0_2) {
                return true
            }
            // A matching f0_2 node counts only when the K of xq.d_2.z on that node equals the
            // destination's K.
            if (destination.K == xq.d_2.z(candidate).K) {
                return true
            }
        }
        return false
    }

    fun insertGap(start: Int, count: Int) {
        // No-op when there is no array or start is past its end.
        if (first == null || start >= (first as IntArray?)!!.size) {
            return
        }
        ensureCapacity(start + count)
        // Moves entries right by count and fills the gap with -1; the last count entries fall off
        // the end. Example: [5, 6, 7, -1, …] with insertGap(1, 2) becomes [5, -1, -1, 6, 7, …].
        System.arraycopy(
            first as IntArray?, start, first as IntArray?, start + count,
            (first as IntArray?)!!.size - start - count
        )
        Arrays.fill(first as IntArray?, start, start + count, -1)
        if (second != null) {
            // Items whose position a is at or after start move forward by count to match the
            // shifted array.
            for (i in (second as ArrayList<y1_2?>?)!!.indices.reversed()) {
                val currentShape = (second as ArrayList<y1_2?>?)!![i]
                if (currentShape!!.a >= start) {
                    currentShape.a += count
                }
            }
        }
    }

    fun removeGap(start: Int, count: Int) {
        if (first == null || start >= (first as IntArray?)!!.size) {
            return
        }
        val end = start + count
        // Growing to end keeps the copy range valid when the removed span reaches past the current
        // size.
        ensureCapacity(end)
        // The tail moves left over the removed range, and the freed end is filled with -1.
        // Example: [5, 6, 7, 8] with removeGap(1, 2) becomes [5, 8, -1, -1].
        System.arraycopy(
            first as IntArray?,
            end,
            first as IntArray?,
            start,
            (first as IntArray?)!!.size - start - count
        )
        Arrays.fill(
            first as IntArray?,
            (first as IntArray?)!!.size -
                    count, (first as IntArray?)!!.size, -1
        )
        if (second != null) {
            // Walks backwards so removeAt does not skip items. Items inside [start, end) are
            // removed, and items at or after end move back by count.
            for (i in (second as ArrayList<y1_2?>?)!!.indices.reversed()) {
                val currentShape = (second as ArrayList<*>?)!![i] as y1_2
                if (currentShape.a >= start) {
                    if (currentShape.a < end) {
                        (second as ArrayList<y1_2?>).removeAt(i)
                    } else {
                        currentShape.a -= count
                    }
                }
            }
        }
    }
}
