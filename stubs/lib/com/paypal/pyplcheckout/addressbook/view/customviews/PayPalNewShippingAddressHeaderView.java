// Stand-in for the PayPal SDK class of this name (PayPal is not on the class path), only the members this project calls.
package com.paypal.pyplcheckout.addressbook.view.customviews;

public class PayPalNewShippingAddressHeaderView {
    public static void a(PayPalNewShippingAddressHeaderView target, String value) {}
}
