// Stand-in for Stripe StripeIntent (obfuscated name), only the members this project calls.
package jk;

public interface o7_2 {
    default com.stripe.android.model.StripeIntent.Status w() { return null; }
    default Object h() { return null; }
    default com.stripe.android.model.StripeIntent.NextActionType i() { return null; }
    default w3_2 C() { return null; }
}
