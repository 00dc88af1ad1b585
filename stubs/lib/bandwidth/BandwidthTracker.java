// Stand-in for a media3 internal (renamed), only the members PlayerFragment calls. (BandwidthMeter)
package bandwidth;

public interface BandwidthTracker {}
