// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package app.tracking;
public class TrackerEvent {
    public TrackerEvent(Object a, Object b, Object c, int d) {}
}
