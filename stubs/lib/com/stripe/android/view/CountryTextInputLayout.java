// Stand-in for Stripe CountryTextInputLayout (the Stripe SDK is not on the class path), only the members this project calls.
package com.stripe.android.view;
public class CountryTextInputLayout extends com.google.android.material.textfield.TextInputLayout { public CountryTextInputLayout(android.content.Context c, android.util.AttributeSet a) { super(c, a); } }
