/*
 * Holds every argument of a form section call and replays it when invoked, choosing between
 * FormScreen.section and FormScreen.compactSection. The two constructors take the same values and
 * differ only in whether the view model or the enabled flag comes first. That order alone sets
 * kind, so swapping those two arguments at a call site switches the layout.
 */
package app.forms2

import app.fields.AddressElement
import app.fields.CheckboxElement
import app.fields.FieldIdentifier
import app.fields.SectionElement
import app.fields.TextFieldElement
import app.forms.FormViewModel
import kotlin.jvm.internal.Lambda
import p0.w_2
import p0.x_2

class SectionRenderer : Lambda<Unit>, (w_2, Int) -> Unit {
    /**
     * This is 0 from the constructor that starts with the view model and 1 from the one that
     * starts with enabled; invoke treats any nonzero value as compact.
     */
    @JvmField val kind: Int
    @JvmField val viewModel: FormViewModel
    @JvmField val colors: SectionElement
    @JvmField val shape: AddressElement
    @JvmField val textStyle: FieldIdentifier
    @JvmField val padding: CheckboxElement
    @JvmField val leadingIcon: TextFieldElement
    @JvmField val trailingIcon: TextFieldElement
    @JvmField val enabled: Boolean
    @JvmField val isError: Boolean
    @JvmField val isLoading: Boolean
    /**
     * Forwarded with bit 0 set, so 2 becomes 3; the changed argument given to invoke is not read.
     */
    @JvmField val changedFlags: Int

    constructor(
        viewModel: FormViewModel,
        enabled: Boolean,
        isError: Boolean,
        isLoading: Boolean,
        leadingIcon: TextFieldElement,
        trailingIcon: TextFieldElement,
        colors: SectionElement,
        shape: AddressElement,
        textStyle: FieldIdentifier,
        padding: CheckboxElement,
        changedFlags: Int
    ) : super(2) {
        this.kind = 0
        this.viewModel = viewModel
        this.enabled = enabled
        this.isError = isError
        this.isLoading = isLoading
        this.leadingIcon = leadingIcon
        this.trailingIcon = trailingIcon
        this.colors = colors
        this.shape = shape
        this.textStyle = textStyle
        this.padding = padding
        this.changedFlags = changedFlags
    }

    constructor(
        enabled: Boolean,
        viewModel: FormViewModel,
        isError: Boolean,
        isLoading: Boolean,
        leadingIcon: TextFieldElement,
        trailingIcon: TextFieldElement,
        colors: SectionElement,
        shape: AddressElement,
        textStyle: FieldIdentifier,
        padding: CheckboxElement,
        changedFlags: Int
    ) : super(2) {
        this.kind = 1
        this.enabled = enabled
        this.viewModel = viewModel
        this.isError = isError
        this.isLoading = isLoading
        this.leadingIcon = leadingIcon
        this.trailingIcon = trailingIcon
        this.colors = colors
        this.shape = shape
        this.textStyle = textStyle
        this.padding = padding
        this.changedFlags = changedFlags
    }

    override fun invoke(composer: w_2, changed: Int) {
        val i = x_2.V(changedFlags or 1)
        if (kind == 0) {
            // Both calls take the mask first, then the same arguments in the same order. That
            // order differs from the constructor's, for example shape comes before colors here.
            FormScreen.section(
                i, viewModel, composer,
                shape, textStyle, colors, padding, leadingIcon,
                trailingIcon, enabled, isError, isLoading
            )
        } else {
            FormScreen.compactSection(i, viewModel, composer, shape, textStyle, colors, padding, leadingIcon,
                trailingIcon, enabled, isError, isLoading)
        }
    }
}
