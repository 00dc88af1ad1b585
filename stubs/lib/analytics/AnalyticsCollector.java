// Stand-in for a media3 internal (renamed), only the members PlayerFragment calls. (DefaultAnalyticsCollector)
package analytics;

import util.ThreadHandler;

public class AnalyticsCollector {
    public ThreadHandler handler = new ThreadHandler();
}
