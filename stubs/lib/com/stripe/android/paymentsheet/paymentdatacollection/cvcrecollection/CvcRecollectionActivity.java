// Stand-in for Stripe's CvcRecollectionActivity (the Stripe SDK is not on the class path), only the members this project calls.
package com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection;
public class CvcRecollectionActivity extends androidx.activity.ComponentActivity { public kotlin.Lazy<Object> F; }
