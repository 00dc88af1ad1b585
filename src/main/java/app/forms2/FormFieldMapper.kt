/*
 * Turns one resolved value into another according to kind, and each kind is exposed as a shared
 * one-argument instance in the companion object. Most kinds read a FormFieldEntry, or a list of
 * identifier and entry pairs, and return its value, its completeness or a BillingDetails built
 * from it. The input type has to match the kind, or the cast throws.
 */
package app.forms2

import app.fieldentry.FormFieldEntry
import app.fields.FieldIdentifier
import app.model.BillingDetails
import app.payment.ui.UIState
import kotlin.jvm.internal.Lambda

class FormFieldMapper(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(resolved: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 casts its input and then returns null whatever it was.
                val state = resolved as UIState?
                return null
            }

            1 -> {
                // If an identifier appears twice, the later pair wins; absent identifiers give
                // null fields, and a value that is not a String throws.
                val formData = (resolved as List<Pair<FieldIdentifier, FormFieldEntry>>)
                    .associate { it.first to it.second.value }

                return BillingDetails(
                    formData[FieldIdentifier.EMAIL] as String?,
                    formData[FieldIdentifier.COUNTRY] as String?,
                    formData[FieldIdentifier.FIRST_NAME] as String?,
                    formData[FieldIdentifier.LAST_NAME] as String?,
                    formData[FieldIdentifier.STATE] as String?,
                    formData[FieldIdentifier.ADDRESS_LINE1] as String?
                )
            }

            2 -> {
                val optionsValue = resolved as FormFieldEntry
                return if (optionsValue.isComplete) optionsValue.value else null
            }

            3 -> return uo.l_2.k0(resolved as List<*>) as FieldIdentifier

            // Unlike kinds 2 and 5, an incomplete entry gives an empty string instead of null.
            4 -> return (resolved as FormFieldEntry).takeIf { it.isComplete }?.value ?: ""

            5 -> {
                val valueState = (resolved as FormFieldEntry)
                return if (valueState.isComplete) valueState.value else null
            }

            // Kinds 6, 7 and 8 all return isComplete, so IS_ENABLED, IS_CHECKED and IS_VISIBLE
            // give the same result.
            6 -> return (resolved as FormFieldEntry).isComplete

            7 -> return (resolved as FormFieldEntry).isComplete

            8 -> return (resolved as FormFieldEntry).isComplete

            // True when every entry is complete (also for an empty list).
            9 -> return (resolved as List<Pair<FieldIdentifier, FormFieldEntry>>).all { it.second.isComplete }

            else -> {
                // Kind 10 and any unlisted kind return state.withEnabled(false); null input stays
                // null.
                val state = resolved as UIState?
                return if (state != null) state.withEnabled(false) else null
            }
        }
    }

    companion object {

        @JvmField
        val UNUSED = FormFieldMapper(1, 0)

        @JvmField
        val MAP_FORM_VALUES = FormFieldMapper(1, 1)

        @JvmField
        val SELECTED_VALUE = FormFieldMapper(1, 2)

        @JvmField
        val FIRST_ELEMENT = FormFieldMapper(1, 3)

        @JvmField
        val VALUE_OR_EMPTY = FormFieldMapper(1, 4)

        @JvmField
        val VALUE_IF_ENABLED = FormFieldMapper(1, 5)

        @JvmField
        val IS_ENABLED = FormFieldMapper(1, 6)

        @JvmField
        val IS_CHECKED = FormFieldMapper(1, 7)

        @JvmField
        val IS_VISIBLE = FormFieldMapper(1, 8)

        @JvmField
        val ALL_EMPTY = FormFieldMapper(1, 9)

        @JvmField
        val DEFAULT_UNWRAP = FormFieldMapper(1, 10)

    }
}
