/*
 * Handles clicks in SelectUserDialog using the action code fixed at construction. Code 0 clears
 * the user input and removes every view from the details layout, 1 dismisses the dialog, and 2 or
 * any other code submits the reservation.
 */
package app.reserve;

import android.view.View;

public final class ResultsClickListener implements View.OnClickListener {
    public final int action;
    public final SelectUserDialog view;

    public ResultsClickListener(SelectUserDialog selectUserDialog, int i) {
        this.action = i;
        this.view = selectUserDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View clicked) {
        switch (this.action) {
            case 0:
                SelectUserDialog selectUserDialog = this.view;
                selectUserDialog.userInput.setText("");
                selectUserDialog.detailsLayout.removeAllViews();
                return;
            case 1:
                this.view.dismiss();
                return;
            case 2:
                this.view.submitReservation();
                return;
            default:
                this.view.submitReservation();
                return;
        }
    }
}
