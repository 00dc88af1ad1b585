// Stand-in for Stripe CardNumberEditText (the Stripe SDK is not on the class path), only the members this project calls.
package com.stripe.android.view;
public class CardNumberEditText { public Object p0; }
