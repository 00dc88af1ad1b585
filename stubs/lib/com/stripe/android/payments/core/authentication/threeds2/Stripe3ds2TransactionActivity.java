// Stand-in for Stripe's Stripe3ds2TransactionActivity (the Stripe SDK is not on the class path), only the members this project calls.
package com.stripe.android.payments.core.authentication.threeds2;
public class Stripe3ds2TransactionActivity {
    public void h(nk.b_2 result) {}
}
