// Stand-in for the PayPal SDK class of this name (PayPal is not on the class path), only the members this project calls.
package com.paypal.android.platform.authsdk.stepup.analytics;
import com.paypal.android.platform.authsdk.stepup.ui.StepUpEvent;

public class StepUpAnalyticsViewModel {
    public static void b(StepUpAnalyticsViewModel target, StepUpEvent value) {}
}
