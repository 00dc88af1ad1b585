/*
 * Forwards each changed value to one of two static methods on the transaction details view, chosen
 * by the variant fixed at construction.
 */
package ui;

import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.info.view.customviews.PYPLTransactionDetailsView;

/**
 * Observer that updates the UI based on data changes.
 */
public final class ViewUpdateObserver implements Observer {

    public final PYPLTransactionDetailsView view;
    public final int variant;

    // Constructor
    public ViewUpdateObserver(PYPLTransactionDetailsView view, int i) {
        this.view = view;
        this.variant = i;
    }

    @Override
    public void onChanged(Object s) {
        // Variant 0 calls b and any other value calls c; a non-string value fails the String cast,
        // while null passes it.
        switch (variant) {
            case 0:
                PYPLTransactionDetailsView.b(view, (String) s);
                break;
            default:
                PYPLTransactionDetailsView.c(view, (String) s);
                break;
        }
    }
}
