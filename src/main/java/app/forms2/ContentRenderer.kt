/*
 * Captures every argument of FormScreen.form and replays that call when invoked with a composer;
 * the changed argument it receives is never read. Before the call, changedFlags gets bit 0 set,
 * while defaultFlags goes through x_2.V as it is.
 */
package app.forms2

import app.fields.AddressElement
import app.fields.CheckboxElement
import app.fields.FieldIdentifier
import app.fields.SectionElement
import app.fields.TextFieldElement
import app.forms.FormViewModel
import app.theme.FieldStyle
import kotlin.jvm.internal.Lambda
import p0.w_2
import p0.x_2

class ContentRenderer(
    @JvmField val viewModel: FormViewModel,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val isEnabled: Boolean,
    @JvmField val isError: Boolean,
    @JvmField val isLoading: Boolean,
    @JvmField val isReadOnly: Boolean,
    @JvmField val leadingIcon: TextFieldElement,
    @JvmField val trailingIcon: TextFieldElement,
    @JvmField val colors: SectionElement,
    @JvmField val shape: AddressElement,
    @JvmField val textStyle: FieldIdentifier,
    @JvmField val padding: CheckboxElement,
    @JvmField val modifier: FieldStyle,
    @JvmField val content: () -> Unit,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int
) :
    Lambda<Unit>(2), (w_2, Int) -> Unit {
    override fun invoke(composer: w_2, changed: Int) {
        // Setting bit 0 turns 6 into 7 and leaves 7 as 7, so the value given to x_2.V always has
        // its lowest bit on.
        val i = x_2.V(changedFlags or 1)
        val i1 = x_2.V(defaultFlags)
        // Arguments go out in constructor order, so a new field has to sit at the matching
        // position of form.
        FormScreen.form(viewModel,
            title,
            subtitle,
            isEnabled,
            isError,
            isLoading,
            isReadOnly,
            leadingIcon,
            trailingIcon,
            colors,
            shape,
            textStyle,
            padding,
            modifier,
            content,
            composer,
            i,
            i1)

    }
}
