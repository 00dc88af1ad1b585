// Stand-in for a PayPal checkout animation (the PayPal SDK is not on the class path), only the members this project calls.
package com.paypal.pyplcheckout.animation.base;

public class AnimationUtils$expand$expandAnimation$1 {
}
