/*
 * Composes the first input of the form and two animated blocks below it. The banner flag selects
 * either the text field or the phone field, each in its own keyed replaceable group that is closed
 * before the blocks start. The label block needs a label and any stage except
 * InputtingRemainingFields. The FormFieldsSection block needs mobile-number input or that stage,
 * and it receives every constructor value except isInputtingMobileNumber.
 */
package app.form

import app.payment.ui.Animations
import app.payment.ui.ComposableLambdas
import app.ui.ResourceLabel
import callback.ValueChangeCallback
import fields.FieldState
import fields.FieldText
import phone.PhoneInput
import runtime.Composer
import signup.FormStep
import textinput.TextInputs
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Form body lambda: composes the text or mobile field, the label shown below it and the
 * animated block with the remaining fields.
 */
class FormBody(
    val showTopMobileBanner: Boolean,
    val stage: FormStep,
    val isError: Boolean,
    val fieldText: FieldText,
    val onFieldValueChange: ValueChangeCallback,
    val fieldState: FieldState,
    val onFieldFocus: ValueChangeCallback,
    val resources: ResourceLabel?,
    val isInputtingMobileNumber: Boolean,
    val onAutoLoadConsent: Function0<Unit>,
    val isTopMobileEnabled: Boolean,
    val footerState: FieldState,
    val onFieldBlur: ValueChangeCallback,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, changed: Int) {
        // When the masked changed flags equal 2 and the composer is skipping, nothing is
        // recomposed and the composer jumps to the end of the group.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val useTextField = showTopMobileBanner
            val currentStage = stage
            if (useTextField) {
                composer.startReplaceableGroup(1641984737)
                // The action is 6 while the remaining fields are being entered and 7 otherwise;
                // the phone branch derives the same value.
                val keyboardAction = if (currentStage == FormStep.InputtingRemainingFields) 6 else 7
                val fieldContent = FieldSingletons.textFieldContent
                TextInputs.textField(
                    isError, fieldText, null, null, false, true, onFieldValueChange, fieldContent,
                    keyboardAction, composer, 12779584, 28,
                )
                composer.end(false)
            } else {
                composer.startReplaceableGroup(1641985243)
                val remaining = FormStep.InputtingRemainingFields
                val fieldStage = stage
                val keyboardAction = if (fieldStage == remaining) 6 else 7
                val fieldContent = FieldSingletons.mobileFieldContent
                PhoneInput.phoneNumberField(
                    isError, fieldState, fieldStage, keyboardAction, onFieldFocus, false, fieldContent,
                    composer, 1572928, 32,
                )
                composer.end(false)
            }

            // Label below the field, hidden while the remaining fields are being entered.
            val remaining = FormStep.InputtingRemainingFields
            // The label lambda is built with variant 0 even when [resources] is null; in that case
            // it renders an empty string, and the visibility flag passed with it is false.
            val label = resources
            Animations.animatedVisibility(
                currentStage != remaining && label != null, null, null, null, null,
                ComposableLambdas.composableLambda(composer, 556915907, LabelText(label, 0)), composer, 196608, 30,
            )

            // Example: stage InputtingRemainingFields shows the section even when
            // isInputtingMobileNumber is false. The section reads showTopMobileBanner the other
            // way round, so a true flag gives a text field here and a phone field in the section.
            val showSection = isInputtingMobileNumber || currentStage == remaining
            Animations.animatedVisibility(
                showSection, null, null, null, null,
                ComposableLambdas.composableLambda(
                    composer,
                    -333430484,
                    FormFieldsSection(
                        onAutoLoadConsent, showTopMobileBanner, isError, fieldState, stage, isTopMobileEnabled,
                        onFieldFocus, fieldText, onFieldValueChange, footerState, onFieldBlur, resources,
                    ),
                ),
                composer, 196608, 30,
            )
        }
    }
}
