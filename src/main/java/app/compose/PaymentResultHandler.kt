/*
 * Routes one activity result to the handler stored in target, with kind choosing both the casts
 * applied to the result and target and the handling that follows. Kind 0 calls a function held in
 * a Compose State, and kinds 6, 7 and every other value pass the result straight to their target.
 * The rest inspect it: card results navigate or show a message on MyCardsFragment, and a non-OK
 * result on MainActivity requests app update info. The two Google Pay activities split status
 * codes into 0, 16 and everything else. The kind must match the target and result types, or the
 * casts throw ClassCastException.
 */
package app.compose

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.compose.runtime.State
import app.ui.listeners.ResultCallback
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import gr.zallatro.rtpulse.MainActivity
import gr.zallatro.rtpulse.ui.cards.MyCardsFragment
import gr.zallatro.trainingpro.R
import org.json.JSONObject

/**
 * Activity result callback that hands the result to the handler captured in [target],
 * chosen by [kind].
 */
class PaymentResultHandler(
    val target: Any,
    val kind: Int,
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(o: Any?) {
        when (kind) {
            0 -> {
                // value is read when the result arrives, so whichever lambda the State holds at
                // that moment gets it, not one captured when this handler was built.
                val cb = target as State<(Any?) -> Unit>
                cb.value(o)
            }
            1 -> {
                val r = o as ActivityResult
                val f = target as MyCardsFragment
                // 0xffffffff.toInt() is -1, the same value as Activity.RESULT_OK. Any other result
                // code only hides loadingLayout.
                if (r.resultCode == 0xffffffff.toInt()) {
                    // The returned intent must carry extras; r.data!! and extras!! throw if either
                    // is missing.
                    val returnBundle = r.data!!.extras!!
                    val status = returnBundle.getBoolean("status")
                    val statusLabel = returnBundle.getString("statuslabel")
                    // A true status wins whatever the label says, and the fragment's user and
                    // settings are forwarded to the success destination.
                    if (status) {
                        val bundle = Bundle()
                        bundle.putParcelable("user", f.user)
                        bundle.putParcelable("settings", f.settings)
                        f.binding.navigate(R.id.action_nav_my_cards_to_successCardAdded, bundle, null)
                    } else if (statusLabel!!.equals("REFUSED", ignoreCase = true)) {
                        f.messages.showMessage(
                            f.getString(R.string.payment_refused_message),
                            f.getString(R.string.payment_refused),
                        )
                    } else if (statusLabel.equals("CANCELED", ignoreCase = true)) {
                        f.messages.showMessage(
                            f.getString(R.string.payment_cancel_message),
                            f.getString(R.string.payment_cancel),
                        )
                    } else if (statusLabel.equals("ERROR", ignoreCase = true)) {
                        f.messages.showMessage(
                            f.getString(R.string.bank_payment_error_message),
                            f.getString(R.string.bank_payment_error),
                        )
                    }
                } else {
                    // Only a code other than -1 reaches this point, so the loading layout is
                    // hidden without any message.
                    f.loadingLayout.visibility = View.GONE
                }
            }
            2 -> {
                val r = o as rk.s
                val onResult = target as fn.k2_2
                // Exactly one value is passed on for each result. The when has no else branch, so
                // rk.p_2, rk.q_2 and rk.r_2 must cover every subtype of rk.s.
                onResult.invoke(
                    when (r) {
                        is rk.p_2 -> rk.h_2.a
                        is rk.q_2 -> {
                            val intent = r.a.a
                            val instantDebits = r.a.F
                            // The intent is checked first, so a result missing both the intent and
                            // the instant-debits data reports only the intent error.
                            when {
                                intent == null -> rk.j(IllegalArgumentException("StripeIntent not set for this session"))
                                instantDebits == null -> rk.j(IllegalArgumentException("instant debits data cannot be null"))
                                else -> rk.i_2(
                                    intent,
                                    instantDebits.a,
                                    instantDebits.t,
                                    instantDebits.F,
                                )
                            }
                        }
                        is rk.r_2 -> rk.j(r.a)
                    },
                )
            }
            3 -> {
                val activityResult = o as ActivityResult
                val f = target as MainActivity
                // Only a non-OK result starts a fresh getAppUpdateInfo request. Its success
                // listener runs on the main thread through ResultCallback built from f and 1.
                if (activityResult.resultCode != Activity.RESULT_OK) {
                    f.updater.getAppUpdateInfo().addOnSuccessListener(
                        com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD,
                        ResultCallback(f, 1),
                    )
                }
            }
            4 -> {
                val r = o as jc.a_2
                val f = target as GooglePayLauncherActivity
                val s = r.b
                // Status 0 is the only code whose data is read. Status 16 posts rj.m_2.a without
                // logging, and every other code is logged with its message and code before a
                // failure is posted.
                when (s.statusCode) {
                    0 -> {
                        // A null payload with status 0 is still treated as a failure and logged as
                        // GOOGLE_PAY_MISSING_INTENT_DATA.
                        val json = r.a as hc.i_2?
                        if (json != null) {
                            // The payload's J field is parsed as a JSONObject. It goes to rj.a0_2
                            // together with the view model and fn.a_2 built from the window's
                            // status bar color, which is null when the activity has no window.
                            val parsedIntent = jk.l4_2.X.k(JSONObject(json.J))
                            val themeSupplier = fn.a_2(f, f.window?.statusBarColor)
                            val viewModel = f.i()
                            rp.e0_2.v(
                                androidx.lifecycle.q1_2.i(viewModel),
                                viewModel.M,
                                null,
                                rj.a0_2(viewModel, parsedIntent, themeSupplier, null),
                                2,
                            )
                        } else {
                            rl.h2_2.m(
                                f.F.value as tk.f_2,
                                tk.e_2.GOOGLE_PAY_MISSING_INTENT_DATA,
                                null,
                                null,
                                6,
                            )
                            f.i().N.b(
                                rj.o_2(
                                    RuntimeException("Google Pay missing result data."),
                                ),
                            )
                        }
                    }
                    16 -> f.i().N.b(rj.m_2.a)
                    else -> {
                        // statusMessage.orEmpty() turns a null message into an empty string, so
                        // neither the logged map nor the exception text contains the word null.
                        rl.h2_2.m(
                            f.F.value as tk.f_2,
                            tk.c_2.GOOGLE_PAY_FAILED,
                            null,
                            mapOf(
                                "status_message" to s.statusMessage.orEmpty(),
                                "status_code" to s.statusCode.toString(),
                            ),
                            2,
                        )
                        f.i().N.b(
                            rj.o_2(
                                RuntimeException(
                                    "Google Pay failed with error ${s.statusCode}: ${s.statusMessage.orEmpty()}",
                                ),
                            ),
                        )
                    }
                }
            }
            5 -> {
                val r = o as jc.a_2
                val f = target as GooglePayPaymentMethodLauncherActivity
                val s = r.b
                // Status codes split the same way as in kind 4. Here results go to K.j with a null
                // first argument, and success starts rj.r0_2 with the raw payload through
                // q1_2.h(f) rather than q1_2.i of the view model.
                when (s.statusCode) {
                    0 -> {
                        val json = r.a as hc.i_2?
                        if (json != null) {
                            rp.e0_2.v(
                                androidx.lifecycle.q1_2.h(f),
                                null,
                                null,
                                rj.r0_2(f, json, null),
                                3,
                            )
                        } else {
                            rl.h2_2.m(
                                f.F.value as tk.f_2,
                                tk.e_2.GOOGLE_PAY_MISSING_INTENT_DATA,
                                null,
                                null,
                                6,
                            )
                            f.i().K.j(
                                null,
                                rj.l0_2(
                                    RuntimeException("Google Pay failed with missing data."),
                                    1,
                                ),
                            )
                        }
                    }
                    16 -> f.i().K.j(null, rj.j0_2.a)
                    else -> {
                        rl.h2_2.m(
                            f.F.value as tk.f_2,
                            tk.c_2.GOOGLE_PAY_FAILED,
                            null,
                            mapOf(
                                "status_message" to s.statusMessage.orEmpty(),
                                "status_code" to s.statusCode.toString(),
                            ),
                            2,
                        )
                        f.i().K.j(
                            null,
                            rj.l0_2(
                                RuntimeException(
                                    "Google Pay failed with error ${s.statusCode}: ${s.statusMessage.orEmpty()}",
                                ),
                                when (s.statusCode) {
                                    // The failure result carries an extra number: 10 maps to 2, 7
                                    // maps to 3, and any other code, for example 8, maps to 1. The
                                    // missing-data case also uses 1.
                                    10 -> 2
                                    7 -> 3
                                    else -> 1
                                },
                            ),
                        )
                    }
                }
            }
            // Kinds 6 and 7 and every value outside 0 to 7 hand the cast result to their target
            // unchanged, with no checks of their own.
            6 -> {
                val result = o as em.b0_2
                val onAuthResult = target as vk.m_2
                onAuthResult.invoke(result)
            }
            7 -> {
                val result = o as nk.b_2
                val activity = target as Stripe3ds2TransactionActivity
                activity.h(result)
            }
            else -> {
                val result = o as zk.a5_2
                val callback = target as ko.g_2
                callback.a(result)
            }
        }
    }
}
