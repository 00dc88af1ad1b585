// Stand-in for a PayPal checkout SDK class (the PayPal SDK is not on the class path), only the members this project calls.
package com.paypal.pyplcheckout.addressbook.view.adapters;
public class ShippingAdapter {
    public interface ShippingAdapterClickListener {}
    public interface CountryAdapterClickListener {}
    public static class ItemViewHolder { public static void a(ShippingAdapterClickListener l, ShippingAdapter a, ItemViewHolder h, CountryAdapterClickListener c, android.view.View v) {} }
}
