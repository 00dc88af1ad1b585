/*
 * Lays out the lower part of the form as a full-width column, after launching an effect built from
 * the consent callback. The column node is created on first insertion and reused afterwards. It
 * then receives its measure policy, composition locals and key hash before its children are
 * emitted. The children are a divider, either the phone field or the text field, a second divider,
 * the footer field when enabled, and an animated label. Both fields use the same keyboard action
 * rule: 6 when the footer follows and 7 when it does not.
 */
package app.form

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import animation.AnimatedScope
import app.payment.ui.Animations
import app.payment.ui.ComposableLambdas
import app.payment.ui.LayoutMaterializers
import app.ui.ResourceLabel
import callback.ValueChangeCallback
import composeutil.LayoutGroups
import dividers.Dividers
import fields.FieldInputs
import fields.FieldState
import fields.FieldText
import layout.Arrangements
import layout.ColumnPolicies
import modifier.Alignment
import modifier.ModifierCompanion
import node.UiNodeCompanion
import phone.PhoneInput
import runtime.ComposeRuntime
import runtime.Composer
import runtime.ComposerCompanion
import runtime.SkippableUpdater
import signup.FormStep
import textinput.TextInputs
import theme.AppTheme
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Animated block of the form: runs the consent callback once, then shows a column with the
 * field between two dividers, the optional footer field and the label.
 */
class FormFieldsSection(
    val onAutoLoadConsent: Function0<Unit>,
    val showTopMobileBanner: Boolean,
    val isError: Boolean,
    val fieldState: FieldState,
    val stage: FormStep,
    val isTopMobileEnabled: Boolean,
    val onFieldFocus: ValueChangeCallback,
    val fieldText: FieldText,
    val onFieldValueChange: ValueChangeCallback,
    val footerState: FieldState,
    val onFieldBlur: ValueChangeCallback,
    val resources: ResourceLabel?,
) : Lambda<Unit>(3), Function3<AnimatedScope, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(animatedScope: AnimatedScope, composer: Composer, changed: Int) {
        composer.startReplaceableGroup(1881997671)
        val consentCallback = onAutoLoadConsent
        // The launch block is remembered and rebuilt only when a different callback instance
        // arrives or nothing has been remembered yet, so recompositions with the same callback
        // reuse one block.
        val callbackChanged = composer.changedInstance(consentCallback)
        var launchBlock = composer.rememberedValue()
        if (callbackChanged || launchBlock === ComposerCompanion.EMPTY) {
            launchBlock = LaunchCallback(consentCallback, null)
            composer.updateRememberedValue(launchBlock)
        }
        val block = launchBlock as Function2<Any?, Any?, Any?>
        composer.end(false)
        // The effect is keyed on Unit, a constant, so its key never changes between
        // recompositions.
        ComposeRuntime.launchedEffect(block, Unit, composer)

        val companion = ModifierCompanion.instance
        val columnModifier = companion.fillMaxWidth(1.0f)
        // Neither this group, the next group nor the node started below is closed by a
        // composer.end call in this method; the children are emitted inside them until
        // LayoutGroups.endContent.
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
        // The key hash is written on insertion, or when the remembered value differs from the
        // current compound key hash.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            LayoutGroups.setKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        LayoutGroups.startContent(0, content, SkippableUpdater(composer), composer, 2058660585)

        val topDividerColor = AppTheme.colors(composer).divider
        val topDividerThickness = AppTheme.dimensions(composer).spacing
        Dividers.formDivider(
            companion.padding(horizontal = AppTheme.dimensions(composer).spacing),
            topDividerColor, topDividerThickness, 0.0f, composer, 0, 8,
        )

        val useMobileField = showTopMobileBanner
        val enabledError = isError
        val footerEnabled = isTopMobileEnabled
        // A true banner flag gives the phone field here. FormBody does the reverse and shows the
        // text field at the top in that case.
        if (useMobileField) {
            composer.startReplaceableGroup(1404461698)
            val keyboardAction = if (footerEnabled) 6 else 7
            PhoneInput.phoneNumberField(
                enabledError, fieldState, stage, keyboardAction, onFieldFocus, false, null, composer, 64, 96,
            )
            composer.end(false)
        } else {
            composer.startReplaceableGroup(1404462209)
            val text = fieldText
            // Example: an empty text passes true for the isEmpty argument, while "ab" passes
            // false.
            val isEmpty = text.text.length == 0
            val keyboardAction = if (footerEnabled) 6 else 7
            TextInputs.textField(
                enabledError, text, null, null, isEmpty, footerEnabled, onFieldValueChange, null, keyboardAction,
                composer, 64, 140,
            )
            composer.end(false)
        }

        val bottomDividerColor = AppTheme.colors(composer).divider
        val bottomDividerThickness = AppTheme.dimensions(composer).spacing
        Dividers.formDivider(
            companion.padding(horizontal = AppTheme.dimensions(composer).spacing),
            bottomDividerColor, bottomDividerThickness, 0.0f, composer, 0, 8,
        )

        // This group is opened and closed whether or not the footer field is emitted, so the
        // footer flag changes only the contents of this group.
        composer.startReplaceableGroup(1404463219)
        if (footerEnabled) {
            FieldInputs.stateField(footerState, enabledError, 7, null, null, 0, 0, onFieldBlur, composer, 392, 120)
        }
        composer.end(false)

        // LabelText variant 1 is used here, while FormBody's label uses variant 0. The block is
        // visible only when a label exists.
        val label = resources
        Animations.columnAnimatedVisibility(
            label != null, null, null, null, null,
            ComposableLambdas.composableLambda(composer, -631105122, LabelText(label, 1)), composer, 1572870,
        )
        LayoutGroups.endContent(composer, false, true, false, false)
    }
}
