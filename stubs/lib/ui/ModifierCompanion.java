// Stand-in for Compose Modifier.Companion (renamed), only the members this project calls.
package ui;
public final class ModifierCompanion implements Modifier { public static final ModifierCompanion INSTANCE = new ModifierCompanion(); }
