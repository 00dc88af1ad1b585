// Stand-in for Stripe's PaymentSheetActivity (the Stripe SDK is not on the class path), only the members this project calls.
package com.stripe.android.paymentsheet;
public class PaymentSheetActivity extends androidx.activity.ComponentActivity { public PaymentOptionsActivity.Vm h() { return null; } public void j(zk.a5_2 r) {} }
