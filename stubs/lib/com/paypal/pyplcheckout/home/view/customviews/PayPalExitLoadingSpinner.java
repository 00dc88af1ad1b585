// Stand-in for the PayPal SDK class of this name (PayPal is not on the class path), only the members this project calls.
package com.paypal.pyplcheckout.home.view.customviews;
import com.paypal.pyplcheckout.events.model.ContingencyEventsModel;

public class PayPalExitLoadingSpinner {
    public static void b(PayPalExitLoadingSpinner target, ContingencyEventsModel value) {}
}
