// Stand-in for a media3 internal (renamed), only the members PlayerFragment calls. (a listener event)
package source;

public class ListenerEvent {
    public ListenerEvent(int kind) {}
}
