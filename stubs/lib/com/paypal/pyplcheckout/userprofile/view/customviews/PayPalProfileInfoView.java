// Stand-in for the PayPal SDK class of this name (PayPal is not on the class path), only the members this project calls.
package com.paypal.pyplcheckout.userprofile.view.customviews;
import com.paypal.pyplcheckout.userprofile.model.UserState;

public class PayPalProfileInfoView {
    public static void a(PayPalProfileInfoView target, UserState value) {}
}
