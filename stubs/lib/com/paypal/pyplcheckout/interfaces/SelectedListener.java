// Stand-in for a PayPal checkout listener interface (not on the class path).
package com.paypal.pyplcheckout.interfaces;

public interface SelectedListener {
    void onTaskCompleted(com.paypal.pyplcheckout.home.view.customviews.CardUiModel model);
}
