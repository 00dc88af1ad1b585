// Stand-in for a media3 internal (renamed), only the members PlayerFragment calls. (the collector's release runnable)
package analytics;

public class AnalyticsReleaseTask implements Runnable {
    public AnalyticsReleaseTask(AnalyticsCollector collector, int kind) {}

    @Override
    public void run() {}
}
