/*
 * Packs several unrelated zero-argument bodies into one callable: the captured ref, arg1 and arg2
 * mean something different for each caseIndex. invoke casts them to the types its branch expects,
 * so a wrong pairing fails with a ClassCastException at call time rather than at construction. The
 * secondary constructors fix the index and the slot order for cases 3, 7 and 9, while other cases
 * go through the primary constructor. Cases 0, 4, 7 and 8 return Unit, and the remaining branches
 * return what their last expression computes.
 */
package app.forms

import player.PlayerOptions
import android.view.View
import android.webkit.WebSettings
import analytics.FormEnvelopeRequest
import com.google.android.gms.internal.ads.qv
import gr.zallatro.trainingpro.R
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.payment.ui.h2_2
import um.FormField
import v1.z1_2
import zk.Location
import zk.SelectedItem
import zm.FormValue

/**
 * Zero-argument lambda group: [caseIndex] selects which captured body runs.
 */
class MultiCaseFunction0(
    @JvmField val ref: Any?,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Stores node as ref, coordinates as arg1 and boundsProvider as arg2, the slots case 3 reads
     * them from.
     */
    constructor(
        node: f0.l_2,
        coordinates: s1.s,
        boundsProvider: () -> Any?,
    ) : this(node, coordinates, boundsProvider, 3)

    /**
     * Swaps the order so that onSelect becomes ref and openState becomes arg1, matching the casts
     * in case 7.
     */
    constructor(
        openState: p0.b1_2<*>,
        onSelect: (SelectedItem) -> Unit,
        item: SelectedItem,
    ) : this(onSelect, openState, item, 7)

    /**
     * Puts registry first as ref, with saverState in arg1 and valueState in arg2, as case 9 reads
     * them.
     */
    constructor(
        saverState: p0.b1_2<*>,
        valueState: p0.b1_2<*>,
        registry: x0.i_2,
    ) : this(registry, saverState, valueState, 9)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (caseIndex) {
        // Case 0 clears the error flag, builds an AccountCredential from the form map and always
        // hands a ResultEnvelope to the router; it sends the background request only when the AMKA
        // field has a value.
        0 -> {
            // A null map leaves every field null, so the Location holds only nulls and the AMKA
            // check below skips the request.
            val formData = (arg1 as p0.b1_2<*>).value as Map<FormField, FormValue>?
            val lastClickedWasNo = (arg2 as p0.b1_2<*>).value as Boolean
            val state = ref as DiseaseHistoryFormState
            state.errorState.value = false

            val name = formData?.get(FormField.Name)?.value
            val lastname = formData?.get(FormField.LastName)?.value
            val amka = formData?.get(FormField.AMKA)?.value
            val category = formData?.get(FormField.Category)?.value
            val height = formData?.get(FormField.Height)?.value
            val countryOrCity = formData?.get(FormField.CountryOrCity)?.value
            val days = formData?.get(FormField.DaysOfWeek)?.value
            val location = Location(lastname, amka, category, height, countryOrCity, days)
            val rateVal = formData?.get(FormField.Rate)?.value

            val credential = AccountCredential(name, location, rateVal, lastClickedWasNo)
            if (amka != null) {
                val playerChoice = state.playerDropDownChoice
                val hasCategory = playerChoice.value?.location?.category != null
                // Null form values and a null stored location both become empty strings before
                // comparison, so fieldDifference never receives null.
                val gm = playerChoice.value?.location
                // number of fields that differ from the stored choice
                val changedFields =
                    FormUtils.fieldDifference(lastname ?: "", gm?.lastname ?: "") +
                        FormUtils.fieldDifference(amka, gm?.amka ?: "") +
                        FormUtils.fieldDifference(category ?: "", gm?.category ?: "") +
                        FormUtils.fieldDifference(height ?: "", gm?.height ?: "") +
                        FormUtils.fieldDifference(countryOrCity ?: "", gm?.countryOrCity ?: "") +
                        FormUtils.fieldDifference(days ?: "", gm?.days ?: "")
                val repository = state.preferencesRepository
                val request = FormEnvelopeRequest(amka, hasCategory, changedFields)
                // The request runs in a new scope on the repository's context, so invoke returns
                // without waiting for it and the router call below does not wait either.
                CoroutineScope(repository.scopeContext).launch {
                    repository.performFormEnvelopeAuthorizedFormData(request)
                }
            }
            val envelope = ResultEnvelope(credential)
            // If no router is set, the envelope is dropped without any error.
            state.callbacks.router?.invoke(envelope)
            Unit
        }

        // Case 1 reads the current item provider and range, builds a map from them with b5.j, and
        // returns whatever d0.k_2 produces.
        1 -> {
            val itemProvider = (ref as p0.k0_2).value as d0.g_2
            val lazyState = arg1 as d0.x_2
            val range = (lazyState.a.e as e0.b0_2).value as mp.g_2
            val keyIndexMap = b5.j(range, itemProvider)
            val itemScope = arg2 as d0.d_2
            d0.k_2(lazyState, itemProvider, itemScope, keyIndexMap)
        }

        // Case 2 unwraps the values of two holders and passes them, in order, to the captured
        // two-argument function, returning its result.
        2 -> {
            val first = (arg1 as up.e1_2).value
            val second = (arg2 as up.e1_2).value
            (ref as Function2<Any?, Any?, Any?>).invoke(first, second)
        }

        // Case 3 returns null when q0 finds no bounds; otherwise it throws while responder.k
        // matches 0L according to o2.i_2.a, and then shifts the bounds by the computed offset.
        3 -> {
            val coordinates = arg1 as s1.s
            val boundsProvider = arg2 as Function0<*>
            val node = ref as f0.l_2
            val bounds = f0.l_2.q0(node, coordinates, boundsProvider)
            if (bounds != null) {
                val responder = node.S
                if (o2.i_2.a(responder.k, 0L)) {
                    throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                }
                val offset = responder.q(bounds, responder.k)
                // Each value read from the offset by e1.c_2.d and e1.c_2.e is negated before
                // at.b_2.g packs them for the shift.
                bounds.f(at.b_2.g(-e1.c_2.d(offset), -e1.c_2.e(offset)))
            } else {
                null
            }
        }

        // Case 4 sets the listener wrapper on player.F and configures the web view before any page
        // content is loaded.
        4 -> {
            val player = (ref as oi.d_2).`getWebViewYouTubePlayer$core_release`()
            val listener = arg2 as li.a_2
            player.F = hl.m_2(listener, 18)
            // A null options value falls back to PlayerOptions.DEFAULT, whose string form and
            // origin are then used below.
            val playerOptions = arg1 as PlayerOptions? ?: PlayerOptions.DEFAULT
            val settings: WebSettings = player.settings
            settings.javaScriptEnabled = true
            // Lets the page start playback without a tap on the view.
            settings.mediaPlaybackRequiresUserGesture = false
            settings.cacheMode = -1
            player.addJavascriptInterface(ki.h_2(player), "YouTubePlayerBridge")
            val stream: InputStream = player.resources.openRawResource(R.raw.ayp_youtube_player)
            // use closes the raw resource stream whether reading succeeds or fails; any read or
            // decode error is rethrown as a RuntimeException without the original cause.
            val html = stream.use {
                try {
                    val reader = InputStreamReader(it, "utf-8")
                    BufferedReader(reader).readLines().joinToString("\n")
                } catch (e: Exception) {
                    throw RuntimeException("Can't parse HTML file.")
                }
            }
            // The placeholder is replaced with the options' toString output, so the options reach
            // the page as text inlined into the HTML.
            val page = html.replace("<<injectedPlayerVars>>", playerOptions.toString())
            val origin: String = playerOptions.playerOptions.getString("origin")
            // The origin value becomes the page's base URL.
            player.loadDataWithBaseURL(origin, page, "text/html", "utf-8", null)
            player.webChromeClient = qv(player)
            Unit
        }

        // Case 5 passes the certificate list through cleaner.S with the string in arg2 only when a
        // cleaner exists, then casts every element to X509Certificate; a null element or another
        // certificate type makes the cast throw.
        5 -> {
            val cleaner = (ref as oq.l_2).b
            var certificates = arg1 as List<Certificate?>
            if (cleaner != null) {
                certificates = cleaner.S(arg2 as String, certificates) as List<Certificate?>
            }
            certificates.map { it as X509Certificate }
        }

        // Case 6 requires a cleaner: the !! throws a NullPointerException when b is null, whereas
        // case 5 just skips that step.
        6 -> {
            val cleaner = (ref as oq.l_2).b!!
            val peerCertificates = (arg1 as oq.s).a()
            cleaner.S((arg2 as oq.a_2).a.e, peerCertificates)
        }

        // Case 7 sets the open state to false before calling onSelect, so the callback already
        // sees it as false.
        7 -> {
            (arg1 as p0.b1_2<Any?>).value = false
            (ref as Function1<Any?, Any?>).invoke(arg2 as SelectedItem)
            Unit
        }

        // Case 8 unregisters the attach-state listener and removes the z1_2 listener from the list
        // that h2_2.k returns for the same view.
        8 -> {
            val view: View = ref as v1.a_2
            view.removeOnAttachStateChangeListener(arg1 as o.d_2)
            val listener = arg2 as z1_2
            h2_2.k(view).a.remove(listener)
            Unit
        }

        // Case 9 calls the saver's function with a scope built around the registry and the current
        // value, and returns its result; both states are read at call time, not at construction.
        9 -> {
            val saver = (arg1 as p0.b1_2<*>).value as x0.l_2
            val scope = x0.a_2(ref as x0.i_2)
            val current = (arg2 as p0.b1_2<*>).value
            saver.a.invoke(scope, current)
        }

        else -> {
            // Any index above 9, or below 0, lands here: the function stored in arg1's state is
            // applied to ref, and the packed value of its result is read.
            val offset = (((arg1 as p0.b1_2<*>).value as Function1<Any?, Any?>).invoke(ref as o2.b_2) as e1.c_2).a
            val anchorState: p0.r2_2 = arg2 as p0.b1_2<*>
            // The anchor is combined with the new offset by e1.c_2.h only when at.b_2.D accepts
            // both packed values; otherwise the constant e1.c_2.d is used.
            val packed = if (at.b_2.D((anchorState.value as e1.c_2).a) && at.b_2.D(offset)) {
                e1.c_2.h((anchorState.value as e1.c_2).a, offset)
            } else {
                e1.c_2.d
            }
            e1.c_2(packed)
        }
    }
}
