// Stand-in for the PayPal SDK class of this name (PayPal is not on the class path), only the members this project calls.
package com.paypal.pyplcheckout.events;

public class SingleLiveEvent {
    public static void b(SingleLiveEvent target, Object value) {}
}
