// Stand-in for a library internal (renamed), only the members this project calls.
package app.actions;
public final class ToggleActions { public static void handle(Object settings, android.content.Context context, Object destination, Object result, Object key) {} }
