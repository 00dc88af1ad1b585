// Stand-in for a Stripe UI text field colors provider (renamed library internal), only the members this project calls.
package app.snackbar;
public interface ColorsProvider { androidx.compose.runtime.State<androidx.compose.ui.graphics.Color> color(boolean enabled, boolean focused, androidx.compose.foundation.interaction.InteractionSource source); }
