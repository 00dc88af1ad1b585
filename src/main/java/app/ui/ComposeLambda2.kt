/*
 * Wraps stored arguments as a (w_2?, Int) -> Unit callback that forwards them to one of two
 * functions, chosen by arity. The composer is passed through, but changedFlags is never used.
 */
package app.ui

import a1.m_2
import p0.w_2
import p0.x_2
import app.payment.ui.p0_2

class ComposeLambda2 private constructor(
    val arity: Int,
    val enabled: Boolean,
    val modifier: m_2,
    val showBorder: Boolean,
    val changed: Int,
    val changedMask: Int,
) : (w_2?, Int) -> Unit {

    constructor(enabled: Boolean, modifier: m_2, showBorder: Boolean, changed: Int, changedMask: Int) :
        this(1, enabled, modifier, showBorder, changed, changedMask)

    /**
     * This constructor sets arity 0, and its modifier and showBorder parameters are swapped
     * compared with the one above.
     */
    constructor(enabled: Boolean, showBorder: Boolean, modifier: m_2, changed: Int, changedMask: Int) :
        this(0, enabled, modifier, showBorder, changed, changedMask)

    override fun invoke(composer: w_2?, changedFlags: Int) {
        when (arity) {
            0 -> {
                // Arity 0 sets the low bit on changedMask, while arity 1 sets it on changed. For
                // example, a value of 6 becomes 7 before x_2.V.
                val updatedFlags = x_2.V(changedMask or 1)
                ee.b_2.l(changed, updatedFlags, modifier, composer, enabled, showBorder)
            }
            else -> {
                val updatedFlags = x_2.V(changed or 1)
                p0_2.a(updatedFlags, changedMask, modifier, composer, enabled, showBorder)
            }
        }
    }
}
