// Stand-in for a media3 internal (renamed), only the members PlayerFragment calls. (BandwidthMeter.EventListener.EventDispatcher.HandlerAndListener)
package bandwidth;

public class ListenerEntry {
    public Object listener;
    public boolean released;
}
