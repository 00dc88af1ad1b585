/*
 * Handles long presses on the course list in the calendar screen. The owning RecyclerTouchListener
 * holds a FragmentCallback whose fragment is a CoursesFragment, and the handler reaches through
 * both to the adapter items and the selection state. For a permitted course, it marks the fragment
 * as loading and refreshes the options menu. It then restores the previously highlighted row's
 * background and highlights the pressed row. onSingleTapUp returning true is what lets
 * RecyclerTouchListener see taps through its GestureDetector.
 */
package gestures;

import android.content.res.Configuration;
import android.graphics.Color;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import gr.zallatro.rtpulse.ui.calendar.CoursesFragment;
import gr.zallatro.trainingpro.R;

import java.util.Objects;

import app.core.FragmentCallback;

import app.api.model.ClassSchedule;

public final class CoursesLongPressListener extends GestureDetector.SimpleOnGestureListener {

    public final RecyclerView recyclerView;
    public final RecyclerTouchListener listener;

    public CoursesLongPressListener(RecyclerTouchListener builder, RecyclerView classesList) {
        this.listener = builder;
        this.recyclerView = classesList;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        // Returning true marks every tap release as consumed, so GestureDetector.onTouchEvent
        // reports true and the touch listener treats the touch as a tap.
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent event) {
        RecyclerView list = recyclerView;

        float x = event.getX();
        float y = event.getY();

        // A press on empty space, with no row under the point, does nothing.
        View child = list.findChildViewUnder(x, y);

        if (child != null) {
            int pos = list.getChildAdapterPosition(child);
            RecyclerTouchListener builder = listener;

            FragmentCallback callback = (FragmentCallback) builder.target;

            CoursesFragment fragment = (CoursesFragment) callback.fragment;
            ClassSchedule course = (ClassSchedule) fragment.coursesAdapter.items.get(pos);
            // The pressed course is stored as selectedCourse before the permission check, so it
            // changes even when the press is then rejected.
            fragment.selectedCourse = course;
            // A press is allowed for users who may edit any schedule, or for users who may edit
            // their own when the course's trainerId equals their id. Anyone else returns here with
            // no highlight or menu change.
            if (fragment.user.canEditSchedule) {
                // allow
            } else if (fragment.user.canEditOwnSchedule && course.trainerId
                    == fragment.user.id) {
                // allow
            } else {
                return;
            }
            // Setting loading and invalidating the options menu makes the activity rebuild its
            // menu from the fragment's new state.
            fragment.loading = true;
            FragmentActivity activity = fragment.requireActivity();
            activity.invalidateOptionsMenu();

            // Restore the background of the previously selected row
            if (fragment.selectedPosition != -1) {
                ClassSchedule selectedClass = (ClassSchedule) fragment.coursesAdapter.items
                        .get(fragment.selectedPosition);
                RecyclerView.LayoutManager manager = fragment.coursesList.getLayoutManager();
                // The old row's color depends on the course. Inactive courses get #d3dde4. Active
                // ones get the dark card color when the night-mode bits of uiMode equal
                // UI_MODE_NIGHT_YES, and the light card color otherwise. Rows scrolled off screen
                // have no view and are skipped.
                if (!selectedClass.active) {
                    String defaultColor = "#d3dde4";
                    View selectedElement =
                            manager != null ? manager.findViewByPosition(fragment.selectedPosition) : null;
                    if (selectedElement != null) {
                        selectedElement.setBackgroundColor(Color.parseColor(defaultColor));
                    }
                } else if ((fragment.getResources().getConfiguration().uiMode
                        & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                    View selectedElement =
                            manager != null ? manager.findViewByPosition(fragment.selectedPosition) : null;
                    if (selectedElement != null) {
                        selectedElement.setBackgroundColor(fragment.getResources()
                                .getColor(R.color.cardview_dark_background));
                    }
                } else {
                    View selectedElement =
                            manager != null ? manager.findViewByPosition(fragment.selectedPosition) : null;
                    if (selectedElement != null) {
                        selectedElement.setBackgroundColor(fragment.getResources()
                                .getColor(R.color.cardview_light_background));
                    }
                }
            }
            // Unlike the restore step, this requires both the layout manager and the pressed row's
            // view, and throws NullPointerException if either is missing.
            RecyclerView.LayoutManager manager = fragment.coursesList.getLayoutManager();
            Objects.requireNonNull(manager);
            View selectedElement = manager.findViewByPosition(pos);
            Objects.requireNonNull(selectedElement);
            selectedElement.setBackgroundColor(
                    fragment.getResources().getColor(android.R.color.holo_blue_light));
            // The new position is recorded only after highlighting, so the next press or tap
            // restores this row.
            fragment.selectedPosition = pos;
        }
    }
}
