// Stand-in for PayPal authcore's TokenActivity (SDK not on the class path).
package com.paypal.authcore.authentication;
public class TokenActivity extends android.app.Activity {}
