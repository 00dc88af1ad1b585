// Stand-in for Compose Updater.set (renamed), only the members this project calls.
package app.runtime;
public final class ComposeNodes { public static void update(Object setter, Object value, UiComposer composer) {} }
