/*
 * Holds every argument of one FormContent.formContent call, including its changed and default flag
 * words, and replays that call with a new composer when invoked. The changed parameter of invoke
 * is ignored; only the captured flags are used.
 */
package app.form

import app.ui.ResourceLabel
import callback.ValueChangeCallback
import fields.FieldState
import fields.FieldText
import formcontent.FormContent
import modifier.Modifier
import runtime.ComposeRuntime
import runtime.Composer
import signup.FormStep
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Restarts [FormContent.formContent] with the captured arguments.
 */
class FormRecomposer(
    val selectedIndex: Int?,
    val fieldState: FieldState,
    val fieldText: FieldText,
    val footerState: FieldState,
    val stage: FormStep,
    val isError: Boolean,
    val isInputtingMobileNumber: Boolean,
    val isTopMobileEnabled: Boolean,
    val productLabelRes: ResourceLabel?,
    val isPolicyOpen: Boolean,
    val onPolicyToggle: Function0<Unit>,
    val modifier: Modifier?,
    val receiverPhoneCallback: ValueChangeCallback,
    val dateCallback: ValueChangeCallback?,
    val consentCallback: ValueChangeCallback?,
    val changedFlags: Int,
    val changedFlagsHigh: Int,
    val defaultFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, changed: Int) {
        // The lowest bit is set on the low flag word before updateChangedFlags. The high word goes
        // through updateChangedFlags unchanged, and defaultFlags is passed as captured. Example: a
        // captured low word of 0 becomes updateChangedFlags(1).
        val updatedFlags = ComposeRuntime.updateChangedFlags(changedFlags or 1)
        val updatedFlagsHigh = ComposeRuntime.updateChangedFlags(changedFlagsHigh)
        val phoneCallback = receiverPhoneCallback
        val defaults = defaultFlags
        FormContent.formContent(
            selectedIndex, fieldState, fieldText, footerState, stage, isError, isInputtingMobileNumber,
            isTopMobileEnabled, productLabelRes, isPolicyOpen, onPolicyToggle, modifier, phoneCallback,
            dateCallback, consentCallback, composer, updatedFlags, updatedFlagsHigh, defaults,
        )
    }
}
