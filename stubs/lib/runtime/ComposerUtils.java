// Stand-in for a Compose runtime internal (renamed), only the members this project calls.
package runtime;
public final class ComposerUtils { public static CompositionLocal compositionLocalOf(Object defaultFactory) { return null; } public static void disposableEffect(Object key, Object effect, Object k) {} public static void set(Object setter, Object value, Object k) {} }
