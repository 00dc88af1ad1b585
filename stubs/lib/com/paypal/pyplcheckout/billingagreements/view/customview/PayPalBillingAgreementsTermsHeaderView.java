// Stand-in for a PayPal checkout view (the PayPal SDK is not on the class path), only the members this project calls.
package com.paypal.pyplcheckout.billingagreements.view.customview;

public class PayPalBillingAgreementsTermsHeaderView {
    public static void a(PayPalBillingAgreementsTermsHeaderView owner, android.view.View view) {}
}
