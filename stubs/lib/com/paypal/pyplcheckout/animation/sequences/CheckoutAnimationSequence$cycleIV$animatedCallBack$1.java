// Stand-in for a PayPal checkout animation callback (the PayPal SDK is not on the class path), only the members this project calls.
package com.paypal.pyplcheckout.animation.sequences;

public class CheckoutAnimationSequence$cycleIV$animatedCallBack$1 {
}
