/*
 * Static helpers with no common theme, gathered in the companion of an abstract class. They cover
 * paragraph lookup and cursor x positions in laid-out text, an EGL probe for the largest texture
 * size, step and interpolation arithmetic, clamping, file reads and writes that log failures, HTTP
 * cache-storability rules, a setup-future-usage decision for Stripe intents, reflection loaders, a
 * translation animator, and composable functions that drive a composer by hand. The only shared
 * state is the three reflection handles that initScaleRotateBuilder fills lazily.
 * getCursorHorizontalPosition depends on binarySearchParagraphStart, SnackbarHost delegates to
 * ItemsList, and resolveTypeface calls createDensity.
 */
package app.util2

import app.events.i0_2
import app.forms.x0_2
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.TimeInterpolator
import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.GLES20
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.e0_2
import c0.h_2
import c0.r_2
import c2.d0_2
import c2.f_2
import c2.l_2
import com.stripe.android.model.StripeIntent.Usage
import d2.u_2
import f1.t_2
import fq.o0_2
import gr.zallatro.trainingpro.R
import h2.g0_2
import h2.h0_2
import h2.y_2
import hk.k_2
import hk.n_2
import hk.o_2
import hk.p_2
import j1.e_2
import java.io.BufferedReader
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import jk.b5_2
import jk.f5_2
import jk.o7_2
import jk.r2_2
import jk.s2_2
import k0.a0_2
import app.snackbar.a2_2
import app.snackbar.e4_2
import app.snackbar.h4_2
import app.snackbar.t0_2
import app.snackbar.v_2
import app.snackbar.z_2
import o2.c_2
import oq.f0_2
import oq.j0_2
import org.json.JSONObject
import p0.w_2
import p0.x_2
import p0.z1_2
import app.payment.ui.h2_2
import app.payment.ui.l1_2
import app.payment.ui.p0_2
import uo.m_2
import v1.w0_2
import xq.d_2
import zd.g1_2

abstract class ViewFinder : fj.b_2 {
    companion object {
        /**
         * Holds the builder's no-argument "build" method once initScaleRotateBuilder has run; it
         * is null until then.
         */
        @JvmField
        var buildMethod: Method? = null

        @JvmField
        var cachedValue: e_2? = null

        /**
         * Holds the builder's public no-argument constructor, which initScaleRotateBuilder
         * resolves through reflection.
         */
        @JvmField
        var builderConstructor: Constructor<*>? = null

        /**
         * Holds "setRotationDegrees" taking a Float parameter, resolved alongside the constructor
         * and build method.
         */
        @JvmField
        var setRotationMethod: Method? = null

        /** Computes the x position for the cursor at a given offset in the text. */
        @JvmStatic
        fun getCursorHorizontalPosition(
            d0: d0_2,
            offset: Int,
            prevOffsetBackward: Boolean,
            isRtl: Boolean,
        ): Float {
            // The two flags select the neighbouring offset. If exactly one of them is true, the
            // offset itself is used; otherwise it is offset - 1, floored at 0. Example: offset 5
            // with both flags false gives 4, and offset 0 with both false gives 0.
            val prevOffset = if (prevOffsetBackward && !isRtl || !prevOffsetBackward && isRtl) offset
            else Math.max(offset - 1, 0)
            // Compares d0.a at the chosen neighbour with d0.m at the offset itself. When they are
            // equal, the x position comes from the paragraph's f method; otherwise it comes from
            // g.
            val isPrevOffsetBackward = d0.a(prevOffset) == d0.m(offset)
            val layout = d0.b
            layout.c(offset)
            // Gives the full text length, needed to spot the end-of-text offset below.
            val textLength = (layout.a.t as f_2).a.length
            val paragraphInfoList = layout.h
            // The end offset is handled separately because binarySearchParagraphStart only matches
            // when the range end c is greater than the offset. With paragraphs [0,5) and [5,12),
            // offset 12 would match neither and return -3, which cannot be used as an index.
            val info = paragraphInfoList[
                if (offset == textLength) m_2.L(paragraphInfoList)
                else binarySearchParagraphStart(offset, paragraphInfoList)
            ] as l_2
            val paragraph = info.a
            val offsetInParagraph = info.a(offset)
            val platformParagraph = paragraph.d as u_2
            // Both calls pass false as the second argument and receive the offset after it has
            // gone through info.a.
            return if (isPrevOffsetBackward) {
                platformParagraph.f(offsetInParagraph, false)
            } else {
                platformParagraph.g(offsetInParagraph, false)
            }
        }

        /**
         * Uses a throwaway 64×64 pbuffer and an ES2 context, because glGetIntegerv only answers
         * while a context is current. Returns 0 when no matching config exists. The teardown order
         * matters: release the current binding first, then destroy the surface and context, then
         * terminate the display.
         */
        @JvmStatic
        fun queryMaxTextureSize(): Int {
            // Query the max texture size
            val eglDisplay =
                EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)

            val major = IntArray(1)
            val minor = IntArray(1)
            EGL14.eglInitialize(eglDisplay, major, 0, minor, 0)

            // Asks for an RGB colour buffer at level 0 that is renderable with ES2 and supports
            // pbuffer surfaces. The array ends with EGL_NONE, as EGL requires.
            val attribList =
                intArrayOf(
                    EGL14.EGL_COLOR_BUFFER_TYPE,
                    EGL14.EGL_RGB_BUFFER,
                    EGL14.EGL_LEVEL,
                    0,
                    EGL14.EGL_RENDERABLE_TYPE,
                    EGL14.EGL_OPENGL_ES2_BIT,
                    EGL14.EGL_SURFACE_TYPE,
                    EGL14.EGL_PBUFFER_BIT,
                    EGL14.EGL_NONE
                )

            val configs = arrayOfNulls<EGLConfig>(1)
            val numConfigs = IntArray(1)
            // configs has room for only one entry, so at most one matching config is returned.
            // Only numConfigs is checked; the boolean result of eglChooseConfig is not.
            EGL14.eglChooseConfig(eglDisplay, attribList, 0, configs, 0, configs.size, numConfigs, 0)
            if (numConfigs[0] ==  0) {
                return 0 } // cannot do anything if we can't create a GLES2 surface

            val config = configs[0]

            val contextAttribs =
                intArrayOf(
                    EGL14.EGL_CONTEXT_CLIENT_VERSION,
                    2,
                    EGL14.EGL_NONE
                )

            val pbufferAttribList =
                intArrayOf(
                    EGL14.EGL_WIDTH,
                    64,
                    EGL14.EGL_HEIGHT,
                    64,
                    EGL14.EGL_NONE
                )

            val surface = EGL14.eglCreatePbufferSurface(
                eglDisplay,
                config,
                pbufferAttribList,
                0
            )
            val context = EGL14.eglCreateContext(
                eglDisplay,
                config,
                EGL14.EGL_NO_CONTEXT,
                contextAttribs,
                0
            )
            // Without this, the GLES20 query below would run with no current context.
            EGL14.eglMakeCurrent(eglDisplay, surface, surface, context)

            val maxSize = IntArray(1)
            GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, maxSize, 0)

            // Unbinds the display before destroying, so the surface and context are no longer
            // current when they are released.
            EGL14.eglMakeCurrent(
                eglDisplay,
                EGL14.EGL_NO_SURFACE,
                EGL14.EGL_NO_SURFACE,
                EGL14.EGL_NO_CONTEXT
            )
            EGL14.eglDestroySurface(eglDisplay, surface)
            EGL14.eglDestroyContext(eglDisplay, context)
            EGL14.eglTerminate(eglDisplay)

            return maxSize[0]
        }

        /**
         * Returns the receiver unchanged when d().g() is true; otherwise wraps it in a new o0_2.
         */
        @JvmStatic
        fun bq.a_2.wrapUnlessEmpty(): bq.a_2 = when {
            !d().g() -> o0_2(this)
            else -> this
        }

        /** Returns the last value reachable from start with the given step without passing end */
        @JvmStatic
        fun coerceEndToStep(start: Int, end: Int, step: Int): Int {
            when {
                step > 0 -> {
                    // Moves end back to the last reachable value. Example: start 0, end 10, step 3
                    // gives differenceModulo(10, 0, 3) = 1, so the result is 9 (0, 3, 6, 9). If
                    // start >= end, end is returned unchanged.
                    return if (start >= end) end else end - differenceModulo(end, start, step)
                }
                step < 0 -> {
                    // Mirror case for descending steps. Example: start 10, end 0, step -3 gives
                    // differenceModulo(10, 0, 3) = 1, so the result is 1 (10, 7, 4, 1).
                    return if (start <= end) end else end + differenceModulo(start, end, -step)
                }
                else -> {
                    throw IllegalArgumentException("Step is zero.")
                }
            }
        }

        private fun differenceModulo(a: Int, b: Int, c: Int): Int {
            // Reduces both operands before subtracting, so the difference stays inside (-c, c) and
            // cannot overflow even when a - b would. The outer mod1 then brings it back into [0,
            // c).
            return mod1(mod1(a, c) - mod1(b, c), c)
        }

        private fun mod1(x: Int, y: Int): Int {
            // Kotlin's % keeps the dividend's sign, so a negative remainder is moved up by y.
            // Example: mod1(-7, 3) gives -1 + 3 = 2.
            val rem = x % y
            return if (rem >= 0) rem else rem + y
        }

        /** Checks if response can be stored to be read by the cache; false if otherwise */
        @JvmStatic
        fun isStorableResponse(j0: j0_2, request: f0_2): Boolean {
            when (j0.H) {
                200, 410, 414, 501, 203, 204, 308, 404, 405, 300, 301 -> {
                    // these codes can be cached by default
                }
                302, 307 -> {
                    // these codes need indication of cachability
                    if (j0_2.d("Expires", j0) == null &&
                        j0.b().c == -1 &&
                        !j0.b().f &&
                        !j0.b().e
                    ) {
                        return false
                    }
                }
                else -> return false
            }

            if (!j0.b().b) {
                // The request's parsed cache-control is computed from request.d once and written
                // back to request.a. Later calls on the same request reuse it instead of parsing
                // again.
                var cacheControl = request.a
                if (cacheControl == null) {
                    cacheControl = d_2.M(request.d)
                    request.a = cacheControl
                }
                if (!cacheControl.b) {
                    return true
                }
            }

            return false
        }

        @JvmStatic
        fun matchesPattern(value: String): Boolean {
            // matches() requires the whole string to fit the pattern b5_2.c. A match on only part
            // of the string returns false.
            return b5_2.c.matcher(value).matches()
        }

        /** Checks whether the code point belongs to one of the punctuation categories */
        @JvmStatic
        fun isPunctuation(codePoint: Int): Boolean {
            val type = Character.getType(codePoint)
            // Compares against seven fixed general-category values from Character.getType. Any
            // other category, including unassigned code points, gives false.
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }

        /**
         * The result depends on the type of metadata.Q. For n_2 it is false. For o_2 it is
         * metadata.O. For p_2 it depends on the intent in metadata.a. Any other type of Q or of
         * the intent throws e0_2(0).
         */
        @JvmStatic
        fun hasSetupFutureUsage(code: String, metadata: k_2): Boolean {
            val oVar = metadata.Q
            val hasSetupFutureUsage: Boolean
            if (oVar is n_2) {
                hasSetupFutureUsage = false
            } else if (oVar is o_2) {
                hasSetupFutureUsage = metadata.O
            } else if (oVar is p_2) {
                when (val intent: o7_2 = metadata.a) {
                    is s2_2 -> {
                        val usage: Usage? = intent.U
                        val paymentMethodOptionsSetupFutureUsage =
                            if (usage == null) {
                                -1
                            } else {
                                // Maps the usage enum through the generated switch-map table
                                // indexed by ordinal. A null usage is given -1 so that it shares
                                // the options-lookup branch with value 3.
                                r2_2.`$SwitchMap$com$stripe$android$model$StripeIntent$Usage`[usage.ordinal]
                            }
                        // the intent itself already sets a usage, either directly or in its payment method options
                        val intentSetsUsage = when (paymentMethodOptionsSetupFutureUsage) {
                            1, 2 -> true
                            -1, 3 -> {
                                // Parses intent.a0 as JSON and takes the object under the payment
                                // method code. A missing a0 or a missing key yields null and
                                // therefore false. Malformed JSON makes the JSONObject constructor
                                // throw. Example: with code "card", the text
                                // {"card":{"setup_future_usage":"x"}} gives true.
                                val options = intent.a0?.let { JSONObject(it).optJSONObject(code) }
                                options?.has("setup_future_usage") ?: false
                            }
                            else -> {
                                // Any mapped value other than -1, 1, 2 or 3 reaches this throw.
                                throw e0_2(0)
                            }
                        }
                        // If the intent already sets a usage, the result is false. Only otherwise
                        // does metadata.O decide.
                        hasSetupFutureUsage = if (intentSetsUsage) false else metadata.O
                    }
                    is f5_2 -> {
                        hasSetupFutureUsage = false
                    }
                    else -> {
                        throw e0_2(0)
                    }
                }
            } else {
                throw e0_2(0)
            }
            return hasSetupFutureUsage
        }

        /** Interpolates from start to stop with an interpolation fraction */
        @JvmStatic
        fun lerp(start: Float, stop: Float, fraction: Float): Float {
            // Written so that fraction 1 yields exactly stop and fraction 0 exactly start.
            // Example: lerp(10, 20, 0.25) = 7.5 + 5 = 12.5. Fractions outside 0..1 extrapolate
            // rather than clamp.
            return (1 - fraction) * start + fraction * stop
        }

        /** Interpolates from start to stop with an interpolation fraction, saturating at Int MIN and MAX */
        @JvmStatic
        fun lerpRounded(start: Int, fraction: Float, stop: Int): Int {
            // The difference is scaled in double precision and rounded before being added to
            // start. Example: start 10, stop 15, fraction 0.5 gives 2.5, which rounds to 3, so the
            // result is 13.
            return start + ((stop - start).toDouble() * fraction).roundToInt()
        }

        /**
         * Math.round(Double) returns a Long. Clamping first guarantees that the later toInt is in
         * range. Halves round upward: 2.5 gives 3 and -2.5 gives -2.
         */
        private fun Double.roundToInt(): Int {
            if (isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return when {
                this > Int.MAX_VALUE -> Int.MAX_VALUE
                this < Int.MIN_VALUE -> Int.MIN_VALUE
                else -> Math.round(this).toInt()
            }
        }

        @JvmStatic
        @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
        fun initScaleRotateBuilder() {
            // Resolves again whenever any of the three handles is still null, so a partial earlier
            // failure is retried in full. Throws if the class or either method cannot be found at
            // runtime.
            if ((builderConstructor == null) || (setRotationMethod == null) || (buildMethod == null)
            ) {
                val scaleAndRotateBuilderClass =
                    Class.forName("androidx.media3.effect.ScaleAndRotateTransformation\$Builder")
                builderConstructor = scaleAndRotateBuilderClass.getConstructor()
                setRotationMethod =
                    scaleAndRotateBuilderClass.getMethod("setRotationDegrees", Float::class.java)
                buildMethod = scaleAndRotateBuilderClass.getMethod("build")
            }
        }

        /**
         * Before API 26, or when settings.a is empty, the typeface is returned unchanged. From API
         * 26 onward a null typeface returns null at once.
         */
        @JvmStatic
        fun resolveTypeface(
            typeface: Typeface?,
            settings: y_2,
            context: Context,
        ): Typeface? {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (typeface == null) {
                    return null
                }
                val fauxFontList = settings.a
                if (fauxFontList.isNotEmpty()) {
                    // The Paint held in h0_2.a is reused. One is created and stored there only
                    // when none is present.
                    val cachedPaint = h0_2.a.get() as Paint?
                    val paint = cachedPaint ?: Paint().also { newPaint -> h0_2.a.set(newPaint) }
                    paint.typeface = typeface
                    // The returned density object is not kept; the call is made only for its
                    // effect, if any.
                    createDensity(context)
                    // Applies the string built from settings.a by td.b_2.u to the paint. The
                    // typeface read back afterwards may differ from the one assigned.
                    t_2.n(paint, td.b_2.u(fauxFontList, null, g0_2(1), 31))
                    return paint.typeface
                }
            }

            // Also covers API 26 and higher with an empty settings.a.
            return typeface
        }

        /** Column showing the resolved message text of the model */
        @JvmStatic
        fun ResolvedTextSection(
            enabled: Boolean,
            model: mm.h0_2,
            controller: um.j0_2,
            composer: w_2,
            changed: Int,
        ) {
            composer.f0(-1062029600)
            // Both values are read through td.b_2.r with the composer, so changes to them reach
            // this function on later passes.
            val messageState = td.b_2.r(model.c.c.V, composer)
            val secondState = td.b_2.r(model.d, composer)
            val message = messageState.value as um.f0_2?
            composer.e0(537895116)
            var text: String? = null
            if (message != null) {
                composer.e0(537895145)
                val resId = message.a
                val formatArgs = message.b
                // Uses h2_2.o with a copy of the format arguments when arguments exist. h2_2.n is
                // the fallback whenever text is still null, including when there are no arguments.
                // A null message leaves text null.
                if (formatArgs != null) {
                    text = h2_2.o(resId, formatArgs.copyOf(formatArgs.size), composer)
                }
                composer.t(false)
                composer.e0(537895130)
                if (text == null) {
                    text = h2_2.n(resId, composer)
                }
                composer.t(false)
            }
            composer.t(false)
            composer.e0(-483455358)
            val modifier = a1.j.b
            // The measure policy is built from h_2.c and a1.a_2.N and applied to the node emitted
            // below.
            val measurePolicy = c0.w_2.a(h_2.c, a1.a_2.N, composer)
            composer.e0(-1323940314)
            val compositeKeyHash = composer.N
            val localMap = composer.o()
            val nodeFactory = u1.j.b
            val skippableContent = p0_2.t(modifier)
            composer.h0()
            // h0 must precede this branch. composer.M chooses between passing nodeFactory to n and
            // calling s0.
            if (composer.M) {
                composer.n(nodeFactory)
            } else {
                composer.s0()
            }
            // Both updates go through x_2.S after the node call, so they act on the node just
            // opened or reused.
            x_2.S(u1.j.e, measurePolicy, composer)
            x_2.S(u1.j.d, localMap, composer)
            val setCompositeKeyHash = u1.j.f
            // Writes the key hash only while composer.M is set or when the stored value H()
            // differs from composer.N. This avoids a redundant write on every pass.
            if (composer.M || composer.H() != compositeKeyHash) {
                v6.d_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            skippableContent.invoke(z1_2(composer), composer, 0)
            composer.e0(2058660585)
            rl.j.e(
                null, text, null, false, false, l1_2.m(composer, 171510645, v_2(secondState, 1)),
                l1_2.m(composer, 750276790, e0.j0_2(model, enabled, controller, 2)), composer, 1769478, 28
            )
            // These four calls close, in reverse order, the groups opened by e0(2058660585), h0,
            // e0(-1323940314) and e0(-483455358). Only the node group is closed with true.
            composer.t(false)
            composer.t(true)
            composer.t(false)
            composer.t(false)
            val scope = composer.x()
            if (scope != null) {
                // The lambda captures the original arguments, so a later restart re-runs this
                // function with the same inputs.
                scope.d = a0_2(enabled, model, controller, changed, 1)
            }
        }

        @JvmStatic
        fun createDensity(context: Context): c_2 {
            val density = context.resources.displayMetrics.density
            val fontScale = context.resources.configuration.fontScale
            // Example: a device with density 2.0 and font scale 1.15 yields c_2(2.0, 1.15). Both
            // values are read fresh on each call.
            return c_2(density, fontScale)
        }

        @JvmStatic
        fun ItemsList(modifier: a1.m_2, content: gp.e_2, composer: w_2, changed: Int) {
            composer.f0(2036134589)
            // changed carries a 3-bit slot for each parameter. When a slot is empty, the value is
            // compared: a change adds 4, 32 or 256, while no change adds 2, 16 or 128. Slot 0
            // always compares null.
            var dirty: Int = if ((changed and 14) == 0) (if (composer.f(null)) 4 else 2) or changed else changed
            if ((changed and 112) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 32 else 16)
            }
            if ((changed and 896) == 0) {
                dirty = dirty or (if (composer.h(content)) 256 else 128)
            }
            // 146 is 2 + 16 + 128, the three no-change values set above. The body is skipped only
            // when every slot reads as unchanged and composer.F() is true.
            if ((dirty and 731) == 146 && composer.F()) {
                composer.Y()
            } else {
                composer.e0(-492369756)
                var cached = composer.H()
                // When H() returns the p0.k_2.a sentinel, a new a2_2 is made with a non-null
                // marker in a and an empty list in b, then stored through q0. That non-null marker
                // forces the rebuild below on the first pass.
                if (cached == p0.k_2.a) {
                    val newState = a2_2()
                    cached = newState
                    newState.a = Any()
                    newState.b = ArrayList<Any?>()
                    composer.q0(cached)
                }
                composer.t(false)
                val state = cached as a2_2
                // After a rebuild, state.a is null, so later passes keep the existing items.
                val keyUnchanged = null == state.a
                val items = state.b
                if (!keyUnchanged) {
                    state.a = null
                    // Builds one null key per existing item and makes sure a null key is present.
                    // Example: on the first pass items is empty, so keys is [] and keyList becomes
                    // [null]. That yields exactly one entry after the loop.
                    val keys = ArrayList<Any?>(uo.n_2.P(items, 10))
                    for (item in items) {
                        keys.add(null)
                    }
                    val keyList = uo.l_2.z0(keys)
                    if (!keyList.contains(null)) {
                        keyList.add(null)
                    }
                    items.clear()
                    for (key in uo.l_2.a0(keyList)) {
                        if (key != null) {
                            // Only null keys are accepted; any other key throws ClassCastException
                            // before items is refilled.
                            throw ClassCastException()
                        }
                        items.add(l0.z1_2(l1_2.m(composer, -94104314, x0_2(4, keyList, state))))
                    }
                }
                composer.e0(733328855)
                val measurePolicy = r_2.c(a1.a_2.a, false, composer)
                composer.e0(-1323940314)
                val compositeKeyHash = composer.N
                val localMap = composer.o()
                val nodeFactory = u1.j.b
                val skippableContent = p0_2.t(modifier)
                composer.h0()
                if (composer.M) {
                    composer.n(nodeFactory)
                } else {
                    composer.s0()
                }
                x_2.S(u1.j.e, measurePolicy, composer)
                x_2.S(u1.j.d, localMap, composer)
                val setCompositeKeyHash = u1.j.f
                if (composer.M || composer.H() != compositeKeyHash) {
                    v6.d_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                skippableContent.invoke(z1_2(composer), composer, 0)
                composer.e0(2058660585)
                // Throws if no recompose scope is active. The scope's a field gets bit 1 set and
                // is kept in state.c.
                val recomposeScope = composer.C() ?: throw IllegalStateException("no recompose scope found")
                recomposeScope.a = recomposeScope.a or 1
                state.c = recomposeScope
                composer.e0(-1656513320)
                val size = items.size
                // Each stored entry is invoked with a wrapper around content inside its own c0
                // group, which the t(false) call closes.
                for (index in 0 until size) {
                    val item = items[index] as l0.z1_2
                    composer.c0(-208579897, null)
                    val itemContent = l1_2.m(composer, 2041982076, z_2(content, dirty, 2))
                    item.a.invoke(itemContent, composer, 6)
                    composer.t(false)
                }
                // Closes the remaining groups opened for the box node in one call, and the next
                // t(false) closes the group of the non-skipped branch.
                v6.d_2.p(composer, false, false, true, false)
                composer.t(false)
            }
            val scope = composer.x()
            if (scope != null) {
                // Restarts with the caller's original modifier, content and changed values.
                scope.d = al.w_2(modifier, content, changed, 22)
            }
        }

        @JvmStatic
        fun SnackbarHost(
            hostState: h4_2,
            modifier: a1.m_2,
            content: gp.e_2,
            composer: w_2,
            changed: Int,
        ) {
            var modifier = modifier
            var content = content
            composer.f0(431012348)
            // Only hostState gets a compared slot. Or-ing in 432 fixes the other two slots, so
            // (432 and 731) contributes 144 of the 146 needed for skipping. The skip check then
            // hinges on the hostState slot reading 2.
            val i = (if ((changed and 14) == 0) (if (composer.f(hostState)) 4 else 2) or changed else changed) or 432
            if ((i and 731) == 146 && composer.F()) {
                composer.Y()
            } else {
                // On the executed branch, both parameters are replaced by these fixed values.
                // Because modifier and content are vars, the restart lambda below captures the
                // replacements.
                modifier = a1.j.b
                content = t0_2.a
                val a2 = hostState.a
                // hostState.a must hold null both before and after the x_2.e call; otherwise
                // ClassCastException is thrown.
                if (a2.value != null) {
                    throw ClassCastException()
                }
                val f_ = composer.l(w0_2.a) as v1.f_2
                x_2.e(e4_2(f_, null), null, composer)
                if (a2.value != null) {
                    throw ClassCastException()
                }
                // i and 1008 clears the lowest four bits of i, so ItemsList recomputes the
                // hostState slot and the bit above it itself.
                ItemsList(modifier, content, composer, i and 1008)
            }
            val scope = composer.x()
            if (scope != null) {
                scope.d = bk.f_2(changed, 10, hostState, modifier, content)
            }
        }

        @JvmStatic
        fun readFileAsString(file: File): String {
            var raf: RandomAccessFile? = null
            try {
                raf = RandomAccessFile(file, "r")
                // The whole file is read in one buffer sized by its length. An empty file and any
                // failure both return "", because exceptions are logged here and not rethrown.
                val fileLength = raf.length().toInt()
                val fileContent = ByteArray(fileLength)
                raf.readFully(fileContent)
                return String(fileContent, Charsets.UTF_8)
            } catch (e: Exception) {
                lq.a_2.a(ViewFinder::class.java, e)
            } finally {
                // Closes raf through d_2.k even when opening failed and raf is still null.
                d_2.k(ViewFinder::class.java, raf)
            }
            return ""
        }

        /** Writes a String to a File */
        @JvmStatic
        fun writeStringToFile(file: File, text: String) {
            var fileOutputStream: FileOutputStream? = null
            try {
                fileOutputStream = FileOutputStream(file)
                // FileOutputStream opened without append truncates an existing file. Kotlin's
                // toByteArray encodes as UTF-8. Failures are logged and swallowed, so the caller
                // gets no signal.
                fileOutputStream.write(text.toByteArray())
            } catch (e: Exception) {
                lq.a_2.a(ViewFinder::class.java, e)
            } finally {
                d_2.k(ViewFinder::class.java, fileOutputStream)
            }
        }

        @JvmStatic
        fun checkIndex(index: Int, list: List<*>) {
            val listSize = list.size

            // Valid indices are 0 to size - 1, so an empty list rejects every index.
            if (index < 0 || index >= listSize) {
                throw IndexOutOfBoundsException("Index $index is out of bounds. The list has $listSize elements.")
            }
        }

        @JvmStatic
        fun checkRange(fromIndex: Int, toIndex: Int, list: List<*>) {
            val listSize = list.size

            // The order check runs first. Example: (5, 3) on a two-element list throws
            // IllegalArgumentException, not IndexOutOfBoundsException. fromIndex equal to toIndex
            // is allowed, as is toIndex equal to size.
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("Indices are out of order. fromIndex ($fromIndex) is greater than toIndex ($toIndex).")
            }

            if (fromIndex < 0) {
                throw IndexOutOfBoundsException("fromIndex ($fromIndex) is less than 0.")
            }

            if (toIndex > listSize) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is more than than the list size ($listSize)")
            }
        }

        /** Reads all lines of the file joined without separators; null if nothing was read */
        @JvmStatic
        fun readTextLines(file: File): String? {
            var text: StringBuilder = StringBuilder()
            var reader: BufferedReader? = null
            try {
                reader = BufferedReader(FileReader(file))
                while (true) {
                    val line = reader.readLine() ?: break
                    // readLine drops line breaks, so the lines "ab" and "cd" are returned as
                    // "abcd".
                    text.append(line)
                }
            } catch (e: IOException) {
                // On IOException, "-403" is appended after whatever was already read. The result
                // is then non-empty, so null is returned only for a file that read without error
                // and held no characters. A missing file raises FileNotFoundException, an
                // IOException, and yields just "-403".
                text.append("-403")
                lq.a_2.a(ViewFinder::class.java, e)
            } finally {
                d_2.k(ViewFinder::class.java, reader)
            }
            if (text.toString().isNotEmpty()) {
                return text.toString()
            }
            return null
        }

        /** Builds a spec for the resolved uri, falling back to the first base uri for the key */
        @JvmStatic
        fun buildUriSpec(source: c5.m_2, baseUri: String, range: c5.j, flags: Int): w4.l_2 {
            val builder = w4.k_2()
            // The uri is derived from baseUri and range.c, while range.a and range.b fill d and e.
            // builder.b is not assigned here.
            builder.a = u4.a_2.y(baseUri, range.c)
            builder.d = range.a
            builder.e = range.b
            val key = source.b()
            // If source.b() is null, the key comes from the first entry of source.t. An empty list
            // then throws when indexed.
            builder.f = key ?: u4.a_2.y((source.t[0] as c5.b_2).a, range.c).toString()
            builder.g = flags
            builder.c = g1_2.J
            // u4.a_2.k is passed builder.a with the message "The uri must be set." before the spec
            // is built.
            u4.a_2.k(builder.a, "The uri must be set.")
            return w4.l_2(builder.a, builder.b, null, builder.c, builder.d, builder.e, builder.f, builder.g)
        }

        @JvmStatic
        fun deleteCacheFile(fileToDelete: File): Boolean {
            try {
                // Returns false when the file is absent, when delete() fails, or when an exception
                // is caught and logged.
                if (fileToDelete.exists()) {
                    lq.a_2.b(
                        "deleting CachedConfigDataFromDisk",
                        0,
                        ViewFinder::class.java
                    )
                    return fileToDelete.delete()
                }
            } catch (e: Exception) {
                lq.a_2.a(ViewFinder::class.java, e)
            }
            return false
        }

        /** Clamps value between startValue and endValue */
        @JvmStatic
        fun clampFloat(fraction: Float, startValue: Float, endValue: Float): Float {
            return when {
                // A NaN fraction fails both comparisons and is returned as NaN. If startValue
                // exceeds endValue, values below startValue still get startValue. Example:
                // clampFloat(1.5, 0, 1) gives 1.
                fraction < startValue -> startValue
                fraction > endValue -> endValue
                else -> fraction
            }
        }

        /** Clamps value between startValue and endValue */
        @JvmStatic
        fun clampInt(fraction: Int, startValue: Int, endValue: Int): Int {
            return when {
                // Example: clampInt(-3, 0, 10) gives 0 and clampInt(7, 0, 10) gives 7. Both bounds
                // are inclusive.
                fraction < startValue -> startValue
                fraction > endValue -> endValue
                else -> fraction
            }
        }

        /** Closes the closeable, attaching a failure on close to the given cause if there is one */
        @JvmStatic
        fun closeFinally(closeable: Closeable?, cause: Throwable?) {
            if (closeable != null) {
                // Without a cause, a failure in close propagates to the caller. With a cause, the
                // close failure is handed to h2_2.g and never thrown, so it does not replace the
                // cause.
                if (cause == null) {
                    closeable.close()
                } else {
                    try {
                        closeable.close()
                    } catch (closeException: Throwable) {
                        h2_2.g(cause, closeException)
                    }
                }
            }
        }

        @JvmStatic
        fun createRequestIoException(e: IOException, url: String?): cj.a_2 {
            val wrappedUrl = "($url)"
            // Joins "Stripe" with a parenthesised url using single spaces. The url is included
            // only when it is non-null and pp.t_2.u0(url) is false. Example: url "abc" gives
            // "Stripe (abc)".
            val target = uo.l_2.j0(
                uo.k_2.G(arrayOf<String?>("Stripe", if (url == null || pp.t_2.u0(url)) null else wrappedUrl)),
                " ", null, null, null, 62
            )
            // The original IOException is passed as the second argument alongside the built
            // message, and its own message is embedded in the text.
            return cj.a_2(
                v6.d_2.i(
                    "IOException during API request to ", target, ": ", e.message,
                    ". Please check your internet connection and try again. If this problem persists, you should check Stripe's service status at https://twitter.com/stripestatus, or let us know at support@stripe.com."
                ),
                e
            )
        }

        @JvmStatic
        fun createTranslationAnimator(
            view: View,
            targetValues: i0_2,
            captureStartX: Int,
            captureStartY: Int,
            startX: Float,
            startY: Float,
            endX: Float,
            endY: Float,
            interpolator: TimeInterpolator?,
            listener: a8.t_2,
        ): ObjectAnimator? {
            val translationX = view.translationX
            val translationY = view.translationY
            var terminalX = startX
            var terminalY = startY
            // A position saved in the tag R.id.transition_position on targetValues.b overrides
            // startX and startY. It is rebased from the capture start onto the current
            // translation. Example: saved [120, 40], capture start 100 and 30, translation 5 and 0
            // give terminal 25 and 10.
            val values =
                targetValues.b.getTag(R.id.transition_position) as IntArray?
            if (values != null) {
                terminalX = values[0] - captureStartX + translationX
                terminalY = values[1] - captureStartY + translationY
            }
            // The view is moved to the starting point now, so the animation begins there rather
            // than at its old translation.
            view.translationX = terminalX
            view.translationY = terminalY
            // No animator is created when the start already equals the end. The view is still left
            // at that position.
            if (terminalX == endX && terminalY == endY) {
                return null
            }
            val holderX =
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X, terminalX, endX)
            val holderY =
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, terminalY, endY)
            val anim = ObjectAnimator.ofPropertyValuesHolder(
                view,
                holderX, holderY
            )
            // The listener keeps the translation values the view had on entry. It is registered
            // both with the given listener and on the animator.
            val animListener: a8.j0_2 =
                a8.j0_2(view, targetValues.b, translationX, translationY)
            listener.a(animListener)
            anim.addListener(animListener)
            anim.interpolator = interpolator
            return anim
        }

        @JvmStatic
        fun intsEqual(one: Int, two: Int): Boolean {
            return one == two
        }

        @JvmStatic
        fun interleaveBits(positionLists: LongArray, idx: Int, value: Long) {
            val spread = jq.h_2.l(
                1,
                jq.h_2.l(
                    2,
                    jq.h_2.l(4, jq.h_2.l(8, jq.h_2.l(16, value, 4294901760L), 280375465148160L), 67555025218437360L),
                    868082074056920076L
                ),
                2459565876494606882L
            )
            // The mask keeps the odd bit positions; the second word takes the even bits moved up by one
            positionLists[idx] = spread and -0x5555555555555556L
            positionLists[idx + 1] = spread shl 1 and -0x5555555555555556L
        }

        @JvmStatic
        fun joinWithSeparator(str: String, list: List<*>): String {
            val result = StringBuilder()
            result.append("")
            var matchLength = 0

            for (item in list) {
                // The separator goes before every item except the first, so an empty list gives ""
                // and ["a", 1, 'c'] with ", " gives "a, 1, c".
                if (++matchLength > 1) {
                    result.append(str)
                }

                // The nullable check also admits null items, and appending a null CharSequence
                // writes "null".
                if (item is CharSequence?) {
                    result.append(item)
                } else if (item is Char) {
                    result.append(item)
                } else {
                    result.append(item.toString())
                }
            }

            result.append("")
            return result.toString()
        }

        @JvmStatic
        @Throws(
            ClassNotFoundException::class,
            IllegalAccessException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class
        )
        fun loadWebViewProviderFactory(): InvocationHandler {
            val loader: ClassLoader
            // On API 28 and higher, the class loader comes from j8.e_2.b(). Below that, it is
            // taken from the object returned by the hidden static WebView.getFactory, reached
            // through setAccessible.
            if (Build.VERSION.SDK_INT >= 28) {
                loader = j8.e_2.b()
            } else {
                val chromiumWebViewFactoryProvider: Any?
                try {
                    val webViewProviderField =
                        WebView::class.java.getDeclaredMethod("getFactory")
                    webViewProviderField.setAccessible(true)
                    chromiumWebViewFactoryProvider = webViewProviderField.invoke(null)
                } catch (e: NoSuchMethodException) {
                    // Reflection failures in the pre-28 path are wrapped in RuntimeException.
                    // Failures in the shared lookup below propagate as the declared checked
                    // exceptions.
                    throw RuntimeException(e)
                } catch (e: InvocationTargetException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
                loader = chromiumWebViewFactoryProvider!!.javaClass
                    .classLoader
            }

            // Passing false loads the class without running its static initializers. The static
            // factory method is then invoked with a null receiver.
            val clazz =
                Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, loader)
            val providerFactory =
                clazz.getDeclaredMethod("createWebViewProviderFactory")
            return providerFactory.invoke(null) as InvocationHandler
        }

        /** Returns the first view with the id found below one of the direct children */
        @JvmStatic
        fun findViewByIdRecursive(id: Int, view: View?): View? {
            // A view that is not a ViewGroup returns null, and the given view's own id is never
            // tested. Children are tried in index order. findViewById also matches a child whose
            // own id equals id.
            if (view is ViewGroup) {
                val groupView = view
                val childCount = groupView.childCount

                for (i in 0 until childCount) {
                    val childView = groupView.getChildAt(i)
                    val targetView = childView.findViewById<View>(id)
                    if (targetView != null) {
                        return targetView
                    }
                }
            }

            return null
        }

        @JvmStatic
        fun binarySearchParagraphStart(offset: Int, paragraphInfoList: List<*>): Int {
            var low = 0
            var high = paragraphInfoList.size - 1

            while (low <= high) {
                // ushr keeps the midpoint correct even if low + high overflows into the sign bit.
                val mid = (low + high).ushr(1)

                val midVal = paragraphInfoList[mid] as l_2
                val comparison = when {
                    midVal.b <= offset -> if (midVal.c > offset) 0 else -1
                    else -> 1
                }

                when {
                    comparison < 0 -> low = mid + 1
                    comparison > 0 -> high = mid - 1
                    else -> return mid  // Found the paragraph containing the offset
                }
            }
            return -(low + 1)  // No paragraph contains the offset
        }

        @JvmStatic
        fun binarySearchParagraphEnd(offset: Int, paragraphInfoList: List<*>): Int {
            var low = 0
            var high = paragraphInfoList.size - 1

            while (low <= high) {
                val mid = (low + high).ushr(1)

                val midVal = paragraphInfoList[mid] as l_2
                val comparison = when {
                    midVal.d <= offset -> if (midVal.e > offset) 0 else -1
                    else -> 1
                }

                when {
                    comparison < 0 -> low = mid + 1
                    comparison > 0 -> high = mid - 1
                    else -> return mid  // Found the paragraph containing the offset
                }
            }
            return -(low + 1)  // No paragraph contains the offset
        }

        @JvmStatic
        fun binarySearchParagraphTop(paragraphInfoList: ArrayList<*>, offset: Float): Int {
            var low = 0
            var high = paragraphInfoList.size - 1

            while (low <= high) {
                val mid = (low + high).ushr(1)

                val midVal = paragraphInfoList[mid] as l_2

                val comparison = when {
                    midVal.f <= offset -> if (midVal.g > offset) 0 else -1
                    else -> 1
                }

                when {
                    comparison < 0 -> low = mid + 1
                    comparison > 0 -> high = mid - 1
                    else -> return mid  // Found the paragraph containing the offset
                }
            }
            return -(low + 1)  // No paragraph contains the offset
        }

        @JvmStatic
        fun parseAuthenticationResult(obj: JSONObject): fm.i_2 {
            // optString returns an empty string for a missing key, so each field is a string that
            // may be empty. The ?.let below therefore always runs, and em.p0_2 can receive "".
            val threeDSServerTransId = obj.optString("threeDSServerTransID")
            val acsTransId = obj.optString("acsTransID")
            val dSTransId = obj.optString("dsTransID")
            val errorCode = obj.optString("errorCode")
            val errorComponentCode = obj.optString("errorComponent")

            // Find the matching SDK error component
            val sdkErrorComponent = fm.h_2.entries.find {
                it.code == errorComponentCode
            }

            val errorDescription = obj.optString("errorDescription")
            val errorDetails = obj.optString("errorDetail")
            val errorMessageType = obj.optString("errorMessageType")
            val messageVersion = obj.optString("messageVersion")
            val sdkTransIdString = obj.optString("sdkTransID")
            val sdkTransId =
                sdkTransIdString?.let { em.p0_2(it) }

            return fm.i_2(
                threeDSServerTransId, acsTransId, dSTransId, errorCode, sdkErrorComponent, errorDescription,
                errorDetails, errorMessageType, messageVersion, sdkTransId
            )
        }

    }
}
