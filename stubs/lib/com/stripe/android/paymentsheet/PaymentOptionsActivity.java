// Stand-in for Stripe's PaymentOptionsActivity (the Stripe SDK is not on the class path), only the members this project calls.
package com.stripe.android.paymentsheet;
public class PaymentOptionsActivity extends androidx.activity.ComponentActivity {
    public Vm h() { return null; }
    public static class Vm { public Holder N; }
    public static class Holder { public p0.r2_2 b; }
}
