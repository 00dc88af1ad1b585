// Stand-in for PayPal checkout PaymentButton (the PayPal SDK is not on the class path), only the members this project calls.
package com.paypal.checkout.paymentbutton;

public class PaymentButton {
    public static void b(PaymentButton button, android.view.View view) {}
}
