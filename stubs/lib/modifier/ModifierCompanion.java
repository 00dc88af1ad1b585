// Stand-in for Compose Modifier.Companion (renamed library internal), only the members this project calls.
package modifier;
public final class ModifierCompanion { public static final androidx.compose.ui.Modifier instance = androidx.compose.ui.Modifier.Companion; }
