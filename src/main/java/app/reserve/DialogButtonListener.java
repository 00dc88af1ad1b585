/*
 * Routes a button press of an OptionsDialogFragment using the id fixed at construction. The
 * fragment passes 0 and 1 for the positive and negative buttons of its list modes, and 2 and 3 for
 * those of its plain message mode.
 */
package app.reserve;

import android.content.DialogInterface;

// Ids 0 and 2 confirm, the others dismiss the dialog
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int buttonId;
    public final OptionsDialogFragment dialog;
    public DialogButtonListener(OptionsDialogFragment optionsDialogFragment, int i) {
        this.buttonId = i;
        this.dialog = optionsDialogFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.buttonId) {
            case 0:
                ConfirmListener confirmListener = this.dialog.listener;
                confirmListener.onConfirm();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            case 2:
                ConfirmListener confirmListener2 = this.dialog.listener;
                confirmListener2.onConfirm();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
