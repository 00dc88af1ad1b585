/*
 * Writes the date picked in the dialog into the fragment's date field as day/month/year.
 */
package app.usernotes;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import gr.zallatro.rtpulse.ui.users.notes.UserNoteFragment;

public final class UserNoteDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final UserNoteFragment fragment;

    public UserNoteDateSetListener(UserNoteFragment userNoteFragment) {
        this.fragment = userNoteFragment;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // The picker's month is zero-based, so 1 is added, and day and month are zero-padded; for
        // example, dayOfMonth 5 and month 0 give 05/01 followed by the year.
        this.fragment.dateEditText.setText(String.format("%02d/%02d/%d", Integer.valueOf(dayOfMonth), Integer.valueOf(month + 1), Integer.valueOf(year)));
    }
}
