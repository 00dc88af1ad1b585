/*
 * Bundles many two-argument bodies behind one callable, with arg1, arg2 and changedFlags captured
 * at construction. Most branches treat p1 as a composer and forward both captured values to a
 * single function, after setting the lowest bit of changedFlags and passing it through p0.x_2.V. A
 * few branches instead read p2 as a number and skip their content when a masked check matches.
 * Case 3 builds a case-2 instance of this class as its content, so those two branches work
 * together. Case 3 alone returns a value, and every other branch ends with Unit.
 */
package app.forms

import java.util.Arrays
import kotlin.jvm.internal.Lambda
import app.snackbar.b4_2
import app.snackbar.h4_2
import app.snackbar.p5_2
import app.snackbar.q5_2
import app.snackbar.z3
import p0.o1_2
import app.payment.ui.l1_2

/**
 * Two-argument lambda group: [caseIndex] selects the captured body, mostly composable
 * restart and content lambdas that receive a composer and its changed flags.
 */
class MultiCaseFunction2(
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val changedFlags: Int,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Branches that call V ignore p2 entirely; only cases 2, 3, 6, 19, 20 and 21 read it.
        when (caseIndex) {
            0 -> {
                val composer = p1 as p0.w_2
                // Bit 0 is forced on before V, so a changedFlags of 0 is passed as 1 and a value
                // of 6 as 7.
                val flags = p0.x_2.V(changedFlags or 1)
                FormUtils.FieldRow(arg1 as on.h_2<*>, arg2 as String, composer, flags)
            }

            1 -> {
                val composer = p1 as p0.w_2
                val flags = p0.x_2.V(changedFlags or 1)
                bk.l_2.e(arg1 as c0.z0_2, arg2 as String, composer, flags)
            }

            // Case 2 is the content created by case 3: arg1 is the caller's content and arg2 the
            // layout scope. Shifting the flags right by 6 and masking with 0x70 keeps only bits 10
            // to 12, so 0x1C00 becomes 0x70.
            2 -> {
                val composer = p1 as p0.w_2
                // The mask keeps bits 0, 1 and 3 of p2. A value of 2 stays 2, and if composer.F()
                // is true only composer.Y() runs; values such as 3 or 10 stay 3 or 10, and the
                // content is invoked.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.F()) {
                    composer.Y()
                } else {
                    (arg1 as w0.a_2).invoke(
                        arg2 as androidx.compose.foundation.layout.c_2,
                        composer,
                        changedFlags shr 6 and 0x70
                    )
                }
            }

            // Case 3 receives a measuring scope and constraints, wraps them in a layout scope and
            // measures a nested case-2 instance that renders arg2 with that scope. It returns what
            // the captured policy in arg1 computes, and this early return skips the final Unit.
            3 -> {
                val scope = p1 as s1.x0_2
                // Only the packed field a of the constraints is kept, and it is reused for both
                // the layout scope and the final call.
                val constraints = (p2 as o2.a_2).a
                val layoutScope = androidx.compose.foundation.layout.c_2(scope, constraints)
                val measurables = scope.t(
                    Unit,
                    l1_2.n(-1945019079, MultiCaseFunction2(arg2 as w0.a_2, layoutScope, changedFlags, 2), true)
                )
                return (arg1 as s1.e0_2).e(scope, measurables, constraints)
            }

            // Cases 4, 5, 16 to 18 and 22 to 27 follow the same forwarding pattern as case 0, with
            // other target functions and argument types.
            4 -> {
                val composer = p1 as p0.w_2
                val flags = p0.x_2.V(changedFlags or 1)
                zg.f_2.g(arg1 as y0.q_2, arg2 as List<*>, composer, flags)
            }

            5 -> {
                val composer = p1 as p0.w_2
                val flags = p0.x_2.V(changedFlags or 1)
                td.b_2.m(arg1 as np.g_2, arg2 as d0.x_2, composer, flags)
            }

            // Case 6 stores a holder from rj.w0_2.x into the scope's state before running the
            // content, so the content reads the new value. changedFlags shifted left by 3, masked
            // with 0x70 and ORed with 8 turns 6 into 0x38.
            6 -> {
                val composer = p1 as p0.w_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.F()) {
                    composer.Y()
                } else {
                    val holder = rj.w0_2.x(composer)
                    val scope = arg1 as e0.n0
                    scope.b.value = holder
                    (arg2 as w0.a_2).invoke(scope, composer, changedFlags shl 3 and 0x70 or 8)
                }
            }

            // Cases 7 to 15 differ only in the receiver type whose h function is called with arg2
            // as an a1.m_2.
            7 -> {
                val composer = p1 as p0.w_2
                val flags = p0.x_2.V(changedFlags or 1)
                (arg1 as hl.d_2).h(arg2 as a1.m_2, composer, flags)
            }

            8 -> {
                val composer = p1 as p0.w_2
                val flags = p0.x_2.V(changedFlags or 1)
                (arg1 as hl.e_2).h(arg2 as a1.m_2, composer, flags)
            }

            9 -> {
                val composer = p1 as p0.w_2
                val flags = p0.x_2.V(changedFlags or 1)
                (arg1 as hl.f_2).h(arg2 as a1.m_2, composer, flags)
            }

            10 -> {
                val composer = p1 as p0.w_2
                val flags = p0.x_2.V(changedFlags or 1)
                (arg1 as hl.g_2).h(arg2 as a1.m_2, composer, flags)
            }

            11 -> {
                val composer = p1 as p0.w_2
                val flags = p0.x_2.V(changedFlags or 1)
                (arg1 as hl.h_2).h(arg2 as a1.m_2, composer, flags)
            }

            12 -> {
                val composer = p1 as p0.w_2
                val flags = p0.x_2.V(changedFlags or 1)
                (arg1 as hl.i_2).h(arg2 as a1.m_2, composer, flags)
            }

            13 -> {
                val composer = p1 as p0.w_2
                val flags = p0.x_2.V(changedFlags or 1)
                (arg1 as hl.n_2).h(arg2 as a1.m_2, composer, flags)
            }

            14 -> {
                val composer = p1 as p0.w_2
                val flags = p0.x_2.V(changedFlags or 1)
                (arg1 as hl.o_2).h(arg2 as a1.m_2, composer, flags)
            }

            15 -> {
                val composer = p1 as p0.w_2
                val flags = p0.x_2.V(changedFlags or 1)
                (arg1 as hl.p_2).h(arg2 as a1.m_2, composer, flags)
            }

            16 -> {
                val composer = p1 as p0.w_2
                val flags = p0.x_2.V(changedFlags or 1)
                i0.f_2.a(arg1 as c2.f_2, arg2 as List<*>, composer, flags)
            }

            17 -> {
                val composer = p1 as p0.w_2
                val flags = p0.x_2.V(changedFlags or 1)
                mb.a_2.e(arg1 as jl.g0_2, arg2 as jl.n_2, composer, flags)
            }

            18 -> {
                val composer = p1 as p0.w_2
                val flags = p0.x_2.V(changedFlags or 1)
                l0.g_2.a(arg1 as w0.a_2, arg2 as w0.a_2, composer, flags)
            }

            // Case 19 passes the i field of the captured object, a content wrapper built by l1_2.m
            // around a new e0.o0_2, and a fixed flag value of 48.
            19 -> {
                val composer = p1 as p0.w_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.F()) {
                    composer.Y()
                } else {
                    p5_2.a(
                        (arg1 as q5_2).i,
                        l1_2.m(composer, 181426554, e0.o0_2(arg2 as w0.a_2, changedFlags, 2)),
                        composer,
                        48
                    )
                }
            }

            // Case 20 shifts changedFlags right by 9 and masks with 0x70, so 0xE000 becomes 0x70,
            // and invokes the three-argument content with the b field of arg2; the value read from
            // p0.x_2.a is discarded.
            20 -> {
                val composer = p1 as p0.w_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.F()) {
                    composer.Y()
                } else {
                    @Suppress("UNUSED_VARIABLE")
                    val staticMarker = p0.x_2.a
                    val style: h4_2 = (arg2 as b4_2).b
                    (arg1 as Function3<Any?, Any?, Any?, Any?>).invoke(style, composer, changedFlags shr 9 and 0x70)
                }
            }

            // Case 21 passes a one-element array built from arg1 together with the content.
            // changedFlags shifted right by 15, masked with 0x70 and ORed with 8 turns 0x380000
            // into 0x78.
            21 -> {
                val composer = p1 as p0.w_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.F()) {
                    composer.Y()
                } else {
                    p0.x_2.b(
                        arrayOf<o1_2>(z3.a.b(arg1 as a7.k0_2)),
                        arg2 as Function2<*, *, *>,
                        composer,
                        changedFlags shr 15 and 0x70 or 8
                    )
                }
            }

            22 -> {
                val composer = p1 as p0.w_2
                val flags = p0.x_2.V(changedFlags or 1)
                val content = arg2 as Function3<*, *, *, *>
                kq.b_2.c(arg1 as a1.m_2, content, composer, flags)
            }

            23 -> {
                val composer = p1 as p0.w_2
                val flags = p0.x_2.V(changedFlags or 1)
                p5_2.a(arg1 as c2.f0_2, arg2 as Function2<*, *, *>, composer, flags)
            }

            24 -> {
                val composer = p1 as p0.w_2
                val flags = p0.x_2.V(changedFlags or 1)
                val source = arg2 as a4.b_2
                at.b_2.i(arg1 as p0.b1_2<*>, source, composer, flags)
            }

            25 -> {
                val composer = p1 as p0.w_2
                val flags = p0.x_2.V(changedFlags or 1)
                val modifier = arg2 as a1.m_2
                at.b_2.k(arg1 as kj.z0_2, modifier, composer, flags)
            }

            26 -> {
                val composer = p1 as p0.w_2
                val flags = p0.x_2.V(changedFlags or 1)
                ee.b_2.j(arg1 as Function0<*>, arg2 as a1.m_2, composer, flags)
            }

            27 -> {
                val composer = p1 as p0.w_2
                val flags = p0.x_2.V(changedFlags or 1)
                ee.b_2.r(arg1 as nl.b0_2, arg2 as a1.m_2, composer, flags)
            }

            // Case 28 hands p0.x_2.b a fresh copy of the captured array, so the callee never gets
            // the array held by this instance, though the elements themselves are shared.
            28 -> {
                val composer = p1 as p0.w_2
                val values = arg1 as Array<o1_2>
                val valuesCopy = Arrays.copyOf(values, values.size)
                val flags = p0.x_2.V(changedFlags or 1)
                p0.x_2.b(valuesCopy, arg2 as Function2<*, *, *>, composer, flags)
            }

            else -> {
                // Every index above 28, or below 0, falls through to this branch.
                val composer = p1 as p0.w_2
                val flags = p0.x_2.V(changedFlags or 1)
                rl.h_2.a(arg1 as rl.b0_2, arg2 as a1.m_2, composer, flags)
            }
        }
        // Every branch except case 3 reaches this line, so those callers always get Unit back.
        return Unit
    }
}
