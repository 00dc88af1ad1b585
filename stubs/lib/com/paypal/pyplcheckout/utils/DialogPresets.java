// Stand-in for PayPal checkout (not on the class path).
package com.paypal.pyplcheckout.utils;

public class DialogPresets {
    public static void a(DialogMaker dialogMaker) {}
}
