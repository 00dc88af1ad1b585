// Stand-in for PayPal checkout CheckoutAnimationSequence (the PayPal SDK is not on the class path), only the members this project calls.
package com.paypal.pyplcheckout.animation.sequences;

public class CheckoutAnimationSequence {
    public static void f(android.graphics.drawable.AnimatedVectorDrawable drawable, CheckoutAnimationSequence$cycleIV$animatedCallBack$1 callback) {}
}
