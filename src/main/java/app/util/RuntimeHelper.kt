/*
 * RuntimeHelper is one class whose behaviour depends on the integer `kind` picked by its
 * constructor, with `primary` and `secondary` holding the two objects that kind works on. Each
 * method casts those two fields to the types it expects, so a method only works on an instance
 * built for the matching kind; on any other instance the casts throw. Kind 21 is polynomial
 * arithmetic over a Galois field, with a coefficient array in `secondary`. Kind 1 turns luminance
 * data from a Binarizer into black/white bits and caches the matrix in `secondary`. Kind 10 makes
 * sure an RSA key pair and a wrapped AES key exist, then keeps the AES bytes. Kind 26 holds a
 * cross-process file lock that `unlock` releases.
 */
package app.util

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.security.KeyPairGeneratorSpec
import android.support.v4.media.session.b_2
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.MotionEvent
import androidx.compose.ui.node.a_2
import androidx.work.impl.WorkDatabase_Impl
import app.auth.TokenEventLogger
import app.auth.TokenHandler
import app.collections.NodeChildren
import app.collections.ReferenceTable
import app.core.DelegateHolder
import app.core.DispatchRunnable
import app.crypto.KeyCipher
import app.dao.DaoFactory
import app.database.SqlStatement
import app.extension.ExtensionLoader
import app.extractor.Extractor
import app.format.FormatSettings
import app.format.PaymentFormatter
import app.insets.InsetsListener
import app.launch.MatchHolder
import app.layout.LayoutState
import app.logging.Logger
import app.node.LayoutNodes
import app.node.NodeSet
import app.payment.params.PaymentMethodGenericParams
import app.payment.params.RetrieveParams
import app.payment.ui.BlockWriter
import app.platform.OwnerView
import app.provider.Formatter
import app.registry.Registry
import app.report.Reporter
import app.scan.Binarizer
import app.scan.BitArray
import app.scan.BitMatrix
import app.scan.error.NotFoundException
import app.scan.field.GaloisField
import app.scope.Scope
import app.state.StateHolder
import app.support.DelegatingAdapter
import app.threads.ThreadMap
import app.threads.ThreadMaps
import app.token.ErrorInfo
import app.token.ResponseListener
import app.token.TokenResponse
import app.tracking.Tracker
import app.values.ValueHolder
import app.view.ViewCompat
import com.google.android.gms.internal.ads.bv0
import com.google.android.gms.internal.ads.h91
import com.google.android.gms.internal.measurement.e3_2
import com.paypal.android.platform.authsdk.authcommon.analytics.ITracker
import com.paypal.android.platform.authsdk.authcommon.analytics.TrackingEvent
import com.paypal.android.platform.authsdk.authcommon.model.ClientConfig
import com.paypal.android.platform.authsdk.authcommon.utils.toJsonDataId
import com.paypal.authcore.authentication.TokenActivity
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.lang.reflect.Constructor
import java.math.BigInteger
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.security.Key
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.SecureRandom
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.security.auth.x500.X500Principal
import payments.model.DeferredPaymentConfirmer
import payments.model.PaymentSource
import payments.model.USBankAccount
import ui.ClickDispatcher
import ui.ClickListener
import ui.FlowCollector

/**
 * The implemented interfaces are not served by every instance: each override reads
 * `primary`/`secondary` for one particular kind, and nothing checks `kind` before casting.
 */
class RuntimeHelper : ResponseListener, Reporter, DeferredPaymentConfirmer, Formatter, FlowCollector, InsetsListener, ITracker {

    /**
     * Set once by each constructor; only `toString` branches on it (21 and 1), while every other
     * method trusts the caller to use an instance of the right kind.
     */
    val kind: Int
    /**
     * Both slots are mutable because some methods fill `secondary` lazily as a cache:
     * `getBlackMatrix` stores the matrix there and `getUnmodifiableMap` stores the snapshot there.
     */
    var primary: Any?
    var secondary: Any?

    constructor(p0: Int, p1: Any?, p2: Any?) {
        // General form that stores both values unchanged; `acquireFileLock` uses it with kind 26,
        // passing the channel and then the lock.
        this.kind = p0
        this.primary = p1
        this.secondary = p2
    }

    /**
     * The Boolean argument is ignored, so both slots start null for whatever kind is given.
     */
    constructor(p0: Int, p1: Boolean) {
        this.kind = p0
        this.primary = null
        this.secondary = null
    }

    /**
     * Kind 2: `handleTokenResponse` expects the activity in `primary` and the holder in
     * `secondary`, which is the reverse of the parameter order.
     */
    constructor(tokenHandler: DelegateHolder, context: TokenActivity) {
        this.kind = 2
        this.primary = context
        this.secondary = tokenHandler
    }

    /**
     * Kind 10 works in two stages. It first makes sure an RSA key pair exists in the Android
     * keystore under the alias, then makes sure an encrypted AES key is stored in the preferences.
     * Finally it decrypts that key into `secondary`, which stays null if any step of the AES stage
     * throws.
     */
    constructor(sharedPreferences: SharedPreferences, context: Context) {
        this.kind = 10
        this.primary = KeyCipher(0)
        var publicKey: PublicKey? = null
        try {
            // The AndroidKeyStore must be loaded, here with a null parameter, before any entry can
            // be read from it.
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
            val certificate = keyStore.getCertificate("CryptoKeyAlias")
            if (certificate != null) {
                publicKey = certificate.publicKey
            }
        } catch (exception: Exception) {
            Log.d("BaseSecureKeyWrapper", "Exception in retrieving Public key", exception)
        }
        // A key pair is generated only when no certificate was found, so later constructions reuse
        // the existing pair.
        if (publicKey == null) {
            val calendar = Calendar.getInstance()
            val time = calendar.time
            // Field 1 is `Calendar.YEAR`, so the certificate is valid from now until one year from
            // now.
            calendar.add(1, 1)
            val time2 = calendar.time
            val currentLocale = Locale.getDefault()
            try {
                try {
                    // On API level 23 only, `b_2.h` is called with English before generation; the
                    // finally block calls it again with the locale saved just above, even when
                    // generation throws.
                    if (Build.VERSION.SDK_INT == 23) {
                        b_2.h(Locale.ENGLISH, context)
                    }
                    val keyPairGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore")
                    // The keystore keeps the generated pair under the alias; the returned pair is
                    // only logged here and is read back later through the keystore.
                    keyPairGenerator.initialize(KeyPairGeneratorSpec.Builder(context).setAlias("CryptoKeyAlias").setStartDate(time).setEndDate(time2).setSerialNumber(BigInteger.valueOf(1)).setSubject(X500Principal("CN=CryptoKeyAlias")).build())
                    val generateKeyPair = keyPairGenerator.generateKeyPair()
                    Log.d("BaseSecureKeyWrapper", "publicKey: ".plus(generateKeyPair.public.toString()))
                } catch (exception2: Exception) {
                    Log.e("BaseSecureKeyWrapper", "Exception in generatePublicKey", exception2)
                }
            } finally {
                if (Build.VERSION.SDK_INT == 23) {
                    b_2.h(currentLocale, context)
                }
            }
        }
        var aESSecretKey: ByteArray? = null
        try {
            // A new AES key is created only when the preference is absent; otherwise the stored
            // value is reused as it is.
            if (sharedPreferences.getString("aes_secret_key", null) == null) {
                val generateKey: Key = try {
                    val keyGenerator = KeyGenerator.getInstance("AES")
                    keyGenerator.init(SecureRandom())
                    keyGenerator.generateKey()
                } catch (exception3: NoSuchAlgorithmException) {
                    Log.d("BaseSecureKeyWrapper", "Exception in generateAESSecretKey", exception3)
                    // Rethrown unchecked; the outer catch below swallows it and leaves `secondary`
                    // null.
                    throw RuntimeException(exception3)
                }
                // The raw key bytes are Base64-encoded (flag 0) and the text is passed to
                // `KeyCipher.encrypt`. `decryptAesKey` later expects the stored string to be
                // Base64 RSA ciphertext of that text.
                val encrypt = (primary as KeyCipher).encrypt(Base64.encodeToString(generateKey.encoded, 0))
                if (TextUtils.isEmpty(encrypt)) {
                    throw RuntimeException("encryptedAESKey is of length zero")
                }
                val editor = sharedPreferences.edit()
                editor.putString("aes_secret_key", encrypt)
                // `apply` updates the in-memory preferences at once, so the `decryptAesKey` call
                // right below already sees the new value.
                editor.apply()
            }
            aESSecretKey = decryptAesKey((primary as KeyCipher), sharedPreferences)
        } catch (exception4: Exception) {
            exception4.printStackTrace()
        }
        this.secondary = aESSecretKey
    }

    /**
     * Kind 27: `onTrackEvent` reads the tracker from `primary` and the config from `secondary`.
     */
    constructor(tracker: Tracker, config: ClientConfig) {
        this.kind = 27
        this.primary = tracker
        this.secondary = config
    }

    /**
     * `kind` is the given number itself; kind 17 gets a DaoFactory built with mode 3, and every
     * other value gets mode 0, both on the same database.
     */
    constructor(db: WorkDatabase_Impl, p1: Int) {
        this.kind = p1
        when (p1) {
            17 -> {
                this.primary = db
                this.secondary = DaoFactory(db, 3)
            }
            else -> {
                this.primary = db
                this.secondary = DaoFactory(db, 0)
            }
        }
    }

    /**
     * Kind 9 only stores the list and the motion event.
     */
    constructor(list: ArrayList<*>, event: MotionEvent) {
        this.kind = 9
        this.primary = list
        this.secondary = event
    }

    /**
     * Kind 1: `secondary` stays null until `getBlackMatrix` computes the matrix and caches it
     * there.
     */
    constructor(binarizer: Binarizer) {
        this.kind = 1
        this.primary = binarizer
        this.secondary = null
    }

    /**
     * Kind 21 keeps coefficients highest degree first and strips leading zeros, so
     * `coefficients[0]` is nonzero unless the polynomial is zero, which is stored as `[0]`. For
     * example, `[0,0,3,1]` becomes `[3,1]` and `[0,0]` becomes `[0]`. An empty array throws.
     */
    constructor(field: GaloisField, coefficients: IntArray) {
        this.kind = 21
        if (coefficients.isEmpty()) {
            throw IllegalArgumentException()
        }
        this.primary = field
        val size = coefficients.size
        if (size > 1 && coefficients[0] == 0) {
            var start = 1
            while (start < size && coefficients[start] == 0) {
                start++
            }
            this.secondary = if (start == size) {
                intArrayOf(0)
            } else {
                val copy = IntArray(size - start)
                System.arraycopy(coefficients, start, copy, 0, copy.size)
                copy
            }
            return
        }
        // With no leading zero, the caller's array itself is kept, so changing it afterwards
        // changes this polynomial.
        this.secondary = coefficients
    }

    /**
     * Slot contents per kind: 6 holds two Rects; 8 holds an atomic thread map plus a lock object;
     * 19 holds two `e3_2` objects; 22 holds a dispatcher plus a false state; 25 holds a 16-slot
     * reference table plus a queue; 28 holds a HashMap with an empty cache. Every other value gets
     * two LinkedHashMaps.
     */
    constructor(p0: Int) {
        this.kind = p0
        when (p0) {
            6 -> {
                this.primary = Rect()
                this.secondary = Rect()
            }
            8 -> {
                // Starts from the empty map; `setForCurrentThread` replaces it with each new
                // thread entry, and the plain object in `secondary` is the lock writers share.
                this.primary = AtomicReference<ThreadMap>(ThreadMaps.EMPTY)
                this.secondary = Any()
            }
            19 -> {
                this.primary = e3_2(24, 0.toByte())
                this.secondary = e3_2(24, 0.toByte())
            }
            22 -> {
                this.primary = ClickDispatcher()
                this.secondary = StateHolder.of(false)
            }
            25 -> {
                this.primary = ReferenceTable().apply {
                    references = arrayOfNulls<Reference<*>>(16)
                    size = 0
                }
                this.secondary = ReferenceQueue<Any>()
            }
            28 -> {
                this.primary = HashMap<Any?, Any?>()
                this.secondary = null
            }
            else -> {
                this.primary = LinkedHashMap<Any?, Any?>()
                this.secondary = LinkedHashMap<Any?, Any?>()
            }
        }
    }

    constructor(extension: ExtensionLoader) {
        this.kind = 11
        this.primary = extension
        // The flag turns true after the extension class is found missing, so `createExtractor`
        // stops trying to load it.
        this.secondary = AtomicBoolean(false)
    }

companion object {
    /**
     * Blocks until the lock on the file in `filesDir` is free, then returns a kind 26 instance the
     * caller must later `unlock`. On any failure it logs, closes what was opened and returns null,
     * so callers must go on without the lock.
     */
    fun acquireFileLock(context: Context): RuntimeHelper? {
        var fileChannel: FileChannel? = null
        var lock: FileLock? = null
        var error: Throwable? = null
        try {
            fileChannel = RandomAccessFile(File(context.filesDir, "generatefid.lock"), "rw").channel
            lock = fileChannel.lock()
            // Only the failure paths continue past this point.
            return RuntimeHelper(26, fileChannel, lock)
        } catch (e: IOException) {
            error = e
        } catch (e: Error) {
            error = e
        } catch (e: OverlappingFileLockException) {
            error = e
        }
        Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", error)
        if (lock != null) {
            try {
                lock.release()
            } catch (e: IOException) {
                // ignored
            }
        }
        // The channel can be open here when `lock()` itself threw, so it is closed to avoid
        // leaking the file handle.
        if (fileChannel != null) {
            try {
                fileChannel.close()
            } catch (e: IOException) {
                // ignored
            }
        }
        return null
    }

    /**
     * Reads the stored string, Base64-decodes it and RSA-decrypts it with PKCS#1 padding using the
     * key from `b_2.R()`. It turns the plaintext into a String and Base64-decodes that again to
     * get the raw AES key bytes. Every failure inside the try, including a missing preference, is
     * logged and then ends in the RuntimeException below.
     */
    fun decryptAesKey(keyCipher: KeyCipher, preferences: SharedPreferences): ByteArray {
        var decryptedAESKey: String? = null
        val aesString = preferences.getString("aes_secret_key", null)
        try {
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            // Mode 2 is `Cipher.DECRYPT_MODE`.
            cipher.init(2, b_2.R())
            val bytes = cipher.doFinal(Base64.decode(aesString, 0))
            if (bytes != null) {
                decryptedAESKey = String(bytes)
            }
        } catch (e: Exception) {
            Log.e("CryptoSecureKeyWrapperImpl", "Exception in decrypting String: ".plus(e.localizedMessage))
        }
        // Throws when decryption failed or produced empty text; the kind 10 constructor catches
        // this and leaves `secondary` null.
        if (TextUtils.isEmpty(decryptedAESKey)) {
            throw RuntimeException("decryptedAESKey is of length zero.")
        }
        return Base64.decode(decryptedAESKey, 0)
    }

}

    /**
     * Counts the entries of the number list in `secondary` that are below `value` and returns
     * `value` minus that count. For example, with `[1,5,7]` and value 6 the count is 2, so the
     * result is 4. The `++count < 0` test throws if the count wraps past `Int.MAX_VALUE`.
     */
    override fun countLessThan(value: Int): Int {
        var count = 0
        val numbers = secondary as List<Number>
        if (!numbers.isEmpty()) {
            for (number in numbers) {
                if (number.toInt() < value && ++count < 0) {
                    throw ArithmeticException("Count overflow has happened.")
                }
            }
        }
        return value - count
    }

    /**
     * Evaluates the polynomial at `i` by Horner's rule in the field. For i = 0 the result is the
     * constant term, and for i = 1 it is the XOR of all coefficients, since every power of 1 is 1.
     * For `[3,1]` at 2 the result is `multiply(2,3) xor 1`.
     */
    fun evaluateAt(i: Int): Int {
        if (i == 0) {
            return getCoefficient(0)
        }
        val iArr = secondary as IntArray
        val length = iArr.size
        var success = 0
        if (i == 1) {
            // In GF(2^n) addition is XOR
            for (element in iArr) {
                success = success xor element
            }
            return success
        }

        val fieldObj = primary as GaloisField
        success = iArr[0]

        // Coefficients run highest degree first, so each step multiplies the running value by `i`
        // and folds in the next lower coefficient.
        for (index in 1 until length) {
            success = fieldObj.multiply(i, success) xor iArr[index]
        }

        return success
    }
    override fun getScope(): Scope {
        return secondary as Scope
    }

    override fun confirmDeferredPayment(
        publishableKey: String,
        clientSecret: String?,
        paymentSource: USBankAccount?,
        elementsSessionId: String,
        stripeAccount: String?
    ) {
        // Both deferred-confirmation entry points always throw, whatever the arguments are.
        throw bv0("An operation is not implemented: " + "Instant Debits do not support deferred payments yet", 0)
    }

    override fun confirmDeferredPaymentWithFee(
        publishableKey: String,
        clientSecret: String?,
        paymentSource: USBankAccount?,
        elementsSessionId: String,
        stripeAccount: String?,
        applicationFeeAmount: Int?,
        currency: String?
    ) {
        throw bv0("An operation is not implemented: " + "Instant Debits do not support deferred payments yet", 0)
    }

    override fun getIntAt(index: Int): Int {
        // `primary` must be a list of numbers; an index outside the list throws from the list
        // itself.
        return ((primary as List<*>).get(index) as Number).toInt()
    }

    override fun release() {
        (primary as MatchHolder).clearResult()
    }

    /**
     * Sends retrieve parameters with the flag set to true and `secondary` as the trailing string,
     * which may be null, through the MatchHolder with a null identifier.
     */
    override fun requestRetrieve(
        publishableKey: String,
        clientSecret: String?,
        stripeAccount: String?,
        paymentSource: PaymentSource?
    ) {
        (this.primary as MatchHolder).pushDataWithIdentifier(
            RetrieveParams(
                publishableKey,
                clientSecret,
                stripeAccount,
                paymentSource,
                true,
                this.secondary as String?
            ),
            null
        )
    }

    /**
     * Works like `requestRetrieve`, but sends setup parameters.
     */
    override fun requestSetup(
        publishableKey: String,
        clientSecret: String?,
        stripeAccount: String?,
        paymentSource: PaymentSource?
    ) {
        (primary as MatchHolder).pushDataWithIdentifier(PaymentMethodGenericParams(publishableKey, clientSecret, stripeAccount, paymentSource, true, secondary as String?), null)
    }

    override fun persistValue(value: String): Boolean {
        val companion = Logger.shared
        val instance = Registry.instance.logger
        val context = primary as Context
        val positionName = secondary as String
        // The value is persisted under the name held in `secondary`, using the Context in
        // `primary`; the method returns true no matter what.
        Logger.persist(context, positionName, value)
        return true
    }

    /**
     * The context comes from the ValueHolder wrapped by the adapter in `primary`. The settings
     * come from the Formatter in `secondary`, whose `create()` result must be FormatSettings or
     * the cast throws.
     */
    override fun create(): Any? {

        val dynamicDependency = this.primary as DelegatingAdapter
        val dynamicPaymentSessionProvider = dynamicDependency.target as ValueHolder
        val context = dynamicPaymentSessionProvider.context
        val paymentFormatter = (secondary as Formatter).create()
        return PaymentFormatter(context, paymentFormatter as FormatSettings)
    }


    /**
     * The response and the error go to the handler in both branches; the broadcast then reports
     * true or false depending only on whether the response was null. A new event logger is built
     * on every call.
     */
    override fun handleTokenResponse(tokenResponse: TokenResponse?, authorizationException: ErrorInfo) {
        val context = primary as TokenActivity
        var authEventLogger = TokenEventLogger(context, "com.paypal.android.authcore.refreshToken")
        var tkHandler = secondary as DelegateHolder
        var tokenService = tkHandler.target as TokenHandler
        if (tokenResponse != null) {
            tokenService.handle(tokenResponse, authorizationException)

            // The visitor id is added to the event logger only when the response carries one.
            tokenResponse.riskVisitorId?.let { authEventLogger.addParam("riskVisitorId", it) }
            DelegateHolder.broadcastTokenResult(context, true)
        } else {
            tokenService.handle(tokenResponse, authorizationException)
            DelegateHolder.broadcastTokenResult(context, false)
            Log.d("TokenService", "Token response is null. Authorization exception ${authorizationException.detail}")
        }
    }

    // Multiplies the 16-byte block in place using the precomputed table held in secondary
    fun multiplyBlock(bytes: ByteArray) {

        // `secondary` must be a 256-entry table of two-long rows indexed by byte value. The
        // accumulator starts from the row for byte 15 and walks down to byte 0.
        val tb = (secondary as Array<LongArray>)[255 and bytes[15].toInt()]
        var z = tb[0]
        var z2 = tb[1]
        var i = 14
        while (i >= 0) {
            val tbIndex = 255 and bytes[i].toInt()
            val current = (secondary as Array<LongArray>)[tbIndex]
            // Before the 128-bit value `z:z2` moves right by 8 bits, the low byte that falls off
            // is kept here. It is then XORed back into the high word at shifts 0, 1, 2 and 7.
            val overflow = z2 shl 56
            z2 = ((z2 ushr 8) or (z shl 56)) xor current[1]
            z = (z ushr 8) xor current[0] xor overflow xor (overflow ushr 1) xor (overflow ushr 2) xor (overflow ushr 7)
            i--
        }
        BlockWriter.writeLong(0, z, bytes)
        BlockWriter.writeLong(8, z2, bytes)
    }

    /**
     * Looks up the node whose key is in `secondary`. It does nothing when the node is missing or
     * `node.C()` is false, throws IndexOutOfBounds with the child count when `index` is outside
     * the children, and throws "Failed requirement" when `node.D()` is true.
     */
    fun remeasureChild(constraints: Long, index: Int) {
        val layoutState = this.primary as LayoutState
        val node = layoutState.nodes[secondary] as a_2?
        if (node != null && node.C()) {
            val childCount = (node.n() as NodeChildren).nodes.size
            if (index >= 0 && index < childCount) {
                if (node.D()) {
                    throw IllegalArgumentException("Failed requirement.")
                }
                val root = layoutState.root
                // The root flag is true only while this one child is being measured, and is reset
                // right afterwards.
                root.O = true
                val owner = LayoutNodes.requireOwner(node)
                val childAt = (node.n() as NodeChildren).get(index) as a_2
                (owner as OwnerView).measureChild(childAt, constraints)
                root.O = false
            } else {
                throw IndexOutOfBoundsException("Index (" + index + ") is out of bound of [0, " + childCount + ')')
            }
        }
    }

    /**
     * The result is cached in `secondary` and in `binarizer.matrix`, so only the first call does
     * the work. Images at least 40×40 use a threshold per 8×8 block; smaller images use one global
     * threshold from a histogram.
     */
    @Throws(NotFoundException::class)
    fun getBlackMatrix(): BitMatrix {
        if (this.secondary == null) {
            val binarizer = primary as Binarizer
            var matrix = binarizer.matrix
            if (matrix == null) {
                val source = binarizer.source
                val width = source.b
                val height = source.c
                val threshold: Int

                if (width >= 40 && height >= 40) {
                    val localLuminances = source.a()
                    // This is ceil(width/8); for width 100 it gives 12 + 1 = 13 blocks.
                    val subWidth = (width shr 3) + (if (width and 0x07 == 0) 0 else 1)
                    val subHeight = (height shr 3) + (if (height and 0x07 == 0) 0 else 1)
                    val blackPoints = Array(subHeight) { IntArray(subWidth) }
                    for (y in 0 until subHeight) {
                        var yOffset = y shl 3
                        val maxYOffset = height - 8
                        // The last block is pulled back so it ends at the image edge and overlaps
                        // its neighbour. For height 100, block 12 would start at 96 and is clamped
                        // to 92.
                        if (yOffset > maxYOffset) {
                            yOffset = maxYOffset
                        }
                        for (x in 0 until subWidth) {
                            var xOffset = x shl 3
                            val maxXOffset = width - 8
                            if (xOffset > maxXOffset) {
                                xOffset = maxXOffset
                            }
                            var sum = 0
                            var min = 255
                            var max = 0
                            var offset = yOffset * width + xOffset
                            var yy = 0
                            while (yy < 8) {
                                for (xx in 0..7) {
                                    val pixel = localLuminances[offset + xx].toInt() and 0xFF
                                    sum += pixel
                                    if (pixel < min) {
                                        min = pixel
                                    }
                                    if (pixel > max) max = pixel
                                }
                                // Contrast is already high enough: only the sum of the remaining rows is needed
                                if (max - min > 24) {
                                    while (true) {
                                        yy++
                                        offset += width
                                        if (yy >= 8) {
                                            break
                                        }
                                        for (xx in 0..7) {
                                            sum += localLuminances[offset + xx].toInt() and 0xFF
                                        }
                                    }
                                }
                                yy++
                                offset += width
                            }

                            // A right shift by 6 divides the sum of 64 pixels, giving the block
                            // mean.
                            var average = sum shr 6
                            // A flat block takes half its minimum as its black point. When the
                            // neighbours above and to the left (weighted 1, 2, 1) give a higher
                            // value that still lies above the minimum, it takes that value
                            // instead. For example, min 100 with neighbours 80, 90 and 70 gives
                            // (80+180+70)/4 = 82, and 100 is not below 82, so 50 is kept.
                            if (max - min <= 24) {
                                average = min / 2
                                if (y > 0 && x > 0) {
                                    val averageNeighborBlackPoint = (blackPoints[y - 1][x] +
                                            2 * blackPoints[y][x - 1] +
                                            blackPoints[y - 1][x - 1]) / 4
                                    if (min < averageNeighborBlackPoint) {
                                        average = averageNeighborBlackPoint
                                    }
                                }
                            }
                            blackPoints[y][x] = average
                        }
                    }
                    val binaryArr = BitMatrix(width, height)
                    for (y in 0 until subHeight) {
                        var yOffset = y shl 3
                        val maxYOffset = height - 8
                        if (yOffset > maxYOffset) {
                            yOffset = maxYOffset
                        }
                        for (x in 0 until subWidth) {
                            var xOffset = x shl 3
                            val maxXOffset = width - 8
                            if (xOffset > maxXOffset) {
                                xOffset = maxXOffset
                            }
                            // The 5×5 window of block averages is shifted inward at the edges so
                            // it stays inside the grid. With 13 columns, x = 0 uses 2 and x = 12
                            // uses 10. Width ≥ 40 guarantees at least 5 blocks.
                            val left = when {
                                x < 2 -> 2
                                x > subWidth - 3 -> subWidth - 3
                                else -> x
                            }
                            val top = when {
                                y < 2 -> 2
                                y > subHeight - 3 -> subHeight - 3
                                else -> y
                            }
                            var sum = 0
                            for (dy in -2..2) {
                                val blackRow = blackPoints[top + dy]
                                sum += blackRow[left - 2] +
                                        blackRow[left - 1] +
                                        blackRow[left] +
                                        blackRow[left + 1] +
                                        blackRow[left + 2]
                            }
                            val avg = sum / 25
                            var offset = yOffset * width + xOffset
                            for (yy in 0..7) {
                                for (xx in 0..7) {
                                    // In this local path, pixels at or below the window average
                                    // become black.
                                    if ((localLuminances[offset + xx].toInt() and 0xFF) <= avg) {
                                        binaryArr.set(xOffset + xx, yOffset + yy)
                                    }
                                }
                                offset += width
                            }
                        }
                    }
                    binarizer.matrix = binaryArr
                } else {
                    // Small images: one global threshold from a histogram of four sample rows
                    val binaryArr = BitMatrix(width, height)
                    // The shared row buffer is grown only when it is shorter than the width; a
                    // larger buffer is reused.
                    if (binarizer.buffer.size < width) {
                        binarizer.buffer = ByteArray(width)
                    }
                    val counts = binarizer.counts
                    for (i in 0..31) {
                        counts[i] = 0
                    }
                    for (yy in 0..3) {
                        // Samples four rows at 1/5, 2/5, 3/5 and 4/5 of the height (6, 12, 18 and
                        // 24 for height 30), using only the middle three fifths of each row.
                        val arrayOffset = (height * (yy + 1)) / 5
                        val bArr2 = source.b(binarizer.buffer, arrayOffset)
                        val left = (width * 4) / 5
                        for (xx in width / 5 until left) {
                            // Shifting right by 3 gives 32 buckets of 8 luminance levels each,
                            // matching the 32 counts cleared above.
                            counts[(bArr2[xx].toInt() and 0xFF) shr 3]++
                        }
                    }
                    threshold = Binarizer.estimateThreshold(counts)
                    val bs = source.a()
                    for (yy in 0..height - 1) {
                        val arrayOffset = yy * width
                        for (xx in 0..width - 1) {
                            val pixel = bs[arrayOffset + xx].toInt() and 0xFF
                            // In the global path, pixels strictly below the threshold become
                            // black.
                            if (pixel < threshold) {
                                binaryArr.set(xx, yy)
                            }
                        }
                    }
                    binarizer.matrix = binaryArr
                }
                matrix = binarizer.matrix
            }
            // Caching here means later calls and `toString` get the same matrix without
            // recomputing it.
            this.secondary = matrix
        }
        return this.secondary as BitMatrix
    }

    /**
     * Binarizes a single row with a threshold from that row's own histogram. It reuses `row` after
     * clearing its bits when it is wide enough, and otherwise returns a new BitArray. Width must
     * be at least 2, because two pixels are read before the loop.
     */
    @Throws(NotFoundException::class)
    fun getBlackRow(row: BitArray, y: Int): BitArray {
        var result = row
        val binarizer = primary as Binarizer
        val source = binarizer.source
        val width = source.b
        if (result.size < width) {
            result = BitArray(width)
        } else {
            val bits = result.bits
            for (i in bits.indices) {
                bits[i] = 0
            }
        }
        val buffer = binarizer.buffer


        if (buffer.size < width) {
            binarizer.buffer = ByteArray(width)
        }
        val counts = binarizer.counts
        for (i in 0..31) {
            counts[i] = 0
        }
        val byteArr: ByteArray = source.b(binarizer.buffer, y)
        for (i in 0..width - 1) {
            val pixel = byteArr[i].toInt() and 0xFF
            counts[pixel shr 3] = counts[pixel shr 3] + 1
        }
        val threshold = Binarizer.estimateThreshold(counts)
        var firstPixel = byteArr[0].toInt() and 0xFF
        var secondPixel = byteArr[1].toInt() and 0xFF
        // Sharpening filter: 4 * center - left - right
        for (i2 in 1..(width - 1 - 1)) {
            val rightPixel = byteArr[i2 + 1].toInt() and 0xFF
            // A pixel is black when (4·centre − left − right)/2 is below the threshold. For left
            // 100, centre 60 and right 100 this gives 20. The first and last pixels are never set.
            if ((((secondPixel * 4) - firstPixel) - rightPixel) / 2 < threshold) {
                result.set(i2)
            }
            firstPixel = secondPixel
            secondPixel = rightPixel
        }

        return result
    }


    /**
     * For click, error and impression events it fills in the tenant, SDK version, app name, device
     * id and app guid from the config. Every event, filled in or not, is then passed to the
     * tracker.
     */
    override fun onTrackEvent(trackingEvent: TrackingEvent) {
        val tracker = primary as Tracker
        val clientConfig = secondary as ClientConfig
        if (trackingEvent is TrackingEvent.Click) {
            (trackingEvent as TrackingEvent.Click).tenant = clientConfig.tenant.name
            (trackingEvent as TrackingEvent.Click).authSdkVersion = "auth-sdk-thirdParty-1.0.3"
            (trackingEvent as TrackingEvent.Click).appName = "com.paypal.thirdpartysdk"
            trackingEvent.deviceId = clientConfig.riskData.toJsonDataId("android_id")
            trackingEvent.appGuid = clientConfig.riskData.toJsonDataId("app_guid")

        } else if (trackingEvent is TrackingEvent.Error) {
            (trackingEvent as TrackingEvent.Error).tenant = clientConfig.tenant.name
            (trackingEvent as TrackingEvent.Error).authSdkVersion = "auth-sdk-thirdParty-1.0.3"
            (trackingEvent as TrackingEvent.Error).appName = "com.paypal.thirdpartysdk"
            trackingEvent.deviceId = clientConfig.riskData.toJsonDataId("android_id")
            trackingEvent.appGuid = clientConfig.riskData.toJsonDataId("app_guid")
        } else if (trackingEvent is TrackingEvent.Impression) {
            (trackingEvent as TrackingEvent.Impression).tenant = clientConfig.tenant.name
            (trackingEvent as TrackingEvent.Impression).authSdkVersion = "auth-sdk-thirdParty-1.0.3"
            (trackingEvent as TrackingEvent.Impression).appName = "com.paypal.thirdpartysdk"
            trackingEvent.deviceId = clientConfig.riskData.toJsonDataId("android_id")
            trackingEvent.appGuid = clientConfig.riskData.toJsonDataId("app_guid")
        }


        tracker.trackEvent(trackingEvent)

    }

    /**
     * When `z` is true the node goes to `o` on the `primary` object. Otherwise it goes to `o` on
     * the `secondary` object, and only when the `primary` object's `F` set does not contain it.
     */
    fun removeNode(node: a_2, z: Boolean) {
        val e3 = primary as e3_2
        if (z) {
            e3.o(node)
            return
        }
        if (!(e3.F as NodeSet).contains(node)) {
            val e32 = secondary as e3_2
            e32.o(node)
        }
    }

    /**
     * Writers take the lock object in `secondary`. An existing entry for this thread is
     * overwritten in place; otherwise the map returned by `put` is published in place of the old
     * one. Readers skip the lock and read whichever map is current.
     */
    fun setForCurrentThread(obj: Any?) {
        val id = Thread.currentThread().getId()
        synchronized(secondary!!) {
            val atomicReference = primary as AtomicReference<ThreadMap>
            val threadMap = atomicReference.get()
            val index = threadMap.indexOf(id)
            if (index >= 0) {
                threadMap.values[index] = obj
            } else {
                atomicReference.set(threadMap.put(id, obj))
            }
        }
    }

    /**
     * Returns null both when this thread has no entry and when its stored value is null.
     */
    fun getForCurrentThread(): Any? {
        val threadMap = (primary as AtomicReference<ThreadMap>).get()
        val index = threadMap.indexOf(Thread.currentThread().getId())
        if (index >= 0) {
            return threadMap.values[index]
        } else {
            return null
        }
    }

    override suspend fun collectValue(stateCollector: ClickListener): Any? {
        return (this.primary as ClickDispatcher).dispatch(stateCollector)
    }

    /**
     * Coefficients are stored highest degree first, so degree d sits at index size−1−d. For
     * `[3,1]`, degree 0 is 1 and degree 1 is 3; a degree above `getDegree()` throws.
     */
    fun getCoefficient(degree: Int): Int {
        val iArr = secondary as IntArray
        return iArr[(iArr.size - 1) - degree]
    }

    fun getDegree(): Int {
        // The zero polynomial `[0]` reports degree 0, the same as a nonzero constant.
        return (secondary as IntArray).size - 1
    }

    fun postTask(task: ViewCompat){
        val h = primary as Handler?
        if (h != null) {
            // The task is dropped silently when `primary` holds no Handler.
            h.post(DispatchRunnable(28,this,task))
        }
    }

    /**
     * Multiplying by 0 returns the field's zero polynomial, and by 1 returns this same object. Any
     * other scalar builds a new polynomial with each coefficient multiplied in the field.
     */
    fun scale(scalar: Int): RuntimeHelper {
        val field = primary as GaloisField
        if (scalar == 0) {
            return field.zero
        }
        if (scalar == 1) {
            return this
        }

        val coefficients = secondary as IntArray
        val size = coefficients.size
        val product = IntArray(size)

        for (i in 0 until size) {
            product[i] = field.multiply(coefficients[i], scalar)
        }

        return RuntimeHelper(field, product)
    }

    /**
     * Returns the ids whose dependency row has the given prerequisite. A null id is bound as SQL
     * NULL, and `= NULL` is never true, so the list is then empty.
     */
    fun getDependentWorkSpecIds(str: String?): ArrayList<String> {
        val acquire = SqlStatement.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
        if (str == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(1, str)
        }
        val database = primary as WorkDatabase_Impl
        database.b()
        val query = database.g(acquire)

        return try {
            val arrayList = ArrayList<String>(query.getCount())
            while (query.moveToNext()) {
                arrayList.add(query.getString(0))
            }
            arrayList
        } finally {
            // The cursor is closed and the statement released even if reading a row throws.
            query.close()
            acquire.release()
        }
    }

    /**
     * The constructor lookup runs under the lock held by the flag object, so only one thread loads
     * at a time. A missing class sets the flag, and this call and every later one return null.
     * Other load errors are wrapped and rethrown; instantiation happens outside the lock.
     */
    fun createExtractor(vararg args: Any?): Extractor? {
        val atomicBoolean = secondary as AtomicBoolean

        val constructor = synchronized(atomicBoolean) {
            var constructor2: Constructor<*>? = null
            if ((secondary as AtomicBoolean).get()) {
                null
            } else {
                try {
                    constructor2 = (this.primary as ExtensionLoader).loadConstructor()
                } catch (th: ClassNotFoundException) {
                    (this.secondary as AtomicBoolean).set(true)
                } catch (e: Exception) {
                    throw RuntimeException("Error instantiating extension", e)
                }
                constructor2
            }
        } ?: return null

        return try {
            constructor.newInstance(*args) as Extractor
        } catch (cause: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", cause)
        }
    }

    fun postAdAction(h: h91) {
        synchronized(h) { }
        val h2 = primary as Handler?
        if (h2 != null) {
            // Posts a kind 29 runnable carrying this instance and `h`; nothing is posted when
            // `primary` holds no Handler.
            h2.post(DispatchRunnable(29,this,h))
        }
    }

    @Synchronized
    fun getUnmodifiableMap(): Map<*, *> {
        return if (secondary == null) {
            Collections.unmodifiableMap(
                HashMap<Any?, Any?>(primary as Map<Any?, Any?>)
            ).also { secondary = it }
        } else secondary as Map<*, *>
    }

    /**
     * True when the `F` set of either `e3_2` object is non-empty.
     */
    fun hasEntries(): Boolean {
        val bolFirst = ((secondary as e3_2).F as NodeSet).isEmpty()
        val bolSecond = ((primary as e3_2).F as NodeSet).isEmpty()
        return !(bolFirst && bolSecond)
    }

    /**
     * Both polynomials must use the same field. A zero operand makes the other polynomial itself
     * the result, not a copy. The arrays line up at their constant terms: the longer array's extra
     * high-order part is copied, and the overlap is XORed. `[1,2,3] + [5,6]` gives `[1, 2^5, 3^6]
     * = [1,7,5]`.
     */
    fun addPolynomial(other: RuntimeHelper): RuntimeHelper {
        val field = primary as GaloisField
        val otherField = other.primary as GaloisField
        if (!field.equals(otherField)) {
            throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
        }
        if (isZero()) {
            return other
        }
        if (other.isZero()) {
            return this
        }

        var smallerCoefficients = secondary as IntArray
        var largerCoefficients = other.secondary as IntArray
        if (smallerCoefficients.size > largerCoefficients.size) {
            val temp = smallerCoefficients
            smallerCoefficients = largerCoefficients
            largerCoefficients = temp
        }

        val sumDiff = IntArray(largerCoefficients.size)
        val lengthDiff = largerCoefficients.size - smallerCoefficients.size
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff)

        // In GF(2^n) addition is XOR
        for (i in lengthDiff until largerCoefficients.size) {
            sumDiff[i] = smallerCoefficients[i - lengthDiff] xor largerCoefficients[i]
        }

        // Equal-length inputs can cancel at the top, so the constructor's leading-zero stripping
        // keeps the result normalised.
        return RuntimeHelper(field, sumDiff)
    }

    fun isZero(): Boolean {
        // This relies on the constructor rule that the first coefficient is zero only for the zero
        // polynomial.
        return (secondary as IntArray)[0] == 0
    }

    fun unlock() {
        // Releases the lock before closing its channel; an IOException from either is only logged.
        try {
            (secondary as FileLock).release()
            (primary as FileChannel).close()
        } catch (th: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", th)
        }
    }

    /**
     * Kind 21 prints terms from the highest degree down and skips zero coefficients. A coefficient
     * is shown as a power of `a` through `field.logTable`, and it is omitted when it is 1 on a
     * non-constant term. Kind 1 prints the black matrix, or an empty string when NotFoundException
     * is thrown. Every other kind falls back to the default text.
     */
    override fun toString(): String {
        when (kind) {
            21 -> {
                // The capacity is only an estimate of about 8 characters per degree.
                val sb = StringBuilder(getDegree() * 8)
                var degree = getDegree()
                while (degree >= 0) {
                    var coefficient = getCoefficient(degree)
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            sb.append(" - ")
                            coefficient = -coefficient
                        } else if (sb.isNotEmpty()) {
                            sb.append(" + ")
                        }
                        if (degree == 0 || coefficient != 1) {
                            val field = primary as GaloisField
                            if (coefficient == 0) {
                                throw IllegalArgumentException()
                            }
                            val alphaPower = field.logTable[coefficient]
                            when (alphaPower) {
                                0 -> sb.append('1')
                                1 -> sb.append('a')
                                else -> {
                                    sb.append("a^")
                                    sb.append(alphaPower)
                                }
                            }
                        }
                        if (degree != 0) {
                            when (degree) {
                                1 -> sb.append('x')
                                else -> {
                                    sb.append("x^")
                                    sb.append(degree)
                                }
                            }
                        }
                    }
                    degree--
                }
                return sb.toString()
            }
            1 -> {
                return try {
                    return getBlackMatrix().toString()
                } catch (g: NotFoundException) {
                    return ""
                }
            }
            else -> {
                return super.toString()
            }
        }
    }

}
