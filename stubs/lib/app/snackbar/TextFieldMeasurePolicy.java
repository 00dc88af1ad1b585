// Stand-in for Compose material's text field measure policy (renamed library internal), only the members this project calls.
package app.snackbar;
public class TextFieldMeasurePolicy { public boolean singleLine; public float animationProgress; public Insets padding; public static class Insets { public float top; } }
