// Stand-in for a PayPal checkout SDK class (the PayPal SDK is not on the class path), only the members this project calls.
package com.paypal.pyplcheckout.addressbook.view.adapters;
public class AddressBookAdapter {
    public interface AddressBookAdapterClickListener {}
    public static class ItemViewHolder { public static void a(AddressBookAdapter a, AddressBookAdapterClickListener l, AddressBookAdapter b, ItemViewHolder h, android.view.View v) {} }
}
