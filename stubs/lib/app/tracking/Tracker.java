// Stand-in for a PayPal auth SDK tracker (renamed), only the members this project calls.
package app.tracking;
public class Tracker {
    public void trackEvent(com.paypal.android.platform.authsdk.authcommon.analytics.TrackingEvent event) {}
}
