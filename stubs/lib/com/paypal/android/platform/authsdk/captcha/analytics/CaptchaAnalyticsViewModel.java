// Stand-in for the PayPal SDK class of this name (PayPal is not on the class path), only the members this project calls.
package com.paypal.android.platform.authsdk.captcha.analytics;
import com.paypal.android.platform.authsdk.captcha.ui.CaptchaEvent;

public class CaptchaAnalyticsViewModel {
    public static void b(CaptchaAnalyticsViewModel target, CaptchaEvent value) {}
}
