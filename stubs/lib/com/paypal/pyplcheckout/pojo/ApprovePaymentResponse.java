// Stand-in for a PayPal checkout response (the PayPal SDK is not on the class path), only the members this project calls.
package com.paypal.pyplcheckout.pojo;

public class ApprovePaymentResponse {
}
