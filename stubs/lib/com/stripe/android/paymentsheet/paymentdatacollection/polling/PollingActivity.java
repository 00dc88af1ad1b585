// Stand-in for Stripe's PollingActivity (Stripe SDK is not on the class path), only the members this project calls.
package com.stripe.android.paymentsheet.paymentdatacollection.polling;
public class PollingActivity extends android.app.Activity { public kotlin.Lazy<Object> G; public static polling.PollingArgs h(PollingActivity activity) { return null; } }
