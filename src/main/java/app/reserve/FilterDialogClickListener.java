/*
 * Handles the close and apply buttons of the filter dialog. Action 0 only dismisses the dialog;
 * any other action first pushes the current selections to the schedule screen and then dismisses
 * it. The dialog uses 0 for the close button and 1 for apply.
 */
package app.reserve;

import android.view.View;

public final class FilterDialogClickListener implements View.OnClickListener {
    public final int action;
    public final FiltersDialogFragment dialog;

    public FilterDialogClickListener(FiltersDialogFragment filtersDialogFragment, int i) {
        this.action = i;
        this.dialog = filtersDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View clicked) {
        switch (this.action) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                FiltersDialogFragment filtersDialogFragment = this.dialog;
                filtersDialogFragment.applyFilters();
                filtersDialogFragment.dismiss();
                return;
        }
    }
}
