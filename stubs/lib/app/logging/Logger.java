// Stand-in for a Play Core app-update internal (obfuscated name, not public in app-update) (PlayCore logger), only the members this project calls.
package app.logging;

public class Logger {
    public static Logger shared;
    public static void persist(android.content.Context context, String name, String value) {}
    public void log(String format, Object... args) {}
}
