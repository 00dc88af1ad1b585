// Stand-in for Stripe's event reporting helper (renamed), only the members this project calls.
package app.payment.ui;

public final class EventTracking {
    public static void track(app.listeners.Tracker client, app.listeners.Event event, Object error, Object params, int mask) {
    }
}
