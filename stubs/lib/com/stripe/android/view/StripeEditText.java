// Stand-in for Stripe StripeEditText (the Stripe SDK is not on the class path), only the members this project calls.
package com.stripe.android.view;
public class StripeEditText extends com.google.android.material.textfield.TextInputEditText { public StripeEditText(android.content.Context c, android.util.AttributeSet a) { super(c, a); } }
