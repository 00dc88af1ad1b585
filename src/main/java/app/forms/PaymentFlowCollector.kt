/*
 * Routes each emitted value to one of sixteen behaviours chosen by kind; first and second are cast
 * to whatever that branch expects, so a kind paired with the wrong arguments fails with
 * ClassCastException at the first emit. Kinds 1, 2, 6, 7, 8 and 11 forward values to a downstream
 * collector, sometimes transformed, filtered or side-effected. Kinds 9, 10, 12 and 13 keep state
 * in Ref holders shared with the caller, and kinds 9 and 10 stop collection by throwing. Kind 0
 * builds a form description for a view model, kinds 3 and 4 launch animations in a coroutine
 * scope, and kinds 5, 14 and the default drive payment activities.
 */
package app.forms

import android.content.Context
import android.content.Intent

import androidx.lifecycle.q1_2

import com.google.android.gms.internal.ads.hd0
import com.google.android.gms.tasks.Task
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.paymentsheet.PaymentOptionsActivity
import com.stripe.android.paymentsheet.PaymentSheetActivity

import java.io.Closeable

import kotlin.jvm.internal.Ref

import payment2.g3_2

import p0.r2_2

import app.payment.ui.l3_2
import app.payment.ui.o1_2

import um.m1_2

import y.i1_2

import zk.a5_2
import zk.l1_2
import zk.o3_2
import zk.t2_2

/**
 * Flow collector shared by several call sites: [kind] selects the behaviour,
 * [first] and [second] hold the values it works on.
 */
class PaymentFlowCollector(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : kotlinx.coroutines.flow.FlowCollector<Any?> {

    /**
     * Fixes kind 11, where action runs on each value before that value is emitted to downstream.
     */
    constructor(downstream: kotlinx.coroutines.flow.FlowCollector<Any?>, action: suspend (Any?) -> Any?) : this(11, downstream, action)

    /**
     * Fixes kind 9: the first value for which predicate returns true is stored in result, and
     * collection ends with a thrown vp.a_2.
     */
    constructor(predicate: suspend (Any?) -> Boolean, result: Ref.ObjectRef<Any?>) : this(9, predicate, result)

    /** Sends START downstream once, as soon as the count becomes positive. */
    suspend fun onCount(count: Int) {
        if (count > 0) {
            // first is a BooleanRef that only ever turns true, so counts 0, 1, 2, 0 emit START
            // once, on the 1, and never again.
            val started = first as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (second as kotlinx.coroutines.flow.FlowCollector<Any?>).emit(kotlinx.coroutines.flow.SharingCommand.START)
            }
        }
    }

    /**
     * Packs result under "extra_activity_result", uses result.a as the result code, calls b() on
     * second, closes every Closeable in the activity's list and finishes; items that are not
     * Closeable are left untouched.
     */
    suspend fun onOptionsResult(result: t2_2) {
        val activity = first as PaymentOptionsActivity
        val intent = Intent().putExtras(ip.a_2.k(to.i_2("extra_activity_result", result)))
        activity.setResult(result.a, intent)
        (second as vm.p_2).b()
        for (item in (activity.h().N.b.value as Iterable<hl.q_2>)) {
            if (item is Closeable) {
                item.close()
            }
        }
        activity.finish()
    }

    /**
     * Same cleanup-and-finish sequence as onOptionsResult, except that the result goes to
     * activity.j instead of into an Intent.
     */
    suspend fun onSheetResult(result: a5_2) {
        val activity = first as PaymentSheetActivity
        activity.j(result)
        (second as vm.p_2).b()
        for (item in (activity.h().N.b.value as Iterable<hl.q_2>)) {
            if (item is Closeable) {
                item.close()
            }
        }
        activity.finish()
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Kind 0: a null state gives initial values from uo.u_2.a, and a null flag counts
                // as false.
                val pair = value as to.i_2
                val state = pair.a as a_2?
                val flag = pair.t as Boolean?
                val checked = flag ?: false
                val initialValues: Map<*, *> = if (state != null) k_2.i(state, null) else uo.u_2.a
                val viewModel = first as h1_2
                val events = viewModel.K
                val builder = (second as fl.b_2).get() as fl.e_2
                val scope = q1_2.i(viewModel)
                builder.d = scope
                builder.e = ""
                // Without a known country the plain address fields are shown instead of autocomplete.
                val useFallback = !checked && state?.t?.F == null
                val config = viewModel.a.t
                val navigate = f1_2(
                    0, viewModel, h1_2::class.java, "navigateToAutocompleteScreen",
                    "navigateToAutocompleteScreen()V", 0, 0
                )
                val phoneMode = config?.H?.a
                // A null mode maps to -1 and becomes OPTIONAL, the same as switch value 2; a
                // switch value outside 1 to 3 throws.
                val phoneDisplay = when (if (phoneMode == null) -1 else u_2.`$SwitchMap$al$o_2`[phoneMode.ordinal]) {
                    -1 -> m1_2.OPTIONAL
                    1 -> m1_2.HIDDEN
                    2 -> m1_2.OPTIONAL
                    3 -> m1_2.REQUIRED
                    else -> throw androidx.fragment.app.e0_2(0)
                }
                // Both variants get the same config names, phone display and navigate callback;
                // only the field type differs.
                val baseFields = if (useFallback) {
                    mm.d_2(null, um.h_2(config?.J, config?.K, phoneDisplay, navigate), false, 39)
                } else {
                    mm.d_2(null, um.i_2(config?.J, config?.K, phoneDisplay, navigate), false, 39)
                }
                // With a config, baseFields is copied with its second argument replaced by
                // config.F; without one, baseFields is used as is.
                val fields = if (config != null) {
                    mm.d_2(baseFields.a, config.F, baseFields.F, baseFields.G, baseFields.H, baseFields.I)
                } else {
                    null
                }
                val list = o1_2.y(fields ?: baseFields)
                builder.b = g3_2(list)
                builder.c = initialValues
                // P receives builder.d and builder.e, which is why both are assigned near the top
                // of this branch, before b and c.
                n1.c_2.P(rp.b0_2::class.java, builder.d)
                n1.c_2.P(String::class.java, builder.e)
                val elements = builder.b
                val values = builder.c
                val merchantName = builder.e
                val context = builder.a.b as Context
                val applicationContext = context.applicationContext
                val repository = ri.j(applicationContext)
                val fieldsBuilder = hd0(repository, values, null, null, merchantName, km.b_2.a, o3_2(), false)
                // The built form goes out through events.j; nothing is emitted from this branch.
                events.j(null, t0_2(elements, a5.r0_2(fieldsBuilder)))
            }
            1 -> {
                // Kind 1 maps each value through second and then emits the result to first.
                val transformed = (second as (Any?) -> Any?).invoke(value)
                (first as kotlinx.coroutines.flow.FlowCollector<Any?>).emit(transformed)
            }
            2 -> {
                value as Boolean
                // Kind 2 drops every value while the state held in second is a jl.v_2.
                if (((second as p0.b1_2<*>).value as jl.d0_2) !is jl.v_2) {
                    (first as kotlinx.coroutines.flow.FlowCollector<Any?>).emit(value)
                }
            }
            3 -> {
                val target = (value as e1.c_2).a
                val animatable = first as y.c_2
                // Kind 3 animates only when both the current and the target value pass at.b_2.D
                // and their e() results differ; otherwise it snaps straight to target.
                if (at.b_2.D((animatable.c() as e1.c_2).a) && at.b_2.D(target)
                    && e1.c_2.e((animatable.c() as e1.c_2).a) != e1.c_2.e(target)
                ) {
                    rp.e0_2.v(second as rp.b0_2, null, null, k0.p_2(animatable, target, null), 3)
                } else {
                    animatable.d(e1.c_2(target))
                }
            }
            4 -> {
                val interaction = value as b0.k_2
                val ripple = first as b3.w_2
                val scope = second as rp.b0_2
                // Kind 4: n_2 starts through ripple.g, while o_2 and m_2 both end the interaction
                // referenced by their a.
                if (interaction is b0.n_2) {
                    ripple.g(interaction, scope)
                } else if (interaction is b0.o_2) {
                    ripple.A(interaction.a)
                } else if (interaction is b0.m_2) {
                    ripple.A(interaction.a)
                } else {
                    val state = ripple.t as mq.j
                    val isHover = interaction is b0.h_2
                    // Start types (h_2, d_2, b_2) are added to the list, and each end type removes
                    // the interaction it references; any other type returns without changing
                    // state.
                    val interactions = state.d as ArrayList<Any?>
                    if (isHover) {
                        interactions.add(interaction)
                    } else if (interaction is b0.i_2) {
                        interactions.remove(interaction.a)
                    } else if (interaction is b0.d_2) {
                        interactions.add(interaction)
                    } else if (interaction is b0.e_2) {
                        interactions.remove(interaction.a)
                    } else if (interaction is b0.b_2) {
                        interactions.add(interaction)
                    } else if (interaction is b0.c_2) {
                        interactions.remove(interaction.a)
                    } else {
                        if (interaction !is b0.a_2) {
                            return
                        }
                        interactions.remove(interaction.a)
                    }
                    // The animation runs only when l0's result differs from state.e, and state.e
                    // is updated afterwards, so a repeat of the same latest value does nothing.
                    val latest = uo.l_2.l0(interactions) as b0.k_2?
                    if ((state.e as b0.k_2?) != latest) {
                        if (latest != null) {
                            val alphas: r2_2 = state.b as p0.b1_2<*>
                            // The alpha follows the incoming interaction, not latest; for example,
                            // an end event that leaves an earlier interaction on top animates
                            // toward 0.0f.
                            val targetAlpha = if (isHover) {
                                (alphas.value as o0.g_2).c
                            } else if (interaction is b0.d_2) {
                                (alphas.value as o0.g_2).b
                            } else if (interaction is b0.b_2) {
                                (alphas.value as o0.g_2).a
                            } else {
                                0.0f
                            }
                            // Entering uses the default spec o0.s.a, or a 45 spec when latest is
                            // d_2 or b_2.
                            var spec: i1_2 = o0.s.a
                            if (latest !is b0.h_2) {
                                if (latest is b0.d_2) {
                                    spec = i1_2(45, y.y_2.c, 2)
                                } else if (latest is b0.b_2) {
                                    spec = i1_2(45, y.y_2.c, 2)
                                }
                            }
                            rp.e0_2.v(scope, null, null, o0.w_2(state, targetAlpha, spec, null), 3)
                        } else {
                            val previous = state.e as b0.k_2?
                            var spec: i1_2 = o0.s.a
                            // Only a previous b_2 gets the 150 exit spec; the first two checks are
                            // already implied by the third.
                            if (previous !is b0.h_2 && previous !is b0.d_2 && previous is b0.b_2) {
                                spec = i1_2(150, y.y_2.c, 2)
                            }
                            rp.e0_2.v(scope, null, null, o0.x_2(state, spec, null), 3)
                        }
                        state.e = latest
                    }
                }
            }
            5 -> {
                // Kind 5 ignores a null task; otherwise it hands the task to first, then records
                // has_launched as true and calls P.b(null).
                val task = value as Task<*>?
                if (task != null) {
                    (first as f.e_2<Any?>).a(task, null)
                    val viewModel = (second as GooglePayLauncherActivity).i()
                    viewModel.K.e(true, "has_launched")
                    viewModel.P.b(null)
                }
            }
            6 -> {
                val request = value as xj.b_2
                val downstream = first as kotlinx.coroutines.flow.FlowCollector<Any?>
                // Kind 6 emits second's b(request) result in place of the incoming request.
                val result = (second as uj.k_2).b(request)
                downstream.emit(result)
            }
            7 -> {
                // Kind 7 stores any throwable raised downstream in second before rethrowing, so
                // the caller can see that the failure came from downstream.
                try {
                    (first as kotlinx.coroutines.flow.FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    (second as Ref.ObjectRef<Any?>).element = e
                    throw e
                }
            }
            8 -> {
                val counter = first as Ref.IntRef
                // The counter is pre-incremented, so starting from 0 the first value makes it 1
                // and goes to up.t0_2.c; direct emit happens only if the counter started below 0.
                val count = ++counter.element
                val downstream = second as kotlinx.coroutines.flow.FlowCollector<Any?>
                if (count < 1) {
                    downstream.emit(value)
                } else {
                    up.t0_2.c(downstream, value)
                }
            }
            9 -> {
                // Kinds 9 and 10 behave identically: store the first match in second, then throw
                // to end collection.
                val predicate = first as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    (second as Ref.ObjectRef<Any?>).element = value
                    throw vp.a_2(this)
                }
            }
            10 -> {
                val predicate = first as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    (second as Ref.ObjectRef<Any?>).element = value
                    throw vp.a_2(this)
                }
            }
            11 -> {
                val downstream = first as kotlinx.coroutines.flow.FlowCollector<Any?>
                (second as suspend (Any?) -> Any?).invoke(value)
                downstream.emit(value)
            }
            // Kind 12 converts any Number to Int and delegates to onCount.
            12 -> onCount((value as Number).toInt())
            13 -> {
                val pair = value as to.i_2
                val state = pair.a as gl.q_2?
                val selection = pair.t as ck.s?
                val processing = first as Ref.BooleanRef
                val handler = second as zk.m1_2
                // Kind 13: a g_2 state sets processing; leaving it clears processing and calls
                // handler.d with null, unless the new state is an l_2.
                if (state !is gl.g_2) {
                    if (processing.element) {
                        if (state !is gl.l_2) {
                            handler.d.invoke(null)
                        }
                        processing.element = false
                    }
                } else {
                    processing.element = true
                    if (selection != null) {
                        val bank = (handler.e.t as () -> Any?).invoke() as hj.b_2?
                        if (bank != null) {
                            val mode = selection.c
                            // A null mode gives -1, which leaves content null; switch value 1
                            // needs an account, 2 needs selection.f, and both need pending false;
                            // any other value throws.
                            val index = if (mode == null) -1 else ck.r_2.`$SwitchMap$ck$m0`[mode.ordinal]
                            var content: l3_2? = null
                            if (index != -1) {
                                val account = selection.a
                                val pending = selection.g
                                val available = if (index != 1) {
                                    if (index != 2) {
                                        throw androidx.fragment.app.e0_2(0)
                                    }
                                    selection.f && !pending
                                } else {
                                    account != null && !pending
                                }
                                if (available) {
                                    val current = handler.c.value as gl.q_2?
                                    val enabled = handler.f
                                    // The account-bound callback is used only when both an account
                                    // and a current handler state exist; otherwise the l1_2.a
                                    // fallback is passed with false.
                                    content = if (account != null && current != null) {
                                        l3_2(bank, nl.f_2(25, handler, account), true, enabled)
                                    } else {
                                        l3_2(bank, l1_2.a, false, enabled)
                                    }
                                }
                            }
                            // Reached for every non-null bank, so handler.d receives null when the
                            // selection is unusable.
                            handler.d.invoke(content)
                        }
                    }
                }
            }
            // Kind 14 handles options results; every other kind, including values outside 0 to 15,
            // is treated as a sheet result.
            14 -> onOptionsResult(value as t2_2)
            else -> onSheetResult(value as a5_2)
        }
    }
}
