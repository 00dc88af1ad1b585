/*
 * Intercepts touches on a RecyclerView and turns taps on rows into navigation, in one of two modes
 * fixed at construction. Mode 0 serves the course calendar: its target is a FragmentCallback, and
 * its detector uses CoursesLongPressListener, which handles long presses itself. Mode 1 serves the
 * subscriptions list, with a SubscriptionsResponseCallback target. In both modes,
 * gestureDetector.onTouchEvent returning true identifies a tap on a row. The selected item is then
 * put in a Bundle and passed to the fragment's navigation. onTouchEvent and
 * onRequestDisallowInterceptTouchEvent do nothing in either mode.
 */
package gestures;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import gr.zallatro.rtpulse.ui.calendar.CoursesFragment;
import gr.zallatro.rtpulse.ui.subscriptions.SubscriptionsFragment;
import gr.zallatro.trainingpro.R;

import app.payment.callbacks.SubscriptionsResponseCallback;

import app.core.FragmentCallback;

import app.api.model.ClassSchedule;
import app.api.model.Subscription;

public final class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    /**
     * Chooses the branch in onInterceptTouchEvent: 0 for courses, 1 for subscriptions. Any other
     * value would also take the subscriptions branch through default.
     */
    public final int mode;

    public GestureDetector gestureDetector;

    /**
     * Holds a FragmentCallback in mode 0 and a SubscriptionsResponseCallback in mode 1; each
     * branch casts it to its own type.
     */
    public Object target;

    public RecyclerTouchListener(Context context, RecyclerView list, FragmentCallback builder) {
        this.mode = 0;
        this.target = builder;
        // The detector's listener gets this instance back, so long presses can reach the same
        // target and fragment.
        gestureDetector = new GestureDetector(context,
                new CoursesLongPressListener(this,
                        (RecyclerView) list));
    }

    /**
     * This constructor leaves target and gestureDetector null. Because the subscriptions branch
     * casts target and calls gestureDetector, both must be assigned before touch events arrive.
     */
    public RecyclerTouchListener() {
        this.mode = 1;
    }

    @Override
    public final void onTouchEvent(RecyclerView rv, MotionEvent e) {
        // Each case falls through to default, which returns, so this is a no-op in every mode.
        switch (this.mode) {
            case 0: {
            }
            case 1: {
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean b) {
        // Falls through to default in every mode, so disallow requests are ignored.
        switch (this.mode) {
            case 0: {
            }
            case 1: {
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        switch (this.mode) {
            case 0: {
                RecyclerView recyclerview = (RecyclerView) rv;
                View childElement = recyclerview.findChildViewUnder(e.getX(), e.getY());
                boolean isOpenedDetailSelected = false;
                if (childElement != null) {
                    FragmentCallback builder = (FragmentCallback) this.target;
                    // Every event is fed to the detector, so it can track presses; only a true
                    // result, a tap release on a row, goes on to select a course.
                    if (gestureDetector.onTouchEvent(e)) {
                        int pos = recyclerview.getChildAdapterPosition(childElement);
                        CoursesFragment fragment = (CoursesFragment) builder.fragment;

                        // When offline, a toast is shown and the event is consumed without
                        // changing the selection.
                        if (fragment.dialogs.isOffline()) {
                            Toast.makeText(fragment.getContext(),
                                            fragment.getString(R.string.no_network),
                                            Toast.LENGTH_LONG)
                                    .show();
                            return true;
                        }
                        // Clearing loading and rebuilding the menu undoes the editing state a long
                        // press may have set.
                        fragment.loading = false;
                        fragment.requireActivity().invalidateOptionsMenu();

                        // Restore the background of the previously selected row
                        if (fragment.selectedCourse != null && fragment.selectedPosition !=
                                -1) {
                            // Runs only when a previous selection exists and its row is still laid
                            // out. The colors match the long-press handler: #d3dde4 for inactive
                            // courses, the dark card color in night mode, and the light card color
                            // otherwise.
                            RecyclerView.LayoutManager manager = fragment.coursesList.getLayoutManager();
                            if (manager != null && manager.findViewByPosition(fragment.selectedPosition) !=
                                    null) {
                                ClassSchedule selectedClass = (ClassSchedule)
                                        fragment.coursesAdapter.items.get(
                                                fragment.selectedPosition);
                                String defaultColor = "#d3dde4";
                                RecyclerView.LayoutManager layoutManager =
                                        fragment.coursesList.getLayoutManager();
                                View selectedElement =
                                        layoutManager != null ?
                                                layoutManager.findViewByPosition(fragment.selectedPosition) : null;
                                if (!selectedClass.active) {
                                    if (selectedElement != null) {
                                        selectedElement.setBackgroundColor(Color.parseColor(
                                                defaultColor));
                                    }
                                } else if ((fragment.getResources().getConfiguration().uiMode &
                                        Configuration.UI_MODE_NIGHT_MASK)
                                        == Configuration.UI_MODE_NIGHT_YES) {
                                    if (selectedElement != null) {
                                        selectedElement.setBackgroundColor(
                                                fragment.getResources().getColor(
                                                        R.color.cardview_dark_background));
                                    }
                                } else if (selectedElement != null) {
                                    selectedElement.setBackgroundColor(
                                            fragment.getResources().getColor(
                                                    R.color.cardview_light_background));
                                }
                            }
                        }
                        // The tapped course and position become the selection even if the user may
                        // not open it.
                        ClassSchedule course =
                                (ClassSchedule)
                                        fragment.coursesAdapter.items.get(pos);
                        fragment.selectedCourse = course;
                        fragment.selectedPosition = pos;
                        // Since && binds tighter than ||, this reads as: active, or the user may
                        // edit all schedules, or (the user may edit their own and trainerId equals
                        // user.id). For example, an inactive course whose trainerId matches a user
                        // with canEditOwnSchedule still opens.
                        if (course.active || fragment.user.canEditSchedule ||
                                fragment.user.canEditOwnSchedule &&
                                        course.trainerId ==
                                        fragment.user.id) {
                            RecyclerView.LayoutManager recyclerViewLayoutManager =
                                    fragment.coursesList.getLayoutManager();
                            if (recyclerViewLayoutManager != null) {
                                View selectedElement =
                                        recyclerViewLayoutManager.findViewByPosition(fragment.selectedPosition);
                                if (selectedElement != null) {
                                    selectedElement.setBackgroundColor(fragment.getResources()
                                            .getColor(android.R.color.holo_blue_light));
                                }
                            }
                            ClassSchedule selectedCourse =
                                    fragment.selectedCourse;
                            // The reservation screen receives the keys settings, user and class.
                            Bundle args = new Bundle();
                            args.putParcelable("settings", fragment.settings);
                            args.putParcelable("user", fragment.user);
                            args.putParcelable("class", selectedCourse);

                            fragment.navController.navigate(R.id.action_nav_calendar_to_nav_reserve, args, null);
                        }
                        // The tap is reported as handled even when the permission check skipped
                        // navigation, so the RecyclerView does not pass it on.
                        isOpenedDetailSelected = true;
                    }
                }
                // False when no row is under the touch or the detector saw no tap, leaving the
                // event to the RecyclerView.
                return isOpenedDetailSelected;
            }
            case 1: {
            }
            default: {
                // Reached for mode 1. Unlike the course branch, there are no offline or permission
                // checks: any tap on a row opens that subscription.
                RecyclerView recyclerview = (RecyclerView) rv;
                View childElement = recyclerview.findChildViewUnder(e.getX(), e.getY());
                if (childElement != null) {
                    SubscriptionsResponseCallback callback =
                            (SubscriptionsResponseCallback) this.target;
                    if (gestureDetector.onTouchEvent(e)) {
                        int recyclerViewItemPosition = recyclerview.getChildAdapterPosition(childElement);
                        SubscriptionsFragment fragment = callback.fragment;
                        Subscription packet =
                                (Subscription)
                                        fragment.adapter.items.get(recyclerViewItemPosition);
                        // The subscription screen receives the keys user, settings and packet.
                        Bundle args =
                                new Bundle();
                        args.putParcelable("user", fragment.user);
                        args.putParcelable("settings", fragment.settings);
                        args.putParcelable("packet", packet);
                        fragment.binding.navigate(R.id.action_nav_subscriptions_to_subscriptionFragment, args, null);
                        return true;
                    }
                }
                // Touches that are not taps, or that fall outside rows, are left to the
                // RecyclerView.
                return false;
            }
        }
    }
}
