// Stand-in for a PayPal checkout callback (the PayPal SDK is not on the class path), only the members this project calls.
package com.paypal.pyplcheckout.services.callbacks;

public class ApprovePaymentCallback {
    public static void a(ApprovePaymentCallback callback, com.paypal.pyplcheckout.pojo.ApprovePaymentResponse response) {}
}
