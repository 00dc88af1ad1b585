/*
 * Wraps one of two rendering calls as a function of a composer and a changed mask. The two
 * constructors take the same values in a different order, and that order alone sets kind, so
 * swapping the first two arguments switches the call.
 */
package app.forms2

import app.fields.SectionElement
import kotlin.jvm.internal.Lambda
import p0.w_2
import p0.x_2
import uo.z_2

class ContentLayoutLambda : Lambda<Unit>, (w_2, Int) -> Unit {
    @JvmField val enabled: Boolean
    @JvmField val kind: Int
    @JvmField val colors: SectionElement
    @JvmField val changedFlags: Int

    constructor(enabled: Boolean, colors: SectionElement, changedFlags: Int) : super(2) {
        this.kind = 0
        this.enabled = enabled
        this.colors = colors
        this.changedFlags = changedFlags
    }

    constructor(colors: SectionElement, enabled: Boolean, changedFlags: Int) : super(2) {
        this.kind = 1
        this.colors = colors
        this.enabled = enabled
        this.changedFlags = changedFlags
    }

    override fun invoke(composer: w_2, changed: Int) {
        // Kind 0 passes the negated enabled flag and changedFlags unchanged; changed = 2 may skip,
        // changed = 3 never does.
        if (this.kind == 0) {
            // Skip when nothing changed and the composer allows skipping.
            if ((changed and 11) == 2 && composer.F()) {
                composer.Y()
                return
            }

            x_2.a

            z_2.d(
                !this.enabled,
                this.colors,
                null,
                null,
                false,
                false,
                null,
                null,
                this.changedFlags,
                composer,
                64,
                252
            )
            return
        }
        // Kind 1 instead forwards changedFlags with bit 0 set, so 4 becomes 5.
        val i = x_2.V(this.changedFlags or 1)
        z_2.j(this.colors, this.enabled, composer, i)
    }
}
