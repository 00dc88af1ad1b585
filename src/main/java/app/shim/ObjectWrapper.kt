/*
 * Wraps one untyped target object with a numeric type tag and serves many unrelated interfaces and
 * helpers by casting that target to whatever each method needs. Each secondary constructor builds
 * a target from its arguments and fixes the tag, such as 24 for Resources, 3 for ContentInfo and
 * 13 for a pattern cache. A method works only when the target has the class it casts to; otherwise
 * it throws ClassCastException. Among the methods shown, only toString reads the tag. The
 * track-label methods share the Resources target and call each other through joinWithSeparator.
 */
package app.shim

import android.app.ActivityOptions
import android.app.Application
import android.content.ClipData
import android.content.ClipDescription
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View

import androidx.activity.ComponentActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.e0_2
import androidx.lifecycle.LifecycleRegistry

import com.solretix.support.i0_2
import com.google.android.gms.internal.ads.ab
import com.google.android.gms.internal.ads.m3_2
import com.google.android.gms.internal.ads.pg1
import com.google.android.gms.internal.ads.tu0
import com.paypal.android.platform.authsdk.authinterface.AuthenticationTokensProvider

import gr.zallatro.rtpulse.ui.subscriptions.StripePaymentActivity
import gr.zallatro.trainingpro.R

import i2.f0_2

import ja.o_2

import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.regex.Pattern

import jk.b5_2
import jk.k2_2
import jk.t0_2
import jk.u0_2
import jk.v0_2
import jk.v7_2
import jk.w0_2
import jk.z1_2

import androidx.appcompat.view.menu.SubMenuBuilder
import androidx.appcompat.view.menu.MenuBuilder

import app.support.h2_2
import app.support.m2_2

import p.k_2

import r4.c0_2
import r4.p_2

import u4.r_2

import v1.s

import y.a0_2

import zk.a4_2
import zk.q3_2
import zk.v4_2
import zk.z4_2

class ObjectWrapper(target: Any?, val type: Int) : hn.a_2, o3.f_2, o3.w_2, androidx.appcompat.view.menu.MenuPresenter.Callback, MenuBuilder.Callback, tu0, ud.c_2,
    AuthenticationTokensProvider, y.q_2, z6.g0_2 {
    /**
     * Mutable, so a caller can replace the object that every method casts, while the type tag
     * stays as constructed.
     */
    var target: Any? = target

    // The byte only tells this constructor apart; the type picks the initial target.
    constructor(type: Int, marker: Byte) : this(
        when (type) {
            // Type 8 supplies the map that getSuitableParser reads and updates across calls.
            8 -> LinkedHashMap<Any?, Any?>()
            10 -> SparseArray<Any?>(10)
            // Type 12 supplies the pg1 that applyIfEnabled writes into.
            12 -> pg1(1)
            // Type 20 gives an empty set, so acceptsCriticalParams then accepts only the "b64"
            // name.
            20 -> Collections.emptySet<String>()
            else -> f0_2.b
        },
        type
    )

    constructor(density: o2.b_2) : this(
        e4.c_2(0).apply {
            a = x.t0_2.a
            // Multiplies the density by three constants; for example, a density of 2.0 gives 2 ×
            // 386.0878 × 160 × 0.84 ≈ 103,780.
            b = density.b() * 386.0878f * 160.0f * 0.84f
        },
        21
    )

    constructor(maxSize: Int) : this(
        m3_2().apply {
            a = maxSize
            // Integer arithmetic: for maxSize 30 the size passed is 30 × 4 / 3 + 1 = 41.
            t = ro.a_2(this, maxSize * 4 / 3 + 1)
        },
        13
    )

    constructor(resources: Resources) : this(resources, 24)

    /**
     * Type 25; launchForPaymentIntent later reads the activity and callback back out of this o_2.
     */
    constructor(activity: StripePaymentActivity, callback: ko.g_2) : this(o_2(activity, callback), 25)

    constructor(view: View) : this(
        if (Build.VERSION.SDK_INT >= 30) {
            y1.c_2(view, 16).apply { F = view }
        } else {
            m2_2(view, 16)
        },
        23
    )

    constructor(contentUri: Uri, description: ClipDescription, linkUri: Uri?) : this(
        if (Build.VERSION.SDK_INT >= 25) {
            t3.e_2(contentUri, description, linkUri)
        } else {
            ri.j(contentUri, description, linkUri)
        },
        15
    )

    constructor(info: ContentInfo) : this(info, 3)

    override fun a(): Any {
        // Reads the context through two casts, from m2_2.t and then l8.f_2.a, and hands it to
        // td.j.
        val context = ((target as m2_2).t as l8.f_2).a
        return td.j(context)
    }

    override fun onCloseMenu(focused: MenuBuilder, registered: Boolean) {
        // A submenu also closes its root menu, passing false, before the close is forwarded.
        if (focused is SubMenuBuilder) {
            focused.rootMenu.close(false)
        }
        // Forwards the close to k_2.H only when one is set; with no callback, nothing else
        // happens.
        val action = (target as k_2).H
        if (action != null) {
            action.onCloseMenu(focused, registered)
        }
    }

    /**
     * The ContentInfo accessors below all require a target built with type 3.
     */
    override fun c(): ClipData {
        return (target as ContentInfo).clip
    }

    override fun d(): Int {
        return (target as ContentInfo).flags
    }

    fun applyIfEnabled(value: Int, enabled: Boolean) {
        // When enabled is false the value is dropped and pg1 is not touched.
        val flags = target as pg1
        if (enabled) {
            flags.a(value)
        }
    }

    override fun f(): ContentInfo {
        return target as ContentInfo
    }

    override fun g(): Int {
        return (target as ContentInfo).source
    }

    override fun get(index: Int): a0_2 {
        // The index is ignored; every call returns the same target.
        return target as a0_2
    }

    override fun getAccessToken(): String {
        // Both token getters return the same field, d.a of the uh.b_2 target.
        return (target as uh.b_2).d.a
    }

    override fun getAuthHeaders(): Map<String, String> {
        return emptyMap()
    }

    override fun getIdToken(): String {
        return (target as uh.b_2).d.a
    }

    override fun getResultServiceMetadata(): Map<String, String> {
        return emptyMap()
    }

    /**
     * Builds a capitalised display name from the language in format.d, joins it with the role
     * label, and falls back to format.b and then to "".
     */
    fun buildLanguageLabel(format: p_2): String {
        val language = format.d
        var displayName: String
        // An empty tag or "und" yields no language part, although a role label can still fill the
        // result.
        if (!TextUtils.isEmpty(language) && "und" != language) {
            val sdkInt = r_2.a
            // Before API 21 the whole tag is passed to Locale(String) as a bare language code
            // instead of being parsed.
            val locale = if (sdkInt >= 21) Locale.forLanguageTag(language) else Locale(language)
            val displayLocale = if (sdkInt >= 24) {
                Locale.getDefault(Locale.Category.DISPLAY)
            } else {
                Locale.getDefault()
            }
            // Names the language in the display locale, so "es" under a Spanish display locale
            // gives "español".
            displayName = locale.getDisplayName(displayLocale)
            if (!TextUtils.isEmpty(displayName)) {
                try {
                    // Finds where the first code point ends, so a surrogate pair is never split
                    // when it is uppercased; "español" becomes "Español".
                    val firstEnd = displayName.offsetByCodePoints(0, 1)
                    displayName = displayName.substring(0, firstEnd).uppercase(displayLocale) +
                        displayName.substring(firstEnd)
                } catch (e: IndexOutOfBoundsException) {
                    // Keep the name as it is.
                }
            } else {
                displayName = ""
            }
        } else {
            displayName = ""
        }
        var label = joinWithSeparator(displayName, buildRoleLabel(format))
        if (TextUtils.isEmpty(label)) {
            // Used only when both the language and the role parts are empty.
            val name = format.b
            label = if (!TextUtils.isEmpty(name)) name else ""
        }
        return label
    }

    // Item selections are not handled here.
    override fun onMenuItemSelected(parent: MenuBuilder, item: MenuItem): Boolean {
        val callback = (target as Toolbar).u0
        return false
    }

    /**
     * Reads role bits from format.f: 2 alternate, 4 supplementary, 8 commentary, and 0x40 or 0x400
     * closed captions.
     */
    fun buildRoleLabel(format: p_2): String {
        val resources = target as Resources
        var label = if ((format.f and 2) != 0) {
            resources.getString(R.string.exo_track_role_alternate)
        } else {
            ""
        }
        val roleFlags = format.f
        if ((roleFlags and 4) != 0) {
            // For example, f = 6 gives the alternate and supplementary strings joined through
            // exo_item_list.
            label = joinWithSeparator(label, resources.getString(R.string.exo_track_role_supplementary))
        }
        if ((roleFlags and 8) != 0) {
            label = joinWithSeparator(label, resources.getString(R.string.exo_track_role_commentary))
        }
        // 0x440 matches when either bit is set, so both add the closed-captions string only once.
        return if ((roleFlags and 0x440) != 0) {
            joinWithSeparator(label, resources.getString(R.string.exo_track_role_closed_captions))
        } else {
            label
        }
    }

    suspend fun submitAutomatic(
        requestKey: String?,
        requestAccount: String?,
        subject: String?,
        region: String?,
        label: String?,
        detail: String?,
        amount: Int?,
        unit: String?
    ): Result<Any?> {
        // The arguments are passed to t0_2 in a different order from the parameters, with
        // v7_2.Automatic inserted second.
        val params = t0_2(subject, v7_2.Automatic, detail, region, label, amount, unit)
        val options = gj.f_2(requestKey, requestAccount, 4)
        // The result, including any failure, comes straight from mk.u0_2.l.
        return (target as mk.u0_2).l(params, options)
    }

    override fun l(v: View, insets: h2_2): h2_2 {
        // Copies the first three inset values into the target's m, n and o fields, then calls e(),
        // and returns the insets unchanged.
        val left = insets.a()
        val initialPadding = target as od.g_2
        initialPadding.m = left
        initialPadding.n = insets.b()
        initialPadding.o = insets.c()
        initialPadding.e()
        return insets
    }

    override fun onOpenSubMenu(child: MenuBuilder): Boolean {
        val toolbar = target as k_2
        // The toolbar's own F menu is not treated as a submenu open, so false is returned without
        // recording an item id.
        if (child === toolbar.F) {
            return false
        }
        // Records the submenu's item id in b0 before forwarding; the cast throws if child is not a
        // SubMenuBuilder.
        toolbar.b0 = (child as SubMenuBuilder).item.itemId
        val callback = toolbar.H
        // Without an H callback the open is reported as not handled.
        return callback?.onOpenSubMenu(child) ?: false
    }

    suspend fun submitWithSecret(
        layoutInflater: String?,
        resources: String,
        glideContext: String?,
        registry: String?,
        arrayPoolProvider: ok.d_2
    ): Result<z1_2> {
        // Building k2_2 inside runCatching turns a rejected secret into a failed Result, and
        // mapCatching does the same for a failed API call after getOrThrow.
        return runCatching { k2_2(resources) }.mapCatching { paymentMethod ->
            val api = target as mk.u0_2
            // The same string given to k2_2 is also placed in the request body.
            val requestBody = toRequestBody(arrayPoolProvider, resources, registry)
            val options = gj.f_2(layoutInflater, glideContext, 4)
            api.m(paymentMethod.b, requestBody, options).getOrThrow()
        }
    }

    suspend fun submitWithAlternateSecret(
        layoutInflater: String?,
        resources: String,
        glideContext: String?,
        registry: String?,
        source: ok.d_2
    ): Result<z1_2> {
        // Same flow as submitWithSecret, but it builds a b5_2 and calls api.o.
        return runCatching { b5_2(resources) }.mapCatching { secret ->
            val api = target as mk.u0_2
            val requestBody = toRequestBody(source, resources, registry)
            val options = gj.f_2(layoutInflater, glideContext, 4)
            api.o(secret.b, requestBody, options).getOrThrow()
        }
    }

    // Compiled patterns are cached by their regex.
    fun toString(pattern: String): Pattern {
        val cache = target as m3_2
        // Only the lookup holds the cache's lock; on a miss the pattern is compiled and passed to
        // m3_2.o to be stored.
        val cached = synchronized(cache) {
            (cache.t as ro.a_2).get(pattern)
        }
        var compiled = cached as Pattern?
        if (compiled == null) {
            compiled = Pattern.compile(pattern)
            (target as m3_2).o(pattern, compiled)
        }
        return compiled
    }

    fun buildTrackLabel(format: p_2): String {
        // Takes the track type from format.m first; -1 means it is unknown and has to be inferred
        // below.
        var trackType = c0_2.g(format.m)
        val channelCount = format.A
        val height = format.t
        val width = format.s
        if (trackType == -1) {
            val codecs = format.j
            // Inference order: codecs recognised by c0_2.h give 2, codecs recognised by c0_2.a
            // give 1, then width or height gives 2, and a known channel count or B gives 1.
            trackType = if (c0_2.h(codecs) == null) {
                if (c0_2.a(codecs) == null) {
                    if (width != -1 || height != -1) {
                        2
                    } else if (channelCount == -1 && format.B == -1) {
                        -1
                    } else {
                        1
                    }
                } else {
                    1
                }
            } else {
                2
            }
        }
        val resources = target as Resources
        val bitrate = format.i
        val label = if (trackType == 2) {
            joinWithSeparator(
                buildRoleLabel(format),
                if (width != -1 && height != -1) {
                    // Resolution appears only when both dimensions are known.
                    resources.getString(R.string.exo_track_resolution, width, height)
                } else {
                    ""
                },
                if (bitrate != -1) resources.getString(R.string.exo_track_bitrate, bitrate / 1E06f) else ""
            )
        } else if (trackType == 1) {
            joinWithSeparator(
                buildLanguageLabel(format),
                if (channelCount != -1 && channelCount >= 1) {
                    when (channelCount) {
                        1 -> resources.getString(R.string.exo_track_mono)
                        2 -> resources.getString(R.string.exo_track_stereo)
                        // Both 6 and 7 channels get the 5.1 label; 3–5 channels and more than 8
                        // get the generic surround label.
                        6, 7 -> resources.getString(R.string.exo_track_surround_5_point_1)
                        8 -> resources.getString(R.string.exo_track_surround_7_point_1)
                        else -> resources.getString(R.string.exo_track_surround)
                    }
                } else {
                    ""
                },
                if (bitrate != -1) resources.getString(R.string.exo_track_bitrate, bitrate / 1E06f) else ""
            )
        } else {
            // Types other than 1 and 2 are labelled only by language and role.
            buildLanguageLabel(format)
        }
        if (label.length != 0) {
            return label
        }
        val language = format.d
        // With an empty label, a non-blank language still appears inside the unknown-name string.
        return if (language != null && language.trim { it <= ' ' }.isNotEmpty()) {
            resources.getString(R.string.exo_track_unknown_name, language)
        } else {
            resources.getString(R.string.exo_track_unknown)
        }
    }

    fun acceptsCriticalParams(header: rg.b_2): Boolean {
        // A header without a critical list is accepted.
        val critical = header.G ?: return true
        for (name in critical as Set<String>) {
            // Each critical name must be "b64" or in the target set; the first name that is
            // neither rejects the whole header.
            if (Collections.singleton("b64").contains(name) ||
                Collections.unmodifiableSet(target as Set<String>).contains(name)
            ) {
                continue
            }
            return false
        }
        return true
    }

    override fun onMenuModeChange(focusedItem: MenuBuilder) {
        val toolbar = target as Toolbar
        val presenter = toolbar.a_3.W
        // Providers get onPrepareMenu only when there is no presenter or its f() returns false;
        // the u0 callback is notified in either case.
        if (presenter == null || !presenter.f()) {
            for (listener in toolbar.m0.b as CopyOnWriteArrayList<androidx.core.view.MenuProvider>) {
                listener.onPrepareMenu(focusedItem)
            }
        }
        val callback = toolbar.u0
        if (callback != null) {
            callback.onMenuModeChange(focusedItem)
        }
    }

    /**
     * Skips empty items, keeps the first non-empty one as it is, and combines each later one
     * through exo_item_list; ("", "A", "B") gives exo_item_list("A", "B").
     */
    fun joinWithSeparator(vararg items: String): String {
        var joined = ""
        for (item in items) {
            if (item.length > 0) {
                joined = if (TextUtils.isEmpty(joined)) {
                    item
                } else {
                    (target as Resources).getString(R.string.exo_item_list, joined, item)
                }
            }
        }
        return joined
    }

    override fun toString(): String {
        return when (type) {
            // Only type 3 gets a custom string; every other tag uses the default Object string.
            3 -> "ContentInfoCompat{" + (target as ContentInfo) + "}"
            else -> super.toString()
        }
    }

    fun launchForPaymentIntent(paymentIntentClientSecret: String, config: q3_2) {
        val nextActionArgs = a4_2(paymentIntentClientSecret)
        val launcher = target as o_2
        val window = (launcher.F as ComponentActivity).window
        // Passes the host window's status-bar colour, or null when there is no window.
        val args = v4_2(nextActionArgs, config, window?.statusBarColor, false)
        val applicationContext = (launcher.H as Application).applicationContext
        val options = i0_2(
            ActivityOptions.makeCustomAnimation(
                applicationContext,
                R.anim.stripe_transition_fade_in,
                R.anim.stripe_transition_fade_out
            )
        )
        try {
            (launcher.t as f.e_2<Any?>).a(args, options)
        } catch (e: IllegalStateException) {
            val message = "The host activity is not in a valid state (" +
                ((launcher.G as ComponentActivity).lifecycle as LifecycleRegistry).currentState + ")."
            val failure = z4_2(IllegalStateException(message, e))
            (launcher.I as ko.g_2).a(failure)
        }
    }

    /**
     * Builds an ab from each entry in privateKey.t, merging in state the target map saved from the
     * previous call for the same id.
     */
    fun getSuitableParser(privateKey: l6.f_2, format: s): ab {
        val pointers = privateKey.t as ArrayList<*>
        val size = pointers.size
        val tmp: MutableMap<Any?, Any?> = LinkedHashMap(size)
        val count = pointers.size
        for (i in 0 until count) {
            val entry = pointers[i] as p1.z_2
            val copy = target as LinkedHashMap<Any?, Any?>
            val tmpInfo = copy[p1.w_2(entry.a)] as p1.y_2?
            val timestamp: Long
            val decryptMessage: Long
            val aseEnable: Boolean
            // When nothing is saved for the id, the entry's own b and d are used and the flag is
            // false.
            if (tmpInfo == null) {
                timestamp = entry.b
                decryptMessage = entry.d
                aseEnable = false
            } else {
                // A saved state supplies its a and c, and its b goes through format.A.
                decryptMessage = format.A(tmpInfo.b)
                timestamp = tmpInfo.a
                aseEnable = tmpInfo.c
            }
            val label = entry.a
            tmp[p1.w_2(label)] = p1.x_2(
                label,
                entry.b,
                entry.d,
                entry.e,
                entry.f,
                timestamp,
                decryptMessage,
                aseEnable,
                entry.g,
                entry.i,
                entry.j
            )
            // The map is updated only after the lookup: a pressed entry saves (b, c, true) for its
            // id, and a released one removes it.
            val pointerId = entry.a
            val pressed = entry.e
            if (pressed) {
                copy[p1.w_2(pointerId)] = p1.y_2(entry.b, entry.c, pressed)
            } else {
                copy.remove(p1.w_2(pointerId))
            }
        }
        val builder = ab()
        builder.t = tmp
        builder.F = privateKey
        return builder
    }

    override fun a_8(): de.b_2 {
        val adLoader = target as ta.h_2
        // Requests a banner through T3 with an empty Bundle and returns the result of f() on Y.
        return adLoader.T3(adLoader.F, null, com.google.android.gms.ads.AdFormat.BANNER.name, null, null, Bundle()).Y.f() as de.b_2
    }

    companion object {
        @JvmStatic
        fun toRequestBody(redirect: ok.d_2, consumerSessionClientSecret: String, usBankAccountMandateText: String?): w0_2 {
            // ok.c_2 becomes v0_2 with its a and t, and ok.b_2 becomes u0_2 with its a; any other
            // subtype throws e0_2.
            return if (redirect is ok.c_2) {
                v0_2(consumerSessionClientSecret, redirect.a, redirect.t, usBankAccountMandateText)
            } else if (redirect is ok.b_2) {
                u0_2(consumerSessionClientSecret, redirect.a, usBankAccountMandateText)
            } else {
                throw e0_2(0)
            }
        }
    }
}
