/*
 * Provides a shared zero-argument INSTANCE whose every call returns x_2.L applied to Boolean FALSE
 * and y0_2.H.
 */
package app.forms2

import kotlin.jvm.internal.Lambda
import p0.x_2
import p0.y0_2

class DefaultFalseState(arity: Int) : Lambda<Any?>(arity), () -> Any? {
    override fun invoke(): Any? {
        return x_2.L(java.lang.Boolean.FALSE, y0_2.H)
    }

    companion object {
        @JvmField
        val INSTANCE = DefaultFalseState(0)
    }
}
