// Stand-in for a Stripe SDK activity (the Stripe SDK is not on the class path), only the members this project calls.
package com.stripe.android.paymentsheet.addresselement;
public class AddressElementActivity extends android.app.Activity {
    public static Object H;
}
