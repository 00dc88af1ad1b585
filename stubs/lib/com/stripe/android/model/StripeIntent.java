// Stand-in for Stripe StripeIntent (the Stripe SDK is not on the class path), only the members this project calls.
package com.stripe.android.model;

public interface StripeIntent {
    enum Usage {}
    enum Status {}
    enum NextActionType {}
}
