// Stand-in for PayPal auth SDK's TrackingEvent (SDK not on the class path), only the members this project calls.
package com.paypal.android.platform.authsdk.authcommon.analytics;
public abstract class TrackingEvent {
    public String tenant, authSdkVersion, appName, deviceId, appGuid;
    public static class Click extends TrackingEvent {}
    public static class Error extends TrackingEvent {}
    public static class Impression extends TrackingEvent {}
}
