// Stand-in for Compose's modifierMaterializerOf (renamed library internal), only the members this project calls.
package app.payment.ui;
public final class LayoutMaterializers { public static Object materializerOf(androidx.compose.ui.Modifier modifier) { return null; } }
