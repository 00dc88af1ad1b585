// Stand-in for the PayPal SDK class of this name (PayPal is not on the class path), only the members this project calls.
package com.paypal.pyplcheckout.addressbook.view.fragments;
import com.paypal.pyplcheckout.addressbook.AddressReviewState;

public class PYPLNewShippingAddressReviewFragment {
    public static void i(PYPLNewShippingAddressReviewFragment target, AddressReviewState value) {}
}
