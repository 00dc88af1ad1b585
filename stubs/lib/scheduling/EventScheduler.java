// Stand-in for a Google datatransport internal (obfuscated name; not on the class path) (Uploader), only the members this project calls.
package scheduling;

public class EventScheduler {
    public Object eventStore, metricsStore;
}
