// Stand-in for a PayPal checkout fragment (the PayPal SDK is not on the class path), only the members this project calls.
package com.paypal.pyplcheckout.auth.ui;

public class NativeAuthParentFragment {
    public static void j(NativeAuthParentFragment owner, android.view.View view) {}
}
