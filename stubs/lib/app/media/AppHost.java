// Stand-in for a Firebase measurement internal (renamed).
package app.media;

/**
 * Every method here has an empty body or returns null or false, so callers get no event manager or
 * tracker, and isEnabled always reports false.
 */
public class AppHost {
    public Log log;
    public SessionState sessionState;
    public SessionLogger logger;
    public static void checkState(Object a) {}
    public static void checkLogger(Object a) {}
    public EventManager eventManager() { return null; }
    public EventManager getEventManager() { return null; }
    public CampaignParser campaignParser;
    public Config config;
    public Object clock;
    public Screens screens;
    public Dispatcher events;
    public boolean isEnabled() { return false; }
    public static void verifyState(Object a) {}
    public static void verifyLog(Object a) {}
    public static void verifyComponent(Object a) {}
    public static void checkReady(Object a) {}
    public static void checkLogReady(Object a) {}
    public static class Config { public boolean isEnabled(Object a, Flag b) { return false; } public boolean isFlagEnabled(Object a, Flag b) { return false; } public boolean screenFlag() { return false; } }

    public static void ensureInitialized(Object logger) {}

    public Tracker tracker() { return null; }

    public static class Tracker {
        public void report(long timestamp) {}
    }

    public static class Log extends MeasurementLog {
        public Log warn;

        public void write(String message) {}
        public void writeValue(Object value, String message) {}
    }
}
