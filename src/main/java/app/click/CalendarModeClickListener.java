/*
 * Switches the courses calendar between week and month display on click. Mode 0 selects weeks and
 * every other mode selects months. Each branch builds a new m_2 from the calendar's b0 and its g,
 * sets its a field to the chosen CalendarMode and calls its a method. It then shows one toggle,
 * hides the other, resizes the courses list and calls animateFilterButton with false.
 */
package app.click;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.m_2;

import gr.zallatro.rtpulse.ui.calendar.CoursesFragment;

public final class CalendarModeClickListener implements View.OnClickListener {
    public final int mode;
    public final CoursesFragment fragment;
    public final TextView monthToggle;
    public final TextView weekToggle;


    public CalendarModeClickListener(CoursesFragment fragment, TextView monthToggle, TextView weekToggle, int mode) {
        this.mode = mode;
        this.fragment=fragment;
        this.monthToggle = monthToggle;
        this.weekToggle = weekToggle;
    }



    @Override
    public final void onClick(View view) {
        switch (mode){
            case 0: // weekToggle
            m_2 rootView = fragment.calendarView.b0;
            m_2 mb = new m_2(rootView.g, rootView, false);
                mb.a = CalendarMode.WEEKS;
                mb.a();


                monthToggle.setVisibility(View.GONE);
                weekToggle.setVisibility(View.VISIBLE);
                // In week mode the list wraps its content, while the month branch makes it fill
                // the parent.
                fragment.coursesList.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;


                fragment.animateFilterButton(false);
                break;

            // Any mode other than 0 lands here, not only 1.
            default:

                m_2 rootView2 = fragment.calendarView.b0;
                m_2 mb2 = new m_2(rootView2.g, rootView2, false);
                mb2.a = CalendarMode.MONTHS;
                mb2.a();


                monthToggle.setVisibility(View.VISIBLE);
                weekToggle.setVisibility(View.GONE);
                //revert the height change
                fragment.coursesList.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                fragment.animateFilterButton(false);

                break;
            
        }
    }
}
