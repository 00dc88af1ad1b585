/*
 * Stores the arguments of one of three rendering calls in four untyped slots plus two flags, and
 * replays that call when invoked. The public constructor chosen fixes kind: 0 for
 * FormScreen.titleRow, 1 for AccountRow.render and 2 for LayoutSection.render. The latter two
 * share the private constructor. The casts in invoke depend on the slot types each constructor
 * accepts, so each slot has to keep its meaning for its kind.
 */
package app.forms2

import a1.i_2
import a1.m_2
import app.layout.LayoutSpec
import app.navigation.ScreenArgs
import app.payment.ui.AccountRow
import app.payment.ui.LayoutSection
import app.settings.AccountSettings
import app.theme.FieldStyle
import kotlin.jvm.internal.Lambda
import p0.w_2
import p0.x_2

class ScreenContentLambda : Lambda<Unit>, (w_2, Int) -> Unit {
    /**
     * Only 0, 1 and 2 are ever assigned; invoke sends any value other than 0 or 1 to
     * LayoutSection.
     */
    @JvmField val kind: Int
    /**
     * The slots hold different types per kind: primary is a String for kind 0, a ScreenArgs for
     * kind 1 and an m_2 for kind 2.
     */
    @JvmField val primary: Any?
    @JvmField val secondary: Any?
    @JvmField val tertiary: Any?
    @JvmField val quaternary: Any?
    @JvmField val enabledFlag: Boolean
    /**
     * Always passed as the second flag of the call; for kind 1 it is the fourth constructor
     * argument and the fourth argument of render.
     */
    @JvmField val secondFlag: Boolean
    @JvmField val changedFlags: Int

    constructor(
        enabledFlag: Boolean,
        secondFlag: Boolean,
        primary: String,
        secondary: String,
        tertiary: FieldStyle,
        quaternary: () -> Unit,
        changedFlags: Int
    ) : super(2) {
        this.kind = 0
        this.enabledFlag = enabledFlag
        this.secondFlag = secondFlag
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary
        this.changedFlags = changedFlags
    }

    private constructor(
        kind: Int,
        enabledFlag: Boolean,
        secondFlag: Boolean,
        primary: Any,
        secondary: Any,
        tertiary: Any,
        quaternary: Any,
        changedFlags: Int
    ) : super(2) {
        this.kind = kind
        this.enabledFlag = enabledFlag
        this.secondFlag = secondFlag
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary
        this.changedFlags = changedFlags
    }

    constructor(
        enabledFlag: Boolean,
        primary: ScreenArgs,
        secondary: AccountSettings,
        secondFlag: Boolean,
        tertiary: () -> Unit,
        quaternary: m_2,
        changedFlags: Int
    ) : this(
        1,
        enabledFlag,
        secondFlag,
        primary,
        secondary,
        tertiary,
        quaternary,
        changedFlags
    )

    constructor(
        primary: m_2,
        enabledFlag: Boolean,
        secondFlag: Boolean,
        secondary: LayoutSpec,
        tertiary: i_2,
        quaternary: i_2,
        changedFlags: Int
    ) : this(
        2,
        enabledFlag,
        secondFlag,
        primary,
        secondary,
        tertiary,
        quaternary,
        changedFlags
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: w_2, changed: Int) {
        // Every kind forwards changedFlags with bit 0 set, so 8 becomes 9; the changed argument is
        // not read.
        val i = x_2.V(changedFlags or 1)
        when (kind) {
            0 -> FormScreen.titleRow(
                enabledFlag,
                secondFlag,
                primary as String,
                secondary as String,
                tertiary as FieldStyle,
                quaternary as () -> Unit,
                composer,
                i
            )

            1 -> AccountRow.render(
                enabledFlag,
                primary as ScreenArgs,
                secondary as AccountSettings,
                secondFlag,
                tertiary as () -> Unit,
                quaternary as m_2,
                composer,
                i
            )

            else -> LayoutSection.render(
                primary as m_2,
                enabledFlag,
                secondFlag,
                secondary as LayoutSpec,
                tertiary as i_2,
                quaternary as i_2,
                composer,
                i
            )
        }
    }
}
