// Stand-in for Compose's Composer.Empty sentinel (renamed library internal), only the members this project calls.
package runtime;
public final class ComposerDefaults { public static final Object EMPTY = new Object(); }
