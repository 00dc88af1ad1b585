// Stand-in for Stripe CardScanActivity (the Stripe SDK is not on the class path), only the members this project calls.
package com.stripe.android.ui.core.cardscan;
public class CardScanActivity extends androidx.appcompat.app.AppCompatActivity {}
