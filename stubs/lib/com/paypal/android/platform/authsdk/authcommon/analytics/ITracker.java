// Stand-in for PayPal auth SDK's ITracker (SDK not on the class path).
package com.paypal.android.platform.authsdk.authcommon.analytics;
public interface ITracker { void onTrackEvent(TrackingEvent event); }
