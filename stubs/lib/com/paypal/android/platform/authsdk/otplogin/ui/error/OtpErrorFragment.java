// Stand-in for the PayPal SDK class of this name (PayPal is not on the class path), only the members this project calls.
package com.paypal.android.platform.authsdk.otplogin.ui.error;

public class OtpErrorFragment {
    public static void i(OtpErrorFragment target, OtpErrorViewModel.OtpErrorViewState value) {}
    public static void j(OtpErrorFragment target, android.view.View view) {}
}
