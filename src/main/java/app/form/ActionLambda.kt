/*
 * Adapts a stored function to a no-argument call chosen by [arg]. 0 calls [source] with no
 * argument, 2 returns [source] unchanged, and every other value calls it with one event singleton;
 * every branch except 2 yields Unit.
 */
package app.form

import app.payment.ui.PrimaryEvent
import app.payment.ui.QuaternaryEvent
import app.payment.ui.SecondaryEvent
import app.payment.ui.TertiaryEvent
import events.FormEvent
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Click lambdas: runs [source], returns it, or passes a fixed event to it, depending on [arg].
 */
class ActionLambda(
    val source: Any,
    val arg: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Each cast is unchecked, so a [source] whose arity does not match [arg] fails with
     * ClassCastException only when invoked. Example: arg 9, like any negative value, falls to else
     * and passes PrimaryEvent.instance.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any? = when (arg) {
        0 -> {
            (source as Function0<Unit>)()
            Unit
        }
        1 -> {
            val _values = FormEvent.instance
            (source as Function1<Any?, Unit>)(_values)
            Unit
        }
        2 -> source
        3 -> {
            val _values = QuaternaryEvent.instance
            (source as Function1<Any?, Unit>)(_values)
            Unit
        }
        4 -> {
            val _values = TertiaryEvent.instance
            (source as Function1<Any?, Unit>)(_values)
            Unit
        }
        5 -> {
            val _values = SecondaryEvent.instance
            (source as Function1<Any?, Unit>)(_values)
            Unit
        }
        else -> {
            val _values = PrimaryEvent.instance
            (source as Function1<Any?, Unit>)(_values)
            Unit
        }
    }
}
