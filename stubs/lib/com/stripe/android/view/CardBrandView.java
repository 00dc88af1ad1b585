// Stand-in for Stripe CardBrandView (the Stripe SDK is not on the class path), only the members this project calls.
package com.stripe.android.view;

public class CardBrandView {
    public android.widget.ListPopupWindow F;
}
