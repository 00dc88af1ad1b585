// Stand-in for a media3 listener event lambda (renamed library internal), only the members this project calls.
package listeners;

public class ListenerEvent {
    public ListenerEvent(int kind) {}
}
