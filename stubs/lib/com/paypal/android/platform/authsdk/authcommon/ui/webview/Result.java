// Stand-in for the PayPal SDK class of this name (PayPal is not on the class path), only the members this project calls.
package com.paypal.android.platform.authsdk.authcommon.ui.webview;

public class Result {}
