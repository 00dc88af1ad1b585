// Stand-in for PayPal checkout AnimationUtils (the PayPal SDK is not on the class path), only the members this project calls.
package com.paypal.pyplcheckout.animation.base;

public class AnimationUtils {
    public static void a(android.view.View view, android.view.View other) {}
    public static void b(android.view.View view, android.animation.ValueAnimator animator) {}
    public static void d(android.view.View view, AnimationUtils$expand$expandAnimation$1 animation) {}
}
