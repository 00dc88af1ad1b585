// Stand-in for an AppAuth internal (renamed).
package tracing;

public class TraceLog {
    public static TraceLog get() { return new TraceLog(); }
    public static void debug(String format, Object... args) {}

    public void log(int level, Throwable error, String message) {}
}
