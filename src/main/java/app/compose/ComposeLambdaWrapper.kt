/*
 * Stores the arguments of a composable call so the Compose runtime can repeat it. invoke picks
 * TextComposables.Content or FormFields.Field from the private variant tag and casts the stored
 * value back to the matching type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.fields.FieldText
import app.forms2.FormFields
import app.ui.TextComposables

/**
 * Restart lambda `(Composer, Int) -> Unit` that calls one of two composables again,
 * selected by [$receiver].
 */
class ComposeLambdaWrapper private constructor(
    private val `$receiver`: Int,
    private val `$context`: Boolean,
    private val `$value`: Any,
    private val `$changed`: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {

    /**
     * Variant 0 holds a lambda and variant 1 holds a FieldText. Only these two constructors set
     * the tag, so each cast in invoke matches the stored value.
     */
    constructor(`$context`: Boolean, `$value`: () -> Unit, `$changed`: Int, default: Int) :
        this(0, `$context`, `$value`, `$changed`, default)

    constructor(`$context`: Boolean, `$value`: FieldText, `$changed`: Int, default: Int) :
        this(1, `$context`, `$value`, `$changed`, default)

    /**
     * The changed argument of invoke is unused. The low bit is forced on `$changed` for Content,
     * but on default for Field, where 4 becomes 5 before updateChangedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (`$receiver`) {
            0 ->
                TextComposables.Content(
                    `$context`,
                    `$value` as () -> Unit,
                    composer,
                    `$changed` or 1,
                    default,
                )
            else ->
                FormFields.Field(
                    `$context`,
                    `$value` as FieldText,
                    `$changed`,
                    composer,
                    updateChangedFlags(default or 1),
                )
        }
    }
}
