// Stand-in for the Firebase Analytics/measurement runtime (renamed library internal; not on the class path), only the members this project calls.
package analytics;
/**
 * Keeps the runtime's logger, scheduler, prefs, config and event logger in public fields; every
 * query returns false, zero or null, and every action does nothing.
 */
public class AnalyticsRuntime {
    public Logger logger;
    public Scheduler scheduler;
    public Prefs prefs;
    public Object clock;
    public Config config;
    public EventLogger eventLogger;
    public boolean isEnabled() { return false; }
    public RemoteService remoteService() { return null; }
    public static void ensureInitialized(Object component) {}
    public static void ensurePrefsInitialized(Object prefs) {}
    public static void ensureEventLoggerInitialized(Object eventLogger) {}
    public static class Logger {
        public LogChannel level1, level2Primary, level2, level2Secondary, level4, level5Primary, level5, level5Secondary, defaultLevel;
    }
    public static class Scheduler {
        public void checkOnWorkerThread() {}
    }
    public static class Prefs {
        public Pref deepLink, deepLinkTimestamp, newSessionFlag, lastActiveTime, referrer;
        public boolean shouldStartSession(long timeMs) { return false; }
    }
    public static class Pref {
        public void setString(String value) {}
        public String getString() { return null; }
        public void setLong(long value) {}
        public long getLong() { return 0L; }
        public void setBoolean(boolean value) {}
        public boolean getBoolean() { return false; }
    }
    public static class Config {
        public boolean flagEnabled(Object key, ConfigFlag flag) { return false; }
        public long flagValue(Object key, ConfigFlag flag) { return 0L; }
    }
    public static class EventLogger {
        public void setUserProperty(long timeMs, Object value, String origin, String name) {}
        public void logEvent(long timeMs, android.os.Bundle params, String origin, String name) {}
    }
    public static class RemoteService {
        public void reset() {}
    }
}
