// Stand-in for PayPal checkout (not on the class path).
package com.paypal.pyplcheckout.userprofile.view.customviews;

public class PayPalLogoutView {
    public static void a(com.paypal.pyplcheckout.utils.DialogMaker dialogMaker) {}
}
