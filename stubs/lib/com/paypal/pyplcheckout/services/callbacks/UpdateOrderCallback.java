// Stand-in for a PayPal checkout callback (the PayPal SDK is not on the class path), only the members this project calls.
package com.paypal.pyplcheckout.services.callbacks;

public class UpdateOrderCallback {
    public static void a(UpdateOrderCallback callback, String response) {}
    public static void b(UpdateOrderCallback callback, com.paypal.pyplcheckout.exception.PYPLException error) {}
}
