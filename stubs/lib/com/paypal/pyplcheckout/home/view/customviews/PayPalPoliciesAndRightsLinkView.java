// Stand-in for a PayPal checkout view (the PayPal SDK is not on the class path), only the members this project calls.
package com.paypal.pyplcheckout.home.view.customviews;

public class PayPalPoliciesAndRightsLinkView {
    public static void x(PayPalPoliciesAndRightsLinkView owner, android.view.View view) {}
}
