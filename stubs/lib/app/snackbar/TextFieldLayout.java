// Stand-in for Compose material's text field layout helpers (renamed library internal), only the members this project calls.
package app.snackbar;
public final class TextFieldLayout { public static final float topPadding = 4f; public static int widthOrZero(androidx.compose.ui.layout.Placeable p) { return p == null ? 0 : p.getWidth(); } }
