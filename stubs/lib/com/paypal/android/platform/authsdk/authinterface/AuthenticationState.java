// Stand-in for the PayPal auth SDK class of this name, only the members this project calls.
package com.paypal.android.platform.authsdk.authinterface;

public class AuthenticationState implements java.io.Serializable {}
