// Stand-in for a media3 analytics event lambda (renamed library internal), only the members this project calls.
package dispatch;

public class EventCall {
    public EventCall(Object eventTime, Object counters, int kind) {}
}
