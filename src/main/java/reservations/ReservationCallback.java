/*
 * Serves CourseReservationsFragment in two roles: it is the callback of its withdraw request,
 * handing the reply to handleWithdrawResult, and the TabLayoutMediator strategy that titles its
 * tabs.
 */
package reservations;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.callback.EventCallback;
import gr.zallatro.rtpulse.ui.calendar.reservationlist.CourseReservationsFragment;
import gr.zallatro.trainingpro.R;

import org.json.JSONException;
import org.json.JSONObject;

/** Withdrawal reply of CourseReservationsFragment, and the titles of its two tabs. */
public final class ReservationCallback implements EventCallback, TabLayoutMediator.TabConfigurationStrategy {
    public final CourseReservationsFragment fragment;

    public ReservationCallback(CourseReservationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject json) {
        // A null reply is ignored without any message.
        if (json == null) return;
        try {
            fragment.handleWithdrawResult(json);
        } catch (JSONException e) {
            fragment.loadingDialog.showMessage(e.getMessage());
        }
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // Any position other than 0 gets the wait-list title; the pager creates exactly two pages.
        tab.setText(position == 0 ? R.string.course_attendees : R.string.wait_list);
    }
}
