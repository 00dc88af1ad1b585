// Stand-in for Compose Composer.Companion (renamed), only the members this project calls.
package runtime;
public final class ComposerCompanion { public static final Object EMPTY = new Object(); }
