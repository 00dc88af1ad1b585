// Stand-in for PayPal checkout (not on the class path).
package com.paypal.pyplcheckout.utils;

public class DialogMaker {
    public interface NegativeClickListener {
        void onNegativeClick(DialogMaker dialogMaker);
    }
    public static void k(DialogMaker owner, android.view.View view) {}
}
