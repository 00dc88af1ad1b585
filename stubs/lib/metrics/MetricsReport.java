// Stand-in for a Google datatransport internal (obfuscated name; not on the class path) (ClientMetrics), only the members this project calls.
package metrics;

public class MetricsReport {
    public static int DEFAULT_ID;
}
