package app.compose

import kotlin.jvm.functions.Function1

/**
 * `() -> Unit` that, for variant 0, passes [$value] to a [d.g_2]; otherwise it calls
 * a Function1 with the negated value.
 */
class BooleanCallback(
    val `$receiver`: Int,
    val `$context`: Any?,
    val `$value`: Boolean,
) : () -> Unit {
    override fun invoke() {
        // Receivers other than 0 pass the negated value, so that callback receives the toggled
        // flag.
        when (`$receiver`) {
            0 -> (`$context` as d.g_2).b(`$value`)
            else -> (`$context` as Function1<Boolean, Unit>).invoke(!`$value`)
        }
    }
}
