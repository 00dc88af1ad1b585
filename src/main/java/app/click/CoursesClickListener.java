package app.click;

import android.view.View;

import app.reserve.FiltersDialogFragment;

import gr.zallatro.rtpulse.ui.calendar.CoursesFragment;

public final class CoursesClickListener implements View.OnClickListener{
    public final int kind;
    public final CoursesFragment fragment;

    public CoursesClickListener(CoursesFragment fragment, int kind){
        this.kind = kind;
        this.fragment =fragment;

    }

    @Override
    public final void onClick(View v) {
       // Kind 0 opens the edit screen. Any other value opens the filter dialog.
       switch (kind){
           case 0:
               // Create the edit
               fragment.openEditCourse(0);
               break;
           default:
               // Set the initial filterHours when first opening the dialogs
               if (fragment.filterHours ==null) {
                   // If no hours are selected, use the default hours
                   fragment.filterHours = fragment.defaultHours;
               }

               // Show the dialogs
               FiltersDialogFragment dialogFragment = new FiltersDialogFragment(fragment);
               // The dialog is shown on the activity's fragment manager under the tag "dialog".
               dialogFragment.show(fragment.requireActivity().getSupportFragmentManager(), "dialog");


               break;
       }

    }


}
