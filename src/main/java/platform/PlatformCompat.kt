/*
 * Groups unrelated platform adapters into one open class. It implements a clock, typeface and
 * holder creation, a data-binding reference factory, token validation, module version selection
 * and media output stubs that throw. A companion holds stateless HTTP and payment helpers. The
 * protocol helpers drop HTTP/1.0, and encodeProtocols writes each remaining name as a length byte
 * followed by its UTF-8 text. The instance methods share no state, so they can be called in any
 * order.
 */
package platform

import android.content.Context
import android.graphics.Typeface
import androidx.databinding.a0_2
import androidx.databinding.b0_2
import androidx.databinding.e_2
import androidx.databinding.w_2
import collections.ListUtils
import com.google.android.gms.internal.ads.k_2
import font.FontFamilyName
import font.FontStyle
import font.FontWeight
import font.TypefaceFactory
import holder.Holder
import holder.HolderFactory
import http.Protocol
import http.Response
import app.reservations.Buffer
import java.lang.ref.ReferenceQueue
import media.MediaOutput
import media.SeekInfo
import media.TrackOutput
import modules.VersionPolicy
import modules.VersionSource
import payments.model.ConfirmPaymentParams
import payments.model.PaymentMethodCreateParams
import quoting.QuoteChecker
import quoting.QuoteRules
import textformat.FormattedText
import time.Clock

open class PlatformCompat : Clock, QuoteChecker, e_2, TypefaceFactory, HolderFactory, VersionPolicy, MediaOutput {

    override fun createTypeface(fontWeight: FontWeight, style: Int): Typeface {
        // Only style 0 combined with normal weight returns Typeface.DEFAULT; any other pair is
        // converted by a helper into the style int that Typeface.defaultFromStyle expects.
        return if (FontStyle.equalsValue(style, 0) && fontWeight == FontWeight.NORMAL) {
            Typeface.DEFAULT
        } else {
            Typeface.defaultFromStyle(android.support.v4.media.session.b_2.M(fontWeight, style))
        }
    }

    override fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    override fun createHolder(): Any {
        return Holder()
    }

    override fun k(component: a0_2, id: Int, queue: ReferenceQueue<a0_2>): b0_2 {
        return w_2(component, id, queue).a
    }

    override fun loadFont(name: FontFamilyName, fontWeight: FontWeight, style: Int): Typeface {
        val weightClass = fontWeight.weight / 100
        if (weightClass >= 0 && weightClass < 2) {
            throw NullPointerException()
        }
        if (2 <= weightClass && weightClass < 4) {
            throw NullPointerException()
        }
        if (weightClass != 4) {
            if (weightClass == 5) {
                throw NullPointerException()
            }
            if ((6 > weightClass || weightClass >= 8) && 8 <= weightClass && weightClass < 11) {
                throw NullPointerException()
            }
        }
        throw NullPointerException()
    }

    /**
     * A null name counts as valid. Trimming removes every char at or below a space, so " a" and
     * "a\t" fail the comparison and return true.
     */
    override fun isInvalidToken(name: String?): Boolean {
        if (name == null) return false
        if (name.isEmpty() || name.trim { it <= ' ' } != name) {
            return true
        }
        val first = name[0]
        // Names starting with a digit or a dash are rejected, for example "9x" and "-a".
        if (first in '0'..'9' || first == '-') {
            return true
        }
        for (ch in name) {
            if (ch == '\r' || ch == '\n' || ch == '\t' || ch == ' ') {
                return true
            }
            if (QuoteRules.isSpecial(ch)) {
                return true
            }
            if (ch == '\b' || ch == '\u000C' || ch == '\n') {
                return true
            }
            if (QuoteRules.isControl(ch)) {
                return true
            }
        }
        // The reserved-name check runs only after every character has passed the checks above.
        return QuoteRules.isReserved(name)
    }

    /**
     * This class does not support the media output calls, so each of them throws
     * UnsupportedOperationException.
     */
    override fun createLayout(x: Int, y: Int): TrackOutput {
        throw UnsupportedOperationException()
    }

    override fun setRenderer(renderer: SeekInfo) {
        throw UnsupportedOperationException()
    }

    override fun reset() {
        throw UnsupportedOperationException()
    }

    /**
     * The remote lookup receives true only when there is no local version (a is 0). c is 0 when
     * both versions are 0, -1 when local is at least remote (5 and 5 give -1), and 1 when remote
     * is newer (3 and 5 give 1).
     */
    override fun selectModule(context: Context, moduleId: String, versions: VersionSource): k_2 {
        val selection = k_2()
        selection.a = versions.getLocalVersion(context, moduleId)

        val remoteVersion: Int
        if (selection.a != 0) {
            remoteVersion = versions.getRemoteVersion(context, moduleId, false)
            selection.b = remoteVersion
        } else {
            remoteVersion = versions.getRemoteVersion(context, moduleId, true)
            selection.b = remoteVersion
        }

        val localVersion = selection.a
        if (localVersion == 0 && remoteVersion == 0) {
            selection.c = 0
            return selection
        }
        selection.c = if (localVersion >= remoteVersion) -1 else 1
        return selection
    }

    open fun isFormattedText(sequence: CharSequence?): Boolean {
        return sequence is FormattedText
    }

    companion object {
        @JvmStatic
        fun stripBody(response: Response?): Response? {
            var result = response
            if (result?.body != null) {
                val builder = result.newBuilder()
                builder.body = null
                result = builder.build()
            }
            return result
        }

        @JvmStatic
        fun isEndToEndHeader(header: String?): Boolean {
            return ("Connection".equals(header, ignoreCase = true) || "Keep-Alive"
                .equals(header, ignoreCase = true) || "Proxy-Authenticate"
                .equals(header, ignoreCase = true) || "Proxy-Authorization"
                .equals(header, ignoreCase = true) || "TE".equals(header, ignoreCase = true) || "Trailers"
                .equals(header, ignoreCase = true) || "Transfer-Encoding"
                .equals(header, ignoreCase = true) || "Upgrade".equals(header, ignoreCase = true)) == false
        }

        @JvmStatic
        fun isDalvik(): Boolean {
            return "Dalvik" == System.getProperty("java.vm.name")
        }

        @JvmStatic
        fun createPaymentParams(
            paymentMethodCreateParams: PaymentMethodCreateParams,
            clientSecret: String
        ): ConfirmPaymentParams {
            return ConfirmPaymentParams(clientSecret, null, paymentMethodCreateParams, null, null, 26)
        }

        @JvmStatic
        fun encodeProtocols(protocols: List<Protocol>): ByteArray {
            val buffer = Buffer()

            filterProtocols(protocols).forEach { str ->
                buffer.writeByte(str.length)
                buffer.writeUtf8(str)
            }
            return buffer.readByteArray(buffer.size)
        }

        @JvmStatic
        fun filterProtocols(protocols: List<Protocol>): ArrayList<String> {
            val list2 = ArrayList<Protocol>()
            for (protocol in protocols) {
                if (protocol !== Protocol.HTTP_1_0) {
                    list2.add(protocol)
                }
            }
            val names = ArrayList<String>(ListUtils.sizeOrDefault(list2, 10))
            list2.forEach { protocol -> names.add(protocol.toString()) }
            return names
        }
    }
}
