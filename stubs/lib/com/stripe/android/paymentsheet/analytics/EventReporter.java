// Stand-in for Stripe EventReporter (the Stripe SDK is not on the class path), only the members this project calls.
package com.stripe.android.paymentsheet.analytics;
public interface EventReporter {
    enum Mode { Custom, Complete }
}
