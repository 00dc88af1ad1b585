// Stand-in for PayPal checkout's CardUiModel (not on the class path).
package com.paypal.pyplcheckout.home.view.customviews;

public class CardUiModel {}
