// Stand-in for a PayPal checkout animation (the PayPal SDK is not on the class path), only the members this project calls.
package com.paypal.pyplcheckout.animation.sliders;
public final class SlideOutRightAnimation { public static void a(android.view.View view, android.animation.ValueAnimator animator) {} }
