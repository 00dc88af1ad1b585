// Stand-in for a PayPal checkout callback (the PayPal SDK is not on the class path), only the members this project calls.
package com.paypal.pyplcheckout.services.callbacks;

public class UserAndCheckoutCallback {
    public static void a(UserAndCheckoutCallback callback, com.paypal.pyplcheckout.pojo.UserCheckoutResponse response) {}
}
