// Stand-in for Stripe's CustomerSheetActivity (the Stripe SDK is not on the class path), only the members this project calls.
package com.stripe.android.customersheet;
public class CustomerSheetActivity extends androidx.activity.ComponentActivity { public static Object H; public Object i() { return null; } }
