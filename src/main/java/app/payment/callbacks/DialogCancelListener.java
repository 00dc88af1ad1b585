/*
 * Click handler for an alert dialog button. It cancels the dialog given at construction rather
 * than the DialogInterface passed to onClick.
 */
package app.payment.callbacks;

import android.app.AlertDialog;
import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    // every type cancels the dialog
    public final int type;
    public final AlertDialog cancelDialog;

    public DialogCancelListener(AlertDialog cancelDialog, int type) {
        this.type = type;
        this.cancelDialog = cancelDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        cancelDialog.cancel();
    }
}
