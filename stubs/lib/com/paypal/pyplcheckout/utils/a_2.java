// Stand-in for a PayPal checkout internal (obfuscated name; SDK not on the class path): a posted Runnable, only the members this project calls.
package com.paypal.pyplcheckout.utils;
public class a_2 implements Runnable {
    public a_2(android.view.View view, int kind) {}
    public void run() {}
}
