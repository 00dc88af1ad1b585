/*
 * Resets the filter dialog to its unfiltered state when clicked, then applies that state at once
 * through FiltersDialogFragment.applyFilters. Both time labels and the range seek bar go back to
 * the bounds given at construction, and the three spinners go back to position 0, which holds the
 * id-0 "all" entry the dialog puts first in each list. The spinners are reset before applyFilters
 * is called so that it reads the cleared selections.
 */
package app.reserve;

import android.view.View;
import android.widget.TextView;

import com.ianpinto.androidrangeseekbar.rangeseekbar.RangeSeekBar;

public final class ClearFiltersListener implements View.OnClickListener {
    public final FiltersDialogFragment dialog;

    public final int maxMinutes;

    public final int minMinutes;

    public final RangeSeekBar seekBar;
    /**
     * i is the lower bound and i2 the upper bound, both in minutes since midnight as produced by
     * FiltersDialogFragment.parseTime.
     */
    public ClearFiltersListener(FiltersDialogFragment filtersDialogFragment, int i, int i2, RangeSeekBar rangeSeekBar) {
        this.dialog = filtersDialogFragment;
        this.minMinutes = i;
        this.maxMinutes = i2;
        this.seekBar = rangeSeekBar;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View clicked) {
        FiltersDialogFragment filtersDialogFragment = this.dialog;
        filtersDialogFragment.minTimeView.setText(FiltersDialogFragment.formatTime(this.minMinutes));
        filtersDialogFragment.maxTimeView.setText(FiltersDialogFragment.formatTime(this.maxMinutes));
        this.seekBar.setSelectedMinValue(Integer.valueOf(this.minMinutes));
        this.seekBar.setSelectedMaxValue(Integer.valueOf(this.maxMinutes));
        filtersDialogFragment.roomSpinner.setSelection(0);
        filtersDialogFragment.classSpinner.setSelection(0);
        filtersDialogFragment.trainerSpinner.setSelection(0);
        filtersDialogFragment.applyFilters();
    }
}
