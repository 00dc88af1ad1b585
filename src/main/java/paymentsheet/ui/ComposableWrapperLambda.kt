/*
 * Calls one of two functions behind a two-argument function. The secondary constructors fix
 * variant to 0 or 1 and keep an a1.m_2 or an a1.i_2 in modifier. invoke casts p1, passes changed
 * OR 1 through p0.x_2.V, then calls i0.d_2.a or rl.a0_2.e.
 */
package paymentsheet.ui

/**
 * Two-argument composable lambda holder; [variant] selects which composable is invoked.
 */
class ComposableWrapperLambda private constructor(
    val variant: Int,
    val color: Long,
    val modifier: Any?,
    val changed: Int,
) : kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    constructor(color: Long, modifier: a1.m_2?, changed: Int) : this(0, color, modifier, changed)

    constructor(alignment: a1.i_2?, color: Long, changed: Int) : this(1, color, alignment, changed)

    /**
     * p2 is never read, and p1 must be null or a p0.w_2 or the cast throws.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val paddingValues = p1 as p0.w_2?
        return when (variant) {
            0 -> run {
                val updatedChanged = p0.x_2.V(changed or 1)
                i0.d_2.a(color, modifier as a1.m_2?, paddingValues, updatedChanged)
                Unit
            }
            else -> run {
                val updatedChanged = p0.x_2.V(changed or 1)
                rl.a0_2.e(modifier as a1.i_2?, color, paddingValues, updatedChanged)
                Unit
            }
        }
    }
}
