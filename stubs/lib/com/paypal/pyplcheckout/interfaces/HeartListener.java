// Stand-in for PayPal checkout (not on the class path).
package com.paypal.pyplcheckout.interfaces;

public interface HeartListener {
    void onTaskCompleted();
}
