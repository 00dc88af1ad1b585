// Stand-in for Compose material's outlined text field measure policy (renamed library internal), only the members this project calls.
package textfield;
public class CustomTextFieldMeasurePolicy { public boolean singleLine; public float animationProgress; public Insets padding; public static class Insets { public float top; } }
