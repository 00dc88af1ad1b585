/*
 * Adapts one stored target object to many unrelated callback interfaces. Each constructor sets
 * kind and fills target with a specific object, and each interface method casts target to the type
 * it needs, so a method works only on an instance built with the matching constructor; a mismatch
 * fails with a ClassCastException. onApplyWindowInsets is the only method that reads kind, and it
 * uses it to choose between an app bar and a coordinator layout. The class also holds a SHA-256
 * key derivation, offset mapping between raw and masked text, keyboard show and hide helpers, and
 * an error corrector that uses the GaloisField stored as target.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.support

import accessibility.ViewCommand
import android.media.AudioAttributes
import android.os.Build
import android.text.SpannableStringBuilder
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.OnApplyWindowInsetsListener as InsetsApplier
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat as WindowInsetsState
import animation.ItemGetter
import animation.SpecProvider
import animation.SpringConfig
import arrays.ArrayUtils
import audio.AudioAttributesApi29
import audio.AudioAttributesApi32
import audio.ScanResult
import bytes.ByteUtils
import com.prolificinteractive.materialcalendarview.format.TitleFormatter as TitleFormat
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.behavior.SwipeDismissBehavior
import com.paypal.android.platform.authsdk.authcommon.ChallengeResult
import com.paypal.android.platform.authsdk.authinterface.AuthenticationTokensProvider
import com.prolificinteractive.materialcalendarview.CalendarDay
import androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams as LayoutParamsCompat
import crypto.KeyDerivationException
import device.BuildVersion
import errors.OverflowException
import input.ReverseOffsetMap
import keyboard.WindowCallbackHelper
import mask.EditState
import pattern.PatternHolder
import app.util.RuntimeHelper
import provider.ValueProvider
import reedsolomon.DecodeException
import reedsolomon.GaloisField
import app.crypto.DigestProvider
import state.ResultHolder
import text.ForwardOffsetMap
import app.shim.ObjectWrapper
import util.ValueHolder

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Objects

import javax.crypto.spec.SecretKeySpec

class DelegatingAdapter : InsetsApplier, ForwardOffsetMap, ValueProvider, ViewCommand, TitleFormat,
    ReverseOffsetMap, SpecProvider, AuthenticationTokensProvider {
    /**
     * Tag chosen by the constructor; only onApplyWindowInsets reads it (1 means app bar, anything
     * else means coordinator layout).
     */
    val kind: Int
    /**
     * The delegate that every method casts to its own expected type.
     */
    var target: Any? = null

    /**
     * Generic form: the caller picks both the tag and the target, for example an AppBarLayout with
     * kind 1.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(k: Int) {
        this.kind = k
        // 13 gives the ValueHolder that deriveKey reads. 14 leaves target null, which makes the
        // keyboard helpers return without acting. Any other value stores the ObjectWrapper used by
        // matchesEntirely.
        when (k) {
            13 -> this.target = ValueHolder(22)
            14 -> {}
            else -> {
                this.target = ObjectWrapper(100)
            }
        }
    }

    /**
     * Month label source for formatTitle, which indexes entries 0 to 11, so fewer than 12 labels
     * is rejected up front.
     */
    constructor(array: Array<CharSequence?>?) {
        this.kind = 4
        if (array == null) {
            throw IllegalArgumentException("Label array cannot be null")
        }
        if (array.size < 12) {
            throw IllegalArgumentException("Label array is too short")
        }
        this.target = array
    }

    /**
     * The scanResult argument is not read; target becomes built AudioAttributes, with extra
     * configuration applied only on SDK 29+ and SDK 32+.
     */
    constructor(scanResult: ScanResult) {
        this.kind = 6
        val builderSetAllFlags: AudioAttributes.Builder =
            AudioAttributes.Builder().setContentType(0).setFlags(0).setUsage(1)
        if (BuildVersion.sdkInt >= 29) {
            AudioAttributesApi29.configure(builderSetAllFlags, 1)
        }
        if (BuildVersion.sdkInt >= 32) {
            AudioAttributesApi32.configure(builderSetAllFlags, 0)
        }
        this.target = builderSetAllFlags.build()
    }

    constructor(view: View?, window: Window) {
        this.kind = 0
        val d = WindowCallbackHelper(view)
        // Picks the insets controller variant for the running SDK level. Only the API 30 variant
        // wraps the platform controller and also needs the window assigned afterwards.
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = InsetsControllerApi30(window.insetsController, d)
            controller.window = window
            this.target = controller
        } else if (Build.VERSION.SDK_INT >= 26) {
            this.target = InsetsControllerApi26(window, d)
        } else if (Build.VERSION.SDK_INT >= 23) {
            this.target = InsetsControllerApi23(window, d)
        } else {
            this.target = InsetsControllerBase(window, d)
        }
    }

    constructor(f: Float, f2: Float) {
        this.kind = 15
        // The third argument is fixed; get() hands this config back regardless of index.
        this.target = SpringConfig(f, f2, 0.01f)
    }

    /**
     * Derives a 256-bit AES key from [ikm] and the concatenated extra inputs using SHA-256.
     */
    fun deriveKey(
        ikm: SecretKeySpec,
        bArray: ByteArray,
        bArray1: ByteArray,
        bArray2: ByteArray,
        bArray3: ByteArray,
        bArray4: ByteArray
    ): SecretKeySpec {
        // Every block hashes counter || ikm || this concatenation, so the extra inputs act as one
        // context string.
        val bArrayN = ArrayUtils.concat(bArray, bArray1, bArray2, bArray3, bArray4)
        val byteArrayOutputStream = ByteArrayOutputStream()
        // Needs a target built as ValueHolder (kind 13 or the generic constructor). A null value
        // falls back to the default provider lookup.
        val iHashFactory = (this.target as ValueHolder).value as DigestProvider?
        val messageDigest: MessageDigest
        try {
            messageDigest = if (iHashFactory == null) {
                MessageDigest.getInstance("SHA-256")
            } else {
                MessageDigest.getInstance("SHA-256", iHashFactory)
            }
        } catch (noSuchAlgorithmException: NoSuchAlgorithmException) {
            throw KeyDerivationException("Couldn't get message digest for KDF: " + noSuchAlgorithmException.message, noSuchAlgorithmException)
        }
        var i = 1
        while (true) {
            // Digest size in bits, checked against Int range before use in the block count.
            val j = 8L * messageDigest.digestLength
            val i2 = j.toInt()
            if (i2.toLong() != j) {
                throw OverflowException("Integer overflow")
            }
            // The loop runs while i <= (bits + 255) / bits. For SHA-256, bits = 256 and (256 +
            // 255) / 256 = 1, so exactly one block with counter 1 is produced.
            if (i.toLong() > (i2 + 255).toLong() / i2.toLong()) {
                break
            }
            // Counter goes first, then key material, then the optional context, so changing this
            // order changes every derived key.
            messageDigest.update(ByteUtils.intToBytes(i))
            messageDigest.update(ikm.encoded)
            if (bArrayN != null) {
                messageDigest.update(bArrayN)
            }
            try {
                byteArrayOutputStream.write(messageDigest.digest())
                i++
            } catch (ioe: IOException) {
                throw KeyDerivationException("Couldn't write derived key: " + ioe.message, ioe)
            }
        }
        val byteArray = byteArrayOutputStream.toByteArray()
        // The key is always 32 bytes; longer output is cut to its first 32 bytes.
        return if (byteArray.size == 32) SecretKeySpec(byteArray, "AES") else SecretKeySpec(ArrayUtils.copyOfRange(byteArray, 0, 32), "AES")
    }

    override fun provide(): Any? {
        // Requires target to be a ResultHolder.
        return (this.target as ResultHolder).value
    }

    override fun formatTitle(day: CalendarDay): CharSequence {
        // monthValue runs 1 to 12, so March reads label index 2. The year is appended after a
        // space, giving for example "<label> 2024".
        return SpannableStringBuilder().append((this.target as Array<CharSequence?>)[day.date.monthValue - 1]).append(" ").append(day.date.year.toString() + "")
    }

    override fun perform(view: View): Boolean {
        val swipeDismissBehavior = this.target as SwipeDismissBehavior<*>
        if (swipeDismissBehavior.canSwipeDismissView(view)) {
            var z = false
            // Layout direction 1 is right-to-left.
            val z2 = view.layoutDirection == 1
            val i = swipeDismissBehavior.swipeDirection
            // The view is pushed left (negative offset) when swiping start-to-end in RTL or
            // end-to-start in LTR. Otherwise it moves right by its own width.
            if ((i == 0 && z2) || (i == 1 && !z2)) {
                z = true
            }
            val i2 = (if (z) -1 else 1) * view.width
            ViewCompat.offsetLeftAndRight(view, i2)
            // After the offset and fade, the listener is told right away, with no animation, and
            // true reports the action handled.
            view.alpha = 0.0f
            val onDismissListener = swipeDismissBehavior.listener
            onDismissListener?.onDismiss(view)
            return true
        }
        return false
    }

    fun hideKeyboard() {
        // A null target, as left by the kind 14 constructor, makes this a no-op.
        val view = this.target as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager).hideSoftInputFromWindow(
                view.windowToken, 0
            )
        }
    }

    override fun get(i: Int): ItemGetter? {
        // The index is ignored; the same SpringConfig, or null, is returned for every position.
        return this.target as SpringConfig?
    }

    override fun getAccessToken(): String {
        // Valid only once the challenge has completed; any other ChallengeResult subtype fails the
        // cast.
        return ((this.target as ChallengeResult) as ChallengeResult.Completed).data.userAccessToken
    }

    override fun getAuthHeaders(): MutableMap<String, String> {
        TODO("Not yet implemented")
    }

    override fun getIdToken(): String {
        return ((this.target as ChallengeResult) as ChallengeResult.Completed).data.idToken
    }

    override fun getResultServiceMetadata(): MutableMap<String, String>? {
        TODO("Not yet implemented")
    }

    fun matchesEntirely(charSequence: CharSequence, iCatalog: PatternHolder): Boolean {
        // An empty pattern never matches, even against empty input.
        if (iCatalog.pattern.length == 0) {
            return false
        }
        val matcherMatcher = (this.target as ObjectWrapper).toString(iCatalog.pattern).matcher(charSequence)
        // lookingAt checks for a prefix match first; the full-match test runs only when that
        // passes.
        return if (!matcherMatcher.lookingAt()) false else matcherMatcher.matches()
    }

    // Maps an offset in the masked text back to the raw text by dropping the mask's literal characters.
    override fun toOriginal(i: Int): Int {
        // Without a mask, offsets pass through unchanged, the same as in toTransformed.
        val string = (this.target as EditState).config.mask ?: return i
        if (i == 0) {
            return 0
        }
        // Counts literal (non-'#') mask characters before offset i. With mask "##-##" and i = 3,
        // the prefix "##-" has one literal, giving 2.
        val iMin = Math.min(i, string.length)
        val sb = StringBuilder()
        val charSequenceSubstring: String = string.substring(0, iMin)
        val length = charSequenceSubstring.length
        for (i2 in 0 until length) {
            val cCharAt = charSequenceSubstring[i2]
            if (cCharAt != '#') {
                sb.append(cCharAt)
            }
        }
        val strSb = sb.toString()
        val iLength = strSb.length
        // Past the mask end one more is subtracted. With "##-##" and i = 7: 7 - (1 + 1) = 5.
        return i - (if (i > string.length) 1 + iLength else iLength)
    }

    fun showKeyboard() {
        // Nothing happens without an anchor view.
        val anchor = this.target as View? ?: return
        var view: View?
        if (!anchor.isInEditMode && !anchor.onCheckIsTextEditor()) {
            view = anchor.rootView.findFocus()
        } else {
            anchor.requestFocus()
            view = anchor
        }
        // Falls back to the window's content view when nothing has focus.
        if (view == null) {
            view = anchor.rootView.findViewById<View>(android.R.id.content)
        }
        // Work is posted only while the window has focus, so the request runs after pending
        // layout.
        if (view != null && view.hasWindowFocus()) {
            view.post(com.paypal.pyplcheckout.utils.a_2(view, 3))
        }
    }

    override fun onApplyWindowInsets(view: View, windowInsetsCompat: WindowInsetsState): WindowInsetsState {
        when (this.kind) {
            1 -> {
                val behaviorController = this.target as AppBarLayout
                // Insets are remembered only when the bar fits system windows; otherwise null is
                // stored, so the equality check still detects a change.
                val windowInsetsCompat2: WindowInsetsState? = if (behaviorController.fitsSystemWindows) windowInsetsCompat else null
                if (!Objects.equals(behaviorController.lastInsets, windowInsetsCompat2)) {
                    behaviorController.lastInsets = windowInsetsCompat2
                    // Drawing is enabled only when a status bar foreground exists and there is a
                    // top inset to paint it into.
                    behaviorController.setWillNotDraw(!(behaviorController.statusBarForeground != null && behaviorController.topInset > 0))
                    behaviorController.requestLayout()
                }
                // The incoming insets are returned unconsumed.
                return windowInsetsCompat
            }
            else -> {
                val coordinatorLayout = this.target as CoordinatorLayout
                var windowInsetsCompat3: WindowInsetsState = windowInsetsCompat
                // Repeated identical insets skip all work, including the relayout.
                if (!Objects.equals(coordinatorLayout.mLastInsets, windowInsetsCompat3)) {
                    coordinatorLayout.mLastInsets = windowInsetsCompat3
                    val zD = windowInsetsCompat3.systemWindowInsetTop > 0
                    coordinatorLayout.mDrawStatusBarBackground = zD
                    // The view stays drawable if either the status bar background or its own
                    // background needs painting.
                    coordinatorLayout.setWillNotDraw(!zD && coordinatorLayout.background == null)
                    if (!windowInsetsCompat3.isConsumed) {
                        var i = 0
                        val childCount: Int = coordinatorLayout.childCount
                        while (true) {
                            if (i >= childCount) {
                                break
                            }
                            val childAt: View = coordinatorLayout.getChildAt(i)
                            // Only children that fit system windows and have a behavior get the
                            // insets, in child order. Each behavior receives the insets left by
                            // the previous one, and dispatch stops once they are consumed.
                            if (childAt.fitsSystemWindows) {
                                val windowInsetsListener = (childAt.layoutParams as LayoutParamsCompat).behavior
                                if (windowInsetsListener != null) {
                                    windowInsetsCompat3 = windowInsetsListener.onApplyWindowInsets(coordinatorLayout, childAt, windowInsetsCompat3)
                                    if (windowInsetsCompat3.isConsumed) {
                                        break
                                    }
                                }
                            }
                            i++
                        }
                    }
                    coordinatorLayout.requestLayout()
                }
                // Returns whatever the behaviors left, which may be consumed.
                return windowInsetsCompat3
            }
        }
    }

    // Maps an offset in the raw text to the position after the matching '#' slot of the mask.
    override fun toTransformed(i: Int): Int {
        val c = (this.target as EditState).config.mask ?: return i
        if (i == 0) {
            return 0
        }
        val length = c.length
        var i2 = 0
        var i3 = 0
        var i4 = -1
        // Counts '#' slots and records the 1-based mask position of the i-th slot. With "##-##"
        // and i = 3, the third '#' is at position 4, so 4 is returned.
        for (i5 in 0 until length) {
            val cCharAt = c.get(i5)
            i2++
            if (cCharAt == '#') {
                i3++
                if (i3 == i) {
                    i4 = i2
                }
            }
        }
        // When the raw offset goes past every slot, the overflow is placed after the mask. With
        // "##-##" and i = 5: 5 - 4 + 6 = 7.
        return if (i4 != -1) i4 else i - i3 + (c.length + 1)
    }

    /**
     * Corrects received in place. Errors are found from syndromes, the extended Euclidean
     * algorithm, a Chien search and Forney's formula, and each error magnitude is XORed into its
     * position. Detected failure throws DecodeException.
     */
    fun correctErrors(received: IntArray, numSyndromes: Int) {
        var stripped = received
        if (received.isEmpty()) {
            throw IllegalArgumentException()
        }
        val length: Int = received.size
        // Strip leading 0 coefficients
        if (length > 1 && received[0] == 0) {
            var firstNonZero = 1
            while (firstNonZero < length && received[firstNonZero] == 0) {
                firstNonZero++
            }
            // An all-zero input collapses to the single coefficient 0; received itself is left
            // intact for the final correction.
            stripped = if (firstNonZero == length) intArrayOf(0) else received.copyOfRange(firstNonZero, length)
        }
        val field = this.target as GaloisField
        val syndrome = IntArray(numSyndromes)
        var noError = true
        for (iSyndrome in 0 until numSyndromes) {
            var eval: Int
            // Evaluates the polynomial, stored highest degree first, at alpha^(generatorBase +
            // iSyndrome). Evaluating at 0 yields the constant term, and at 1 the XOR of all
            // coefficients.
            val inverse = field.expTable[field.generatorBase + iSyndrome]
            if (inverse == 0) {
                eval = stripped[stripped.size - 1]
            } else {
                if (inverse == 1) {
                    // Just sum up all coefficients in the polynomial
                    eval = 0
                    for (cof in stripped) {
                        eval = eval xor cof
                    }
                } else {
                    eval = stripped[0]
                    for (c in 1 until stripped.size) {
                        // Horner's rule; addition in this field is XOR.
                        eval = field.multiply(inverse, eval) xor stripped[c]
                    }
                }
            }
            // Stored reversed so that S_i ends up as the coefficient of x^i in a highest-first
            // array.
            syndrome[numSyndromes - 1 - iSyndrome] = eval
            if (eval != 0) {
                noError = false
            }
        }
        // All syndromes zero means the word is already valid and nothing is changed.
        if (noError) {
            return
        }
        var divisor = RuntimeHelper(field, syndrome)
        if (numSyndromes < 0) {
            throw IllegalArgumentException()
        }
        // Builds x^numSyndromes: a leading 1 followed by zeros.
        val coefficients = IntArray(numSyndromes + 1)
        coefficients[0] = 1
        var remainder = RuntimeHelper(field, coefficients)
        // Orders the pair so that the first swap inside the loop divides the higher-degree
        // polynomial by the lower.
        if (remainder.getDegree() >= divisor.getDegree()) {
            val swap = remainder
            remainder = divisor
            divisor = swap
        }
        // Extended Euclidean algorithm
        val zero = field.zero
        var t = field.one
        var tLast = zero
        while (true) {
            val swap = remainder
            remainder = divisor
            divisor = swap
            // The loop stops once the remainder's degree falls below half the syndrome count. t is
            // then the unnormalised error locator, and divisor holds the evaluator.
            if (divisor.getDegree() < numSyndromes / 2) {
                break
            }
            if (divisor.isZero()) {
                throw DecodeException("r_{i-1} was zero")
            }
            // The leading-coefficient inverse is computed once per step and reused for every
            // quotient term.
            val dltInverse = field.inverse(divisor.getCoefficient(divisor.getDegree()))
            var quotient = zero
            while (remainder.getDegree() >= divisor.getDegree() && !remainder.isZero()) {
                val degreeDiff = remainder.getDegree() - divisor.getDegree()
                val scale = field.multiply(remainder.getCoefficient(remainder.getDegree()), dltInverse)
                if (degreeDiff < 0) {
                    throw IllegalArgumentException()
                }
                val monomial: RuntimeHelper
                if (scale == 0) {
                    monomial = zero
                } else {
                    // A highest-first array of length degreeDiff + 1 with only the first entry set
                    // represents scale·x^degreeDiff.
                    val monomialCoefficients = IntArray(degreeDiff + 1)
                    monomialCoefficients[0] = scale
                    monomial = RuntimeHelper(field, monomialCoefficients)
                }
                quotient = quotient.addPolynomial(monomial)
                if (degreeDiff < 0) {
                    throw IllegalArgumentException()
                }
                val divisorField = divisor.primary as GaloisField
                val term: RuntimeHelper
                if (scale == 0) {
                    term = divisorField.zero
                } else {
                    val divisorCoefficients = divisor.secondary as IntArray
                    val size = divisorCoefficients.size
                    // Trailing zeros shift the scaled divisor up by degreeDiff degrees, so adding
                    // it, which is the same as subtracting in characteristic 2, cancels the
                    // remainder's leading term.
                    val product = IntArray(degreeDiff + size)
                    for (k in 0 until size) {
                        product[k] = divisorField.multiply(divisorCoefficients[k], scale)
                    }
                    term = RuntimeHelper(divisorField, product)
                }
                remainder = remainder.addPolynomial(term)
            }
            val tField = t.primary as GaloisField
            val quotientField = quotient.primary as GaloisField
            if (!quotientField.equals(tField)) {
                throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
            }
            val product: RuntimeHelper
            if (!quotient.isZero() && !t.isZero()) {
                val quotientCoefficients = quotient.secondary as IntArray
                val quotientSize = quotientCoefficients.size
                val tCoefficients = t.secondary as IntArray
                val tSize = tCoefficients.size
                // Schoolbook product of the quotient and t, with XOR accumulation.
                val productCoefficients = IntArray(quotientSize + tSize - 1)
                for (a in 0 until quotientSize) {
                    val aCoefficient = quotientCoefficients[a]
                    for (b in 0 until tSize) {
                        productCoefficients[a + b] = productCoefficients[a + b] xor quotientField.multiply(aCoefficient, tCoefficients[b])
                    }
                }
                product = RuntimeHelper(quotientField, productCoefficients)
            } else {
                product = quotientField.zero
            }
            // newT = quotient·t + tLast, the next Bézout coefficient.
            val newT = product.addPolynomial(tLast)
            if (remainder.getDegree() >= divisor.getDegree()) {
                throw IllegalStateException("Division algorithm failed to reduce polynomial?")
            }
            tLast = t
            t = newT
        }
        val sigmaTildeAtZero = t.getCoefficient(0)
        // Normalising needs sigma(0) = 1, which is impossible when the constant term is 0.
        if (sigmaTildeAtZero == 0) {
            throw DecodeException("sigmaTilde(0) was zero")
        }
        val inverse = field.inverse(sigmaTildeAtZero)
        val sigma = t.scale(inverse)
        val omega = divisor.scale(inverse)

        // This is a direct application of Chien's search
        val numErrors: Int = sigma.getDegree()
        val errorLocations: IntArray
        // For degree one, sigma(x) = c·x + 1, whose root inverse is c itself, so no search is
        // needed.
        if (numErrors == 1) {
            errorLocations = intArrayOf(sigma.getCoefficient(1))
        } else {
            errorLocations = IntArray(numErrors)
            var e = 0
            var i = 1
            // Tries every nonzero field element; each root's inverse is an error location.
            while (i < field.size && e < numErrors) {
                if (sigma.evaluateAt(i) == 0) {
                    errorLocations[e] = field.inverse(i)
                    e++
                }
                i++
            }
            // Fewer roots than the locator's degree means the errors cannot be located.
            if (e != numErrors) {
                throw DecodeException("Error locator degree does not match number of roots")
            }
        }

        // This is directly applying Forney's Formula
        val s = errorLocations.size
        val errorMagnitudes = IntArray(s)
        for (i in 0 until s) {
            val xiInverse: Int = field.inverse(errorLocations[i])
            var denominator = 1
            for (j in 0 until s) {
                if (i != j) {
                    val term: Int = field.multiply(errorLocations[j], xiInverse)
                    // Adds 1 in the field by flipping the low bit, which is XOR with 1.
                    val termPlus1: Int = if ((term and 0x1) == 0) term or 1 else term and 1.inv()
                    denominator = field.multiply(denominator, termPlus1)
                }
            }
            errorMagnitudes[i] = field.multiply(omega.evaluateAt(xiInverse), field.inverse(denominator))
            // A nonzero generator base needs the extra factor of X_i^-1.
            if (field.generatorBase != 0) {
                errorMagnitudes[i] = field.multiply(errorMagnitudes[i], xiInverse)
            }
        }

        for (i in errorLocations.indices) {
            val location = errorLocations[i]
            if (location == 0) {
                throw IllegalArgumentException()
            }
            // The log of the location is the power of x counted from the end, mapped onto the
            // unstripped received array. A value beyond its length gives a negative index and is
            // rejected.
            val position: Int = received.size - 1 - field.logTable[location]
            if (position < 0) {
                throw DecodeException("Bad error location")
            }
            received[position] = received[position] xor errorMagnitudes[i]
        }
    }

    companion object {
        @JvmStatic
        fun withLengthPrefix(b: ByteArray?): ByteArray {
            var b = b
            // A null input is treated as empty, so the output is the encoded length 0 with no
            // payload.
            if (b == null) {
                b = ByteArray(0)
            }
            // The length comes before the bytes, so concatenated fields cannot be confused with
            // each other.
            return ArrayUtils.concat(ByteUtils.intToBytes(b.size), b)
        }
    }
}
