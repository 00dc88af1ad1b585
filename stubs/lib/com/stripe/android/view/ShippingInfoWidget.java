// Stand-in for Stripe ShippingInfoWidget (the Stripe SDK is not on the class path), only the members this project calls.
package com.stripe.android.view;
public class ShippingInfoWidget extends android.widget.LinearLayout { public ShippingInfoWidget(android.content.Context c, android.util.AttributeSet a) { super(c, a); } }
