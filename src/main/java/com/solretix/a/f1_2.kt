package com.solretix.a

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.os.Build
import android.os.Bundle
import android.os.DeadObjectException
import android.os.HandlerThread
import android.os.Parcel
import android.os.RemoteException
import android.text.TextUtils
import android.util.DisplayMetrics
import androidx.lifecycle.a2_2
import androidx.lifecycle.e2_2
import androidx.lifecycle.w1
import androidx.lifecycle.x1_2
import com.google.android.gms.internal.ads.a41
import com.google.android.gms.internal.ads.ag0
import com.google.android.gms.internal.ads.ah_2
import com.google.android.gms.internal.ads.bi_2
import com.google.android.gms.internal.ads.c30
import com.google.android.gms.internal.ads.fa_2
import com.google.android.gms.internal.ads.fv0
import com.google.android.gms.internal.ads.g00
import com.google.android.gms.internal.ads.gx
import com.google.android.gms.internal.ads.if0
import com.google.android.gms.internal.ads.iv0
import com.google.android.gms.internal.ads.iz0
import com.google.android.gms.internal.ads.k51
import com.google.android.gms.internal.ads.ko0
import com.google.android.gms.internal.ads.kt
import com.google.android.gms.internal.ads.lt
import com.google.android.gms.internal.ads.mi0
import com.google.android.gms.internal.ads.mp0
import com.google.android.gms.internal.ads.n81
import com.google.android.gms.internal.ads.ni0
import com.google.android.gms.internal.ads.oi0
import com.google.android.gms.internal.ads.po0
import com.google.android.gms.internal.ads.ps_2
import com.google.android.gms.internal.ads.qc_2
import com.google.android.gms.internal.ads.ql0
import com.google.android.gms.internal.ads.qo0
import com.google.android.gms.internal.ads.qq_2
import com.google.android.gms.internal.ads.ro0
import com.google.android.gms.internal.ads.s41
import com.google.android.gms.internal.ads.sc_2
import com.google.android.gms.internal.ads.so0
import com.google.android.gms.internal.ads.t90
import com.google.android.gms.internal.ads.tz0
import com.google.android.gms.internal.ads.ul0
import com.google.android.gms.internal.ads.v21
import com.google.android.gms.internal.ads.vl0
import com.google.android.gms.internal.ads.vp_2
import com.google.android.gms.internal.ads.w41
import com.google.android.gms.internal.ads.wa0
import com.google.android.gms.internal.ads.wg
import com.google.android.gms.internal.ads.wh_2
import com.google.android.gms.internal.ads.ws_2
import com.google.android.gms.internal.ads.x10
import com.google.android.gms.internal.ads.ym_2
import com.google.android.gms.internal.ads.z51
import com.google.android.gms.internal.ads.zv0
import com.google.android.gms.internal.ads.zy0
import com.stripe.android.view.PaymentMethodsActivity
import fn.g3_2
import fn.s1_2
import fn.t1_2
import fn.t3_2
import gr.zallatro.trainingpro.R
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.math.MathContext
import java.security.GeneralSecurityException
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.TimeZone
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import jk.f3_2
import jk.w3_2
import org.json.JSONException
import org.json.JSONObject

class f1_2 : to.f_2, fv0, gb.b_2, gb.c_2 {

    // Selects which of the merged behaviours this instance performs.
    @JvmField
    var a: Int = 0
    @JvmField
    var H: Any? = null
    @JvmField
    var G: Any? = null
    @JvmField
    var F: Any? = null
    @JvmField
    var t: Any? = null
    @JvmField
    var I: Any? = null

    /**
     * J holds the single instance returned by a(); K and L start at 0 and 1 and are shared by
     * every instance.
     */
    companion object {
        @JvmField
        var J: f1_2? = null

        // Counters used by the opaque branch checks below.
        @JvmField
        var K: Int = 0
        @JvmField
        var L: Int = 1

        /**
         * Synchronized on the companion, so concurrent first calls still create only one instance.
         */
        @JvmStatic
        @Synchronized
        fun a(context: Context?): f1_2 {
            // On the first call L is 1, so step is 20 and the even branch returns the instance; an
            // odd step throws NullPointerException.
            val step = L + 19
            K = step % 128
            if (step % 2 == 0) {
                if (J == null) {
                    // A null Context fails only while no instance exists; once J is set, a null
                    // argument still returns it.
                    if (context == null) {
                        val cause = Throwable("Caught in UIInteractionFactory getInstance(), null Context passed")
                        throw i9.a_2("InvalidInputException", cause)
                    }
                    // Mode 0 takes the else branch of the Context constructor, storing a
                    // WeakReference to the application context in H and a logger in G.
                    J = f1_2(context.applicationContext, 0)
                    val l = L
                    // mixed is l xor 0x6f and carry is the shared bits shifted left, so the sum
                    // below equals l + 0x6f and K becomes (L + 111) mod 128.
                    val mixed = (l and 0x6f.inv()) or (l.inv() and 0x6f)
                    val carry = (l and 0x6f) shl 1
                    K = ((mixed xor carry) + ((carry and mixed) shl 1)) % 128
                }
                val instance = J!!
                val k = K
                // The same identity makes L equal to (K + 87) mod 128.
                L = (((k and 0x57.inv()) or (k.inv() and 0x57)) + ((k and 0x57) shl 1)) % 128
                return instance
            }
            throw NullPointerException()
        }

        @JvmStatic
        fun f(): fa_2 {
            // Builds the fallback value queued whenever the mode-6 client produces no real result;
            // it holds the fixed number passed to J0.
            val builder: w41 = fa_2.Z()
            builder.d()
            fa_2.J0(builder.t as fa_2, 32768L)
            return builder.b() as fa_2
        }

        @JvmStatic
        fun h(context: Context, params: na.a_2): JSONObject {
            val json = JSONObject()
            try {
                // The package name is added only while the flag read from bi_2.b is true.
                if (bi_2.b.s() as Boolean) {
                    json.put("package_name", context.packageName)
                }
                json.put("js", params.a)
                json.put("mf", bi_2.c.s())
                json.put("cl", "679313570")
                json.put("rapid_rc", "dev")
                json.put("rapid_rollup", "HEAD")
                json.put("admob_module_version", 12451000)
                json.put("dynamite_local_version", 243220703)
                json.put("dynamite_version", ob.d_2.d(context, "com.google.android.gms.ads.dynamite", false))
                json.put("container_version", 12451000)
            } catch (e: JSONException) {
            }
            return json
        }
    }

    /**
     * Queues the fallback so a reader blocked on the queue still gets a value; if the put is
     * interrupted, nothing is queued.
     */
    override fun S(i2: Int) {
        try {
            (H as LinkedBlockingQueue<fa_2>).put(f())
        } catch (e: InterruptedException) {
        }
    }

    /**
     * If the service cannot be obtained, the fallback value is queued, the client is released and
     * the thread is stopped.
     */
    override fun U() {
        val queue = H as LinkedBlockingQueue<fa_2>
        val thread = I as HandlerThread
        var service: qc_2? = null
        try {
            // A client that throws IllegalStateException or DeadObjectException here leaves
            // service null, which leads to the fallback at the end.
            service = (t as po0).t() as so0
        } catch (e: IllegalStateException) {
        } catch (e: DeadObjectException) {
        }
        if (service != null) {
            try {
                // The request carries the two strings given to the mode-6 constructor.
                val request = qo0(1, F as String?, G as String?)
                val data: Parcel = service.U()
                sc_2.c(data, request)
                // Sends the request parcel and reads the reply into a ro0, then recycles the reply
                // parcel.
                val reply: Parcel = service.B2(data, 1)
                val response = sc_2.a(reply, ro0.CREATOR) as ro0
                reply.recycle()
                // The response can carry raw bytes in F; they are parsed into t only on first
                // access, and F is cleared afterwards.
                if (response.t == null) {
                    try {
                        val bytes = response.F
                        s41.a
                        z51.c
                        response.t = fa_2.u0(bytes, s41.b)
                        response.F = null
                    } catch (e: k51) {
                        // Parse failures become IllegalStateException so the catch-all below turns
                        // them into a fallback.
                        throw IllegalStateException(e)
                    } catch (e: NullPointerException) {
                        throw IllegalStateException(e)
                    }
                }
                response.g()
                queue.put(response.t)
            } catch (e: Throwable) {
                // Any failure in the exchange queues the fallback; if that put fails with anything
                // other than InterruptedException, the client is released and the thread stopped
                // before rethrowing.
                try {
                    queue.put(f())
                } catch (e1: InterruptedException) {
                } catch (e1: Throwable) {
                    i()
                    thread.quit()
                    throw e1
                }
            }
            // i() and thread.quit() run on every non-throwing path, so each client serves a single
            // request.
            i()
            thread.quit()
            return
        }
        try {
            queue.put(f())
        } catch (e: InterruptedException) {
        }
        i()
        thread.quit()
    }

    /**
     * The callback goes into t and the text into F, where c() and the EMVCo error path read them
     * back.
     */
    fun b(challengeResponse: j1_2?, callback: k_2?, text: String?) {
        t = callback as i.r_2?
        F = text
        // k0_2.j is created lazily before each access, so every read below sees an instance.
        if (k0_2.j == null) {
            k0_2.j = k0_2()
        }
        val currentMode = k0_2.j.b as t0_2
        val logger = G as e1_2
        // Any mode other than EMVCO takes the branch that validates the response and starts a
        // challenge task.
        if (currentMode != t0_2.EMVCO) {
            if (k0_2.j == null) {
                k0_2.j = k0_2()
            }
            logger.j("CardinalContinue", "UI Interaction Factory sendUserResponse", (k0_2.j.e as u4.j).G as String?)
            // Errors are reported only while the weakly held application Context is still alive.
            val reference: Reference<*> = H as WeakReference<*>
            if (reference.get() != null) {
                if (challengeResponse == null) {
                    // A null response is reported as error 10713, a missing session or session id
                    // as 10711, and a response whose t.b() is false as 10703.
                    val error = e9.c_2(e9.a_2.ERROR, c9.a_2(10713))
                    if (reference.get() as Context? != null) {
                        if (k0_2.j == null) {
                            k0_2.j = k0_2()
                        }
                        (k0_2.j.d as j).i(error, "")
                    }
                } else {
                    if (k0_2.j == null) {
                        k0_2.j = k0_2()
                    }
                    val session = k0_2.j.e as u4.j?
                    if (session != null) {
                        val sessionId = session.G as String?
                        if (sessionId != null) {
                            logger.j("CardinalContinue", "In Stepup user Input. SessionId : " + sessionId, sessionId)
                            // Only when t.b() is true is the response filled from the stored k0_2
                            // values and sent.
                            if (challengeResponse.t.b()) {
                                if (k0_2.j == null) {
                                    k0_2.j = k0_2()
                                }
                                challengeResponse.P = d0_2.d(k0_2.j.f as String)
                                challengeResponse.O = d0_2.d(sessionId)
                                if (k0_2.j == null) {
                                    k0_2.j = k0_2()
                                }
                                challengeResponse.N = d0_2.d(k0_2.j.g as String)
                                if (k0_2.j == null) {
                                    k0_2.j = k0_2()
                                }
                                // L is set only when k0_2.j.i is non-empty; the fields before it
                                // are set unconditionally.
                                if ((k0_2.j.i as String) != "") {
                                    if (k0_2.j == null) {
                                        k0_2.j = k0_2()
                                    }
                                    challengeResponse.L = d0_2.d(k0_2.j.i as String)
                                }
                                n1_2.q
                                if (k0_2.j == null) {
                                    k0_2.j = k0_2()
                                }
                                val h = k0_2.j.h as String
                                val task = n1_2(challengeResponse, this, h)
                                I = task
                                task.d()
                                // The task is first prepared with d(), then its work runs on the
                                // task's own executor.
                                task.i.execute(androidx.databinding.t_2(task, 6))
                            } else {
                                val error = e9.c_2(e9.a_2.ERROR, c9.a_2(10703))
                                if (reference.get() as Context? != null) {
                                    if (k0_2.j == null) {
                                        k0_2.j = k0_2()
                                    }
                                    (k0_2.j.d as j).i(error, "")
                                }
                            }
                        } else {
                            logger.f("10711", "Internal Error", null)
                            val error = e9.c_2(e9.a_2.ERROR, c9.a_2(10711))
                            if (reference.get() as Context? != null) {
                                if (k0_2.j == null) {
                                    k0_2.j = k0_2()
                                }
                                (k0_2.j.d as j).i(error, "")
                            }
                        }
                    } else {
                        val error = e9.c_2(e9.a_2.ERROR, c9.a_2(10711))
                        if (reference.get() as Context? != null) {
                            if (k0_2.j == null) {
                                k0_2.j = k0_2()
                            }
                            (k0_2.j.d as j).i(error, "")
                        }
                    }
                }
            }
            // Runs even when the Context is gone: if c() returns data that d0_2.e rejects and that
            // equals a0_2.f or a0_2.g, the callback's a() is invoked, which throws if callback is
            // null.
            if (challengeResponse != null && !d0_2.e(challengeResponse.c()) &&
                (Arrays.equals(challengeResponse.c(), a0_2.f) || Arrays.equals(challengeResponse.c(), a0_2.g))
            ) {
                callback!!.a()
            }
        } else {
            // The EMVCo path only logs and calls e0_2.j() and q0_2.l(); a JSONException from them
            // is handled below.
            logger.j("EMVCoDoChallenge", "UI Interaction Factory sendUserResponse EMVCo", null)
            try {
                HashMap<Any?, Any?>()
                e0_2.j()
                q0_2.l()
                val counter = e0_2.F
                if ((((counter or 0x6d) shl 1) - (counter xor 0x6d)) % 2 != 0) {
                    val quotient = 18 / 0
                }
                throw NullPointerException()
            } catch (e: JSONException) {
                // Logs error 11417 with the exception message, then tells the stored callback
                // through a().
                logger.f(
                    "11417",
                    StringBuilder("Error while creating new ChallengeTask \n").append(e.localizedMessage).toString(),
                    null
                )
                // When L + 71 is odd the handler throws after s0_2.h(); when it is even it also
                // notifies the callback.
                val step = L + 71
                K = step % 128
                if (step % 2 != 0) {
                    s0_2.h()
                    throw NullPointerException()
                }
                s0_2.h()
                ((t as i.r_2) as k_2).a()
                val l = L
                K = h7.a_2.y((l and 0x6f.inv()) or (l.inv() and 0x6f), ((l and 0x6f) shl 1).inv(), 1, 128)
            }
        }
    }

    /**
     * Notifies the stored callback, if any, then forwards the error and text to the error handler
     * held by k0_2.j.
     */
    fun c(error: e9.c_2?, text: String?) {
        val k = K
        // doubled is twice (k or 9) and negated is minus (k xor 9), so step equals K + 9; an even
        // step throws.
        val doubled = ((k xor 9) or (k and 9)) shl 1
        val negated = -((k.inv() and 9) or (k and 9.inv()))
        val step = ((doubled or negated) shl 1) - (negated xor doubled)
        L = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val callback = this.t as i.r_2?
        if (callback != null) {
            (callback as k_2).a()
            val l = L
            // (l and 0x63) + (l or 0x63) equals l + 99, so K becomes (L + 99) mod 128.
            K = ((l and 0x63) + (l or 0x63)) % 128
        }
        if (k0_2.j == null) {
            k0_2.j = k0_2()
            val l = L
            // The same identity gives K = (L + 65) mod 128.
            K = ((l and 0x41) + (l or 0x41)) % 128
        }
        (k0_2.j.d as j).i(error, text)
        val k2 = K
        val mixed = k2 xor 0x2f
        // Reduces to K + 47: the first term is twice (k2 or 0x2f), and subtracting the complement
        // of minus mixed plus one removes k2 xor 0x2f.
        val step2 = (((k2 and 0x2f) or mixed) shl 1) - (-mixed).inv() - 1
        L = step2 % 128
        if (step2 % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Stops the challenge task stored by b(), if there is one.
     */
    fun d() {
        val k = K
        val masked = k and 0x6d
        // The double negation cancels, so step equals (k and 0x6d) + (k or 0x6d), which is K +
        // 109; an even step throws.
        val step = masked - (-(-((k xor 0x6d) or masked))).inv() - 1
        val l = step % 128
        L = l
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val task: g0_2? = I as n1_2?
        if (task != null) {
            // Same pattern as in c(): step2 is L + 33.
            val doubled = ((l xor 0x21) or (l and 0x21)) shl 1
            val negated = -((l.inv() and 0x21) or (l and 0x21.inv()))
            val step2 = ((doubled or negated) shl 1) - (negated xor doubled)
            K = step2 % 128
            if (step2 % 2 != 0) {
                // shutdownNow interrupts running work and drops queued work on the task's
                // executor.
                task.i.shutdownNow()
                val quotient = 4 / 0
            } else {
                task.i.shutdownNow()
            }
            val l2 = L
            // (l2 xor 0x3f) + 2*(l2 and 0x3f) equals l2 + 63.
            K = ((l2 xor 0x3f) + ((l2 and 0x3f) shl 1)) % 128
        }
        val l3 = L
        val masked2 = l3 and 0x4f
        // Same form as the first step, giving L + 79; an odd value throws.
        val step3 = masked2 - (-(-((l3 xor 0x4f) or masked2))).inv() - 1
        K = step3 % 128
        if (step3 % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Builds the confirmation dialog for deleting a payment method; t must be the
     * PaymentMethodsActivity given to the mode-8 constructor.
     */
    fun e(paymentMethod: w3_2): i.o_2 {
        val card: f3_2? = paymentMethod.K
        val message: String?
        if (card != null) {
            val textFactory = G as fn.l0_2
            message = textFactory.a.getString(R.string.stripe_card_ending_in, card.a.displayName, card.K)
        } else {
            message = null
        }
        val builder = i.n_2(t as PaymentMethodsActivity, R.style.StripeAlertDialogStyle)
        val params: i.k_2 = builder.a
        params.d = params.a.getText(R.string.stripe_delete_payment_method_prompt_title)
        params.f = message
        // Both buttons share the listener class s1_2 and differ only in the final argument, 0 for
        // OK and 1 for cancel.
        val configured = builder.setPositiveButton(android.R.string.ok, s1_2(this, paymentMethod, 0))
            .setNegativeButton(android.R.string.cancel, s1_2(this, paymentMethod, 1))
        // The dismiss listener is written straight into the dialog parameters.
        val dismissListener = t1_2(this, paymentMethod)
        configured.a.l = dismissListener
        return configured.create()
    }

    /**
     * Returns an immediate result from iv0.t while the last flags update is recent enough;
     * otherwise it starts a new fetch.
     */
    fun g(): de.b_2 {
        // The lock is the plain object set by the mode-3 constructor, so the preferences are
        // opened once even under concurrent calls.
        val lock = this.t!!
        synchronized(lock) {
            if (G as SharedPreferences? == null) {
                G = (F as Context).getSharedPreferences("google_ads_flags_meta", 0)
            }
        }
        val preferences = G as SharedPreferences?
        val lastUpdate = preferences?.getLong("js_last_update", 0L) ?: 0L
        // For example, an update 1,000 ms ago with an interval of 60,000 ms returns early, while
        // one from 120,000 ms ago starts a fetch.
        if (System.currentTimeMillis() - lastUpdate < bi_2.d.s() as Long) {
            return iv0.t
        }
        val context = F as Context
        val info = I as na.a_2
        // The loader in H receives the JSON from h(), and its result is passed on to qq_2 on the
        // executor lt.f.
        return mp0.Y((H as ym_2).a(h(context, info)), qq_2(this, 0), lt.f)
    }

    /**
     * The view model is built on first access and cached in I, so later calls return the same
     * object.
     */
    override fun getValue(): Any {
        var model = I as w1?
        if (model == null) {
            // The three producers are invoked on each build; t supplies the class used to select
            // the model.
            val factory = (G as gp.a_2).invoke() as a2_2
            val store = (F as gp.a_2).invoke() as e2_2
            model = vp_2(store, factory, (H as gp.a_2).invoke() as n4.c_2)
                .l(ob.e_2.Y(t as kotlin.jvm.internal.e_2)) as w1
            I = model
        }
        return model
    }

    /**
     * Calls k() on the mode-6 client only when its b() or f() check reports true.
     */
    fun i() {
        val client: gb.e_2? = this.t as po0?
        if (client != null && (client.b() || client.f())) {
            client.k()
        }
    }

    /**
     * Adds one entry to the collection being built, grouping entries by the prefix bytes derived
     * from the key.
     */
    @Throws(GeneralSecurityException::class)
    fun j(primitive: Any?, key: v21, primary: Boolean) {
        // F is the prefix map created by the mode-7 constructor; when F is null the call fails
        // with IllegalStateException.
        if (F as HashMap<*, *>? == null) {
            throw IllegalStateException("addEntry cannot be called after build")
        }
        if (primitive == null) {
            throw NullPointerException("`fullPrimitive` must not be null")
        }
        // Only keys whose H() returns 3 are accepted.
        if (key.H() != 3) {
            throw GeneralSecurityException("only ENABLED key is allowed")
        }
        val ordinal = key.C().ordinal
        // Ordinals 1 and 2 and 4 derive the prefix from key.z() through iz0, ordinal 3 uses the
        // fixed zv0.b, and any other ordinal throws.
        val prefix: ByteArray = when (ordinal) {
            1 -> iz0.b(key.z()).b()
            2 -> iz0.a(key.z()).b()
            3 -> zv0.b
            4 -> iz0.a(key.z()).b()
            else -> throw GeneralSecurityException("unknown output prefix type")
        }
        val prefixBytes = a41.a(prefix)
        val entry = tz0(primitive, prefixBytes, key.H(), key.C(), key.z(), key.A().D())
        val entries = F as HashMap<a41, List<tz0>>
        val allEntries = G as ArrayList<tz0>
        val single = ArrayList<tz0>()
        single.add(entry)
        // On a duplicate prefix the old list comes back from put, and a new unmodifiable list
        // replaces it with the new entry at the end: [e1] followed by e2 becomes [e1, e2].
        val previous = entries.put(prefixBytes, Collections.unmodifiableList(single))
        if (previous != null) {
            val merged = ArrayList<tz0>()
            merged.addAll(previous)
            merged.add(entry)
            entries.put(prefixBytes, Collections.unmodifiableList(merged))
        }
        // G keeps every entry in insertion order, regardless of prefix.
        allEntries.add(entry)
        // Only one entry can be primary; a second primary request throws IllegalStateException.
        if (primary) {
            if (H as tz0? != null) {
                throw IllegalStateException("you cannot set two primary primitives")
            }
            H = entry
        }
    }

    /**
     * Like S, a callback here queues the fallback so a waiting reader is not left blocked.
     */
    override fun j0(result: db.b_2) {
        try {
            (H as LinkedBlockingQueue<fa_2>).put(f())
        } catch (e: InterruptedException) {
        }
    }

    /**
     * Success callback: mode 5 finishes an ad load, and every other mode answers a signal request.
     */
    override fun k(o: Any?) {
        when (a) {
            5 -> {
                val ad = o as g00
                // All changes to the loader happen under its monitor, so they cannot interleave
                // with the failure path in w().
                synchronized(I as oi0) {
                    (I as oi0).j = null
                    val flag: wg = ah_2.z7
                    // Only when the z7 flag is on is the loader's listener d installed on the
                    // holder inside the ad.
                    if (ja.r_2.d.c.a(flag) as Boolean) {
                        val listenerHolder: if0 = ad.g.a
                        val listener: ni0 = (I as oi0).d
                        (listenerHolder.t as c30).G = listener
                    }
                    (t as ag0).k(ad)
                    // With the wh_2.c flag on and a tracker present, the outcome goes to the
                    // tracker; otherwise the loader's reporter gets a built record.
                    val tracker = if (wh_2.c.s() as Boolean) F as ul0? else null
                    if (tracker != null) {
                        tracker.g(ad.a.b)
                        tracker.e(ad.f.a)
                        val builder = G as ql0
                        builder.d(true)
                        tracker.a(builder)
                        tracker.h()
                    } else {
                        val reporter: vl0 = (I as oi0).h
                        val builder = G as ql0
                        builder.a(ad.a.b)
                        builder.H(ad.f.a)
                        builder.d(true)
                        reporter.b(builder.m())
                    }
                }
                return
            }
            else -> {
                // Signal generation: the tracker can be null, and in that case no outcome is
                // recorded.
                val info = o as ta.n_2?
                val tracker: ul0? = ta.h_2.c4(t as de.b_2, F as ws_2)
                val generator = I as ta.h_2
                val started: AtomicBoolean = generator.f0
                val idKey = generator.U
                val countKey = generator.V
                // The generator is marked as started before the flag check, so it is set even when
                // generation is disabled.
                started.set(true)
                val flag: wg = ah_2.Y6
                val enabled = ja.r_2.d.c.a(flag) as Boolean
                val builder = H as ql0
                val callback = G as ps_2
                // With the Y6 flag off, the callback gets an error and no signals are returned.
                if (!enabled) {
                    try {
                        callback.E("QueryInfo generation has been disabled.")
                    } catch (e: RemoteException) {
                        na.h_2.f("QueryInfo generation has been disabled." + e.toString())
                    }
                    if (wh_2.e.s() as Boolean && tracker != null) {
                        builder.B("QueryInfo generation has been disabled.")
                        builder.d(false)
                        tracker.a(builder)
                        tracker.h()
                    }
                } else {
                    try {
                        try {
                            if (info != null) {
                                // Unparsable request text ends the call early; the finally block
                                // below still reports to the tracker.
                                val request = try {
                                    JSONObject(info.b)
                                } catch (e: JSONException) {
                                    na.h_2.i("Failed to create JSON object from the request string.")
                                    callback.E("Internal error for request JSON: " + e.toString())
                                    builder.c(e)
                                    builder.d(false)
                                    ia.l_2.A.g.i("SignalGeneratorImpl.generateSignals.onSuccess", e)
                                    return
                                }
                                // A request without a non-empty request_id is rejected through the
                                // callback's E().
                                if (TextUtils.isEmpty(request.optString("request_id", ""))) {
                                    na.h_2.i("The request ID is empty in request JSON.")
                                    callback.E("Internal error: request ID is empty in request JSON.")
                                    builder.B("Request ID empty")
                                    builder.d(false)
                                } else {
                                    val extras: Bundle? = info.d
                                    // Adds the count under countKey only when the bundle lacks it,
                                    // since getInt returns -1 for a missing key.
                                    if (generator.T && extras != null && extras.getInt(countKey, -1) == -1) {
                                        extras.putInt(countKey, generator.W.get())
                                    }
                                    if (generator.S && extras != null && TextUtils.isEmpty(extras.getString(idKey))) {
                                        // The id is computed once and cached in generator.Y, so
                                        // later requests reuse the same value.
                                        if (TextUtils.isEmpty(generator.Y)) {
                                            generator.Y = ia.l_2.A.c.w(generator.F, generator.X.a)
                                        }
                                        extras.putString(idKey, generator.Y)
                                    }
                                    // Hands the info values and the updated extras to the
                                    // callback, then marks the builder as successful.
                                    callback.F1(info.a, info.b, extras)
                                    builder.d(true)
                                }
                            } else {
                                // A null result still calls back with all-null values and counts
                                // as success.
                                callback.F1(null, null, null)
                                builder.d(true)
                            }
                        } catch (e: RemoteException) {
                            // A RemoteException from any callback call, including the error
                            // replies above, marks the builder as failed.
                            builder.c(e)
                            builder.d(false)
                            na.h_2.g("", e)
                            ia.l_2.A.g.i("SignalGeneratorImpl.generateSignals.onSuccess", e)
                        }
                    } finally {
                        // The tracker is notified whether the signal path succeeded or failed, as
                        // long as the wh_2.e flag is on.
                        if (wh_2.e.s() as Boolean && tracker != null) {
                            tracker.a(builder)
                            tracker.h()
                        }
                    }
                }
                return
            }
        }
    }

    /**
     * Failure callback: mode 5 ends an ad load with an error, and every other mode reports a
     * signal generation failure.
     */
    override fun w(e: Throwable) {
        when (a) {
            5 -> {
                na.h_2.g("App open ad failed to load", e)
                // With no loaded component, the error is built without the component's extra
                // details.
                val component = (I as oi0).e.j() as gx?
                val error: ja.t1_2 = if (component == null) {
                    zv0.t(e, null)
                } else {
                    zv0.t(e, component.f().l)
                }
                synchronized(I as oi0) {
                    val loader = I as oi0
                    loader.j = null
                    // With a component, its listener gets the error and, under the z7 flag, t90
                    // work is queued on the loader's executor; without one, the loader's own
                    // listener is told.
                    if (component != null) {
                        (component.w0.f() as x10).y(error)
                        val flag: wg = ah_2.z7
                        if (ja.r_2.d.c.a(flag) as Boolean) {
                            (I as oi0).b.execute(t90(7, this, error))
                        }
                    } else {
                        loader.d.y(error)
                        (I as oi0).b(H as mi0).d().f().f.d()
                    }
                    // These steps run whether or not a component was found.
                    ko0.E(error.a, "AppOpenAdLoader.onFailure", e)
                    (t as ag0).a()
                    // The tracker path and the reporter path record the same error and exception
                    // and mark the outcome as failed.
                    val tracker = if (wh_2.c.s() as Boolean) F as ul0? else null
                    if (tracker != null) {
                        tracker.c(error)
                        val builder = G as ql0
                        builder.c(e)
                        builder.d(false)
                        tracker.a(builder)
                        tracker.h()
                    } else {
                        val reporter: vl0 = (I as oi0).h
                        val builder = G as ql0
                        builder.j(error)
                        builder.c(e)
                        builder.d(false)
                        reporter.b(builder.m())
                    }
                }
                return
            }
            else -> {
                val message = e.message
                val flag: wg = ah_2.d7
                // The d7 flag only chooses which of the two logging calls records the exception.
                if (ja.r_2.d.c.a(flag) as Boolean) {
                    ia.l_2.A.g.h("SignalGeneratorImpl.generateSignals", e)
                } else {
                    ia.l_2.A.g.i("SignalGeneratorImpl.generateSignals", e)
                }
                val tracker: ul0? = ta.h_2.c4(t as de.b_2, F as ws_2)
                if (wh_2.e.s() as Boolean && tracker != null) {
                    val builder = H as ql0
                    builder.c(e)
                    builder.d(false)
                    tracker.a(builder)
                    tracker.h()
                }
                try {
                    // Messages get an "Internal error. " prefix, except the exact text "Unknown
                    // format is no longer supported."; a message "timeout" becomes "Internal
                    // error. timeout", and a null message becomes "Internal error. null".
                    val reason = if ("Unknown format is no longer supported." != message) {
                        "Internal error. " + message
                    } else {
                        message
                    }
                    (G as ps_2).E(reason)
                } catch (e1: RemoteException) {
                    na.h_2.g("", e1)
                }
                return
            }
        }
    }

    constructor() {
        a = 2
    }

    constructor(context: Context, loader: ym_2, info: na.a_2) {
        // Mode 3 for g(): t is a fresh object used only as the lock for the lazy preferences.
        a = 3
        t = Any()
        F = context.applicationContext
        I = info
        H = loader
    }

    /**
     * Generic constructor that takes the mode directly; owner goes into I, where k() and w()
     * expect the loader or generator.
     */
    constructor(owner: Any?, first: Any?, second: Any?, third: Any?, fourth: Any?, mode: Int) {
        a = mode
        t = first
        F = second
        G = third
        H = fourth
        I = owner
    }

    constructor(executor: ScheduledExecutorService, firstExecutor: kt, secondExecutor: kt, wa: wa0, source: n81) {
        a = 4
        this.t = executor
        F = firstExecutor
        G = secondExecutor
        H = wa
        I = source
    }

    constructor(context: Context, first: String?, second: String?) {
        a = 6
        F = first
        G = second
        // The thread has to be running before its looper is read for the client below.
        val thread = HandlerThread("GassClient")
        I = thread
        thread.start()
        // This instance serves as both client callbacks, so U, S and j0 run on this thread's
        // looper.
        val client: gb.e_2 = po0(9200000, context, thread.looper, this, this)
        t = client
        // The queue is in place before n() is called, because the callbacks write into H.
        H = LinkedBlockingQueue<fa_2>()
        client.n()
    }

    constructor(primitiveClass: Class<*>) {
        // Mode 7 for j(): F groups entries by prefix and G lists them all.
        a = 7
        F = HashMap<a41, List<tz0>>()
        G = ArrayList<tz0>()
        this.t = primitiveClass
        I = zy0.b
    }

    constructor(
        activity: PaymentMethodsActivity,
        adapter: t3_2,
        cardDisplayTextFactory: fn.l0_2,
        payload: Any?,
        productUsage: Set<*>,
        listener: g3_2
    ) {
        // Mode 8 for e(): t is the activity and G the card text factory.
        a = 8
        this.t = activity
        F = adapter
        G = cardDisplayTextFactory
        H = payload
        I = listener
    }

    constructor(
        viewModelClass: kotlin.jvm.internal.e_2,
        storeProducer: gp.a_2,
        factoryProducer: gp.a_2,
        extrasProducer: gp.a_2
    ) {
        a = 1
        this.t = viewModelClass
        F = storeProducer
        G = factoryProducer
        H = extrasProducer
    }

    /**
     * Uses x1_2.a as the extras producer when none is given.
     */
    constructor(
        viewModelClass: kotlin.jvm.internal.e_2,
        storeProducer: gp.a_2,
        factoryProducer: gp.a_2
    ) : this(viewModelClass, storeProducer, factoryProducer, x1_2.a)

    constructor(context: Context, mode: Int) {
        // Mode 9 builds a device description; any other mode, as used by a(), keeps a weak Context
        // and a logger.
        a = mode
        when (mode) {
            9 -> {
                val displayMetrics: DisplayMetrics = context.resources.displayMetrics
                var packageName: String? = context.packageName
                // A null package name becomes an empty string.
                if (packageName == null) {
                    packageName = ""
                }
                // Any failure to read the package info leaves the version name null.
                val info: PackageInfo? = runCatching {
                    context.packageManager.getPackageInfo(context.packageName, 0)
                }.getOrNull()
                val versionName = info?.versionName
                val offsetMinutes = TimeUnit.MINUTES.convert(
                    TimeZone.getDefault().rawOffset.toLong(),
                    TimeUnit.MILLISECONDS
                ).toInt()
                // Whole hours print as an integer, so 120 minutes gives "2". Otherwise the hours
                // are rounded to two decimal places and printed with two decimals: 330
                // gives "5.50", 345 gives "5.75", and -210 gives "-3.50".
                val timeZone = if (offsetMinutes % 60 == 0) {
                    (offsetMinutes / 60).toString()
                } else {
                    BigDecimal(offsetMinutes).setScale(2, 6).divide(BigDecimal(60), 2, 6)
                        .setScale(2, 6).toString()
                }
                F = packageName
                t = versionName
                G = timeZone
                // Produces text such as "1080w_2400h_420dpi" from the display metrics.
                H = displayMetrics.widthPixels.toString() + "w_" + displayMetrics.heightPixels + "h_" +
                    displayMetrics.densityDpi + "dpi"
                val release = Build.VERSION.RELEASE
                val codename = Build.VERSION.CODENAME
                val sdkInt = Build.VERSION.SDK_INT
                // Combines release, codename and SDK level, for example "Android 14 REL 34".
                I = "Android $release $codename $sdkInt"
            }
            else -> {
                // A weak reference, so the singleton does not keep the application Context
                // reachable.
                H = WeakReference<Context>(context.applicationContext)
                G = e1_2.i()
            }
        }
    }
}
