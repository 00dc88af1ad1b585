// Stand-in for Stripe 3DS2's ChallengeActivity (not served), only the members this project calls.
package com.stripe.android.stripe3ds2.views;

public class ChallengeActivity extends android.app.Activity {
    public ChallengeActivity j() { return this; }
    public void submit(Object action) {}
}
