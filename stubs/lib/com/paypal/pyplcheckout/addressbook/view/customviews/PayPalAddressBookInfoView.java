// Stand-in for a PayPal checkout view (the PayPal SDK is not on the class path), only the members this project calls.
package com.paypal.pyplcheckout.addressbook.view.customviews;

public class PayPalAddressBookInfoView {
    public static void g(PayPalAddressBookInfoView owner, android.view.View view) {}
}
