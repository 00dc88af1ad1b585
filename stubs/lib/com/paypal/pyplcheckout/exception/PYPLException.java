// Stand-in for PayPal checkout PYPLException (the PayPal SDK is not on the class path), only the members this project calls.
package com.paypal.pyplcheckout.exception;

public class PYPLException extends Exception {
}
