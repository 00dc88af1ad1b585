/*
 * Resolves a color from the provider for the given enabled and interaction state. UnfocusedEmpty
 * always counts as unfocused, while any other state uses the stored focused flag.
 */
package app.snackbar

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import textfield.FocusState

class FocusColorLambda(
    val colorsProvider: ColorsProvider,
    val enabled: Boolean,
    val focused: Boolean,
    val interactionSource: InteractionSource,
) {
    @Composable
    operator fun invoke(it: FocusState): Color {
        val isFocused = if (it == FocusState.UnfocusedEmpty) false else focused

        return colorsProvider.color(enabled, isFocused, interactionSource).value
    }
}
