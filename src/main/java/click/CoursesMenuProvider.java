/*
 * Builds the courses screen's menu only while a class is selected, and maps each item to an action
 * on the fragment: edit, cancel, delete after a confirmation dialog, or open the attendee list.
 */
package click;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.view.MenuProvider;

import app.reserve.OptionsDialogFragment;

import gr.zallatro.rtpulse.ui.calendar.CoursesFragment;
import gr.zallatro.trainingpro.R;

/** Staff menu of the courses screen, shown while a class is picked by a long press (fragment.loading). */
public final class CoursesMenuProvider implements MenuProvider {
    public final CoursesFragment fragment;
    public final int kind;

    public CoursesMenuProvider(CoursesFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater inflater) {
        // With either condition false the menu stays empty, so no item can be chosen while there
        // is no class to act on.
        if (fragment.loading && fragment.selectedCourse != null) inflater.inflate(R.menu.course_menu, menu);
    }

    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        CoursesFragment f = fragment;
        int id = item.getItemId();
        if (id == R.id.edit_course) {
            f.openEditCourse(1);
        } else if (id == R.id.cancel_course) {
            // Cancel sends action code 0 at once, with no confirmation dialog, unlike delete.
            f.sendCourseAction(0);
        } else if (id == R.id.delete_course) {
            // onConfirm deletes, with repeatdel from the dialog's "every week" option.
            f.repeatOptions = new OptionsDialogFragment(f);
            // The dialog is stored on the fragment and set to option type 2 with the delete
            // message before it is shown.
            f.repeatOptions.setOptionType(2);
            f.repeatOptions.message = f.getString(R.string.delete_course);
            f.repeatOptions.show(f.getChildFragmentManager(), "options");
        } else if (id == R.id.course_attendees) {
            Bundle args = new Bundle();
            // The attendee screen gets the same settings and user, plus the selected class under
            // "class".
            args.putParcelable("settings", f.settings);
            args.putParcelable("user", f.user);
            args.putParcelable("class", f.selectedCourse);
            f.navController.navigate(R.id.nav_reservation_list_fragment, args);
        } else {
            // Unknown items return false so other providers can handle them; every handled item
            // returns true.
            return false;
        }
        return true;
    }
}
