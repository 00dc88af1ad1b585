// Stand-in for the PayPal SDK class of this name (PayPal is not on the class path), only the members this project calls.
package com.paypal.pyplcheckout.addressbook.view.customviews;
import com.paypal.pyplcheckout.addressbook.AddressReviewState;

public class PayPalNewShippingAddressReviewView {
    public static void e(PayPalNewShippingAddressReviewView target, AddressReviewState value) {}
    public static void k(PayPalNewShippingAddressReviewView target, android.view.View view) {}
}
