// Stand-in for the PayPal SDK class of this name (PayPal is not on the class path), only the members this project calls.
package com.paypal.pyplcheckout.billingagreements.view.customview;
import com.paypal.pyplcheckout.billingagreements.viewmodel.BaTermsFooterState;

public class PayPalBillingAgreementsTermsFooterLink {
    public static void a(PayPalBillingAgreementsTermsFooterLink target, BaTermsFooterState value) {}
}
