// Stand-in for Compose material's TriStateCheckbox (renamed library internal), only the members this project calls.
package app.snackbar;
public final class CheckboxComposables { public static void TriStateToggle(androidx.compose.ui.state.ToggleableState state, Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.foundation.interaction.MutableInteractionSource source, CheckboxColorSet colors, androidx.compose.runtime.Composer composer, int changed) {} }
