// Stand-in for a Firebase measurement internal (renamed).
package app.media;

public class AppHost {
    public Log log;

    public static void ensureInitialized(Object logger) {}

    public Tracker tracker() { return null; }

    public static class Tracker {
        public void report(long timestamp) {}
    }

    public static class Log {
        public Log warn;

        public void write(String message) {}
        public void writeValue(Object value, String message) {}
    }
}
