/*
 * Composes a column, padded on the start, end and bottom edges, that holds the form content
 * followed by an animated block for the remaining fields. The selected position and the
 * policy-open flag are read from the two MutableState holders on each invocation. A toggle for the
 * policy state is remembered across recompositions. The form content is always called with
 * isInputtingMobileNumber false, no modifier and no date or consent callback.
 */
package app.form

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import animation.AnimatedScope
import app.compose.lambda.StateAction
import app.payment.ui.Animations
import app.payment.ui.LayoutMaterializers
import app.ui.ResourceLabel
import callback.ValueChangeCallback
import composeutil.LayoutGroups
import fields.FieldState
import fields.FieldText
import fields.SelectedItem
import formcontent.FormContent
import layout.Arrangements
import layout.ColumnPolicies
import modifier.Alignment
import modifier.ModifierCompanion
import node.UiNodeCompanion
import runtime.ComposeRuntime
import runtime.Composer
import runtime.ComposerCompanion
import runtime.MutableState
import runtime.SkippableUpdater
import signup.FormStep
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Panel body lambda: a padded column with the form content and the block shown while the
 * remaining fields are entered.
 */
class LabelContent(
    val fieldState: FieldState,
    val fieldText: FieldText,
    val footerState: FieldState,
    val stage: FormStep,
    val isError: Boolean,
    val isTopMobileEnabled: Boolean,
    val productLabelRes: ResourceLabel?,
    val isPolicyOpen: MutableState<Boolean>,
    val receiverPhoneCallback: ValueChangeCallback,
    val riderInputState: MutableState<SelectedItem?>,
) : Lambda<Unit>(3), Function3<AnimatedScope, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(animatedScope: AnimatedScope, composer: Composer, changed: Int) {
        val companion = ModifierCompanion.instance
        val edge = 16.dp
        // The column gets 16 dp on three sides and no top padding.
        val columnModifier = companion.padding(start = edge, end = edge, bottom = edge)
        composer.startReplaceableGroup(-483455358)
        val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignment.start, composer)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap()
        val nodeConstructor = UiNodeCompanion.nodeConstructor
        val content = LayoutMaterializers.materializerOf(columnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        ComposeRuntime.setNodeValue(UiNodeCompanion.setMeasurePolicy, measurePolicy, composer)
        ComposeRuntime.setNodeValue(UiNodeCompanion.setCompositionLocals, localMap, composer)
        val setKeyHash = UiNodeCompanion.setCompositeKeyHash
        // The key hash is written on insertion, or when the remembered value no longer matches the
        // current compound key hash.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            LayoutGroups.setKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        LayoutGroups.startContent(0, content, SkippableUpdater(composer), composer, 2058660585)

        val selected = riderInputState.value
        // No selection gives a null index; otherwise the item's position is passed on.
        val selectedIndex = selected?.position
        val policyState = isPolicyOpen
        val policyOpen = policyState.value

        // Toggle lambda for the policy state, recreated only when the state object changes.
        composer.startReplaceableGroup(258575388)
        // The check uses the state holder, not its current value, so a new toggle is built only
        // when a different holder arrives or nothing has been remembered yet.
        val stateChanged = composer.changed(policyState)
        var toggle = composer.rememberedValue()
        if (stateChanged || toggle === ComposerCompanion.EMPTY) {
            toggle = StateAction(policyState, 2)
            composer.updateRememberedValue(toggle)
        }
        val onPolicyToggle = toggle as Function0<Unit>
        composer.end(false)

        val currentStage = stage
        // The three trailing numbers are the changed, high changed and default flag words for this
        // call. Both callbacks after receiverPhoneCallback are null.
        FormContent.formContent(
            selectedIndex, fieldState, fieldText, footerState, currentStage, isError, false, isTopMobileEnabled,
            productLabelRes, policyOpen, onPolicyToggle, null, receiverPhoneCallback, null, null, composer,
            1577536, 0, 26624,
        )
        // The block is visible only while the stage is InputtingRemainingFields. Its content is a
        // shared FormSingletons value rather than a lambda built on each call.
        Animations.columnAnimatedVisibility(
            currentStage == FormStep.InputtingRemainingFields, null, null, null, null,
            FormSingletons.remainingFieldsContent, composer, 1572870,
        )
        LayoutGroups.endContent(composer, false, true, false, false)
    }
}
