// Stand-in for a Google datatransport internal (obfuscated name; not on the class path) (Logging), only the members this project calls.
package app.payment.ui;

public class TransportLogger {
    public static String tag(String name) { return "TRuntime." + name; }
    public static void error(String name, String message, Throwable error) {}
    public static void debug(String name, String format, Object arg) {}
}
