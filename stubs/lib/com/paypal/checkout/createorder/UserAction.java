// Stand-in for the PayPal checkout SDK (not on the class path), only what this project calls.
package com.paypal.checkout.createorder;

public enum UserAction { PAY_NOW }
