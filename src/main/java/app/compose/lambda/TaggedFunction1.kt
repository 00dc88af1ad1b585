/*
 * Groups four one-argument callbacks in one class: tag picks the branch, first and second carry
 * the objects it captured, and isActive changes how each branch behaves. The secondary
 * constructors fix tag 1 and tag 0 for their captured types, so other tags come only through the
 * primary constructor. Only tag 1 returns a value; every other branch returns Unit.
 */
package app.compose.lambda

import app.compose.lambda.s
import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlin.jvm.internal.Lambda

class TaggedFunction1(
    val isActive: Boolean,
    val first: Any?,
    val second: Any?,
    val tag: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Note the argument order: isActive is moved to the front, and tag 1 is fixed.
     */
    constructor(entry: a7.l_2, stateHolder: y0.q_2, isActive: Boolean) :
            this(isActive, entry, stateHolder, 1)

    constructor(pointerNode: q1.e_2, channel: tp.e_2, isActive: Boolean) :
            this(isActive, pointerNode, channel, 0)

    override fun invoke(argument: Any?): Any? {
        when (tag) {
            0 -> {
                val event = argument as p1.x_2
                mb.a_2.h(first as q1.e_2, event)
                // Events for which p1.v_2.b is true are ignored. Otherwise the delta is read and
                // event.a() is called. When isActive, the delta first goes through e1.c_2.i with
                // -1.0f, and the result is sent into the channel.
                if (!p1.v_2.b(event)) {
                    val delta = p1.v_2.g(event, false)
                    event.a()
                    val offset = if (isActive) e1.c_2.i(delta, -1.0f) else delta
                    (second as tp.e_2).m(s(offset))
                }
            }

            1 -> {
                val entry = first as a7.l_2
                val stateHolder = second as y0.q_2
                // The callbacks are registered on entry.K and also passed, with the entry, to the
                // returned c0.h1_2.
                val callbacks = c7.m_2(entry, stateHolder, isActive)
                entry.K.a(callbacks)
                return c0.h1_2(1, entry, callbacks)
            }

            2 -> {
                val focusState = argument as d1.s
                // The block is launched only when the argument reports hasFocus while isActive is
                // true.
                if (focusState.hasFocus && isActive) {
                    val block = ck.f0_2(second as f0.f_2, null)
                    rp.e0_2.v(first as wp.e_2, null, null, block, 3)
                }
            }

            else -> {
                val urls = argument as List<*>
                // When isActive, first is invoked. Then, if uo.l_2.e0 gives an item from the list,
                // its a string is opened with an ACTION_VIEW intent started from the second
                // object, a Context.
                if (isActive) {
                    (first as gp.a_2).invoke()
                    val url = uo.l_2.e0(urls) as c2.e_2<*>?
                    if (url != null) {
                        val context = second as Context
                        context.startActivity(
                            Intent("android.intent.action.VIEW")
                                .setData(Uri.parse(url.a as String))
                        )
                    }
                }
            }
        }
        return Unit
    }
}
