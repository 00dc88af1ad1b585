// Stand-in for a PayPal checkout view (the PayPal SDK is not on the class path), only the members this project calls.
package com.paypal.pyplcheckout.info.view.customviews;

public class PYPLTransactionDetailsView {
    public static void a(PYPLTransactionDetailsView owner, android.view.View view) {}
    public static void b(PYPLTransactionDetailsView owner, String text) {}
    public static void c(PYPLTransactionDetailsView owner, String text) {}
}
