/*
 * Routes a request's JSON reply to one fragment method chosen by kind, and also supplies the tab
 * titles for a TabLayoutMediator. Each kind casts the stored fragment to the class that kind
 * expects, so the caller must pair the kind with a fragment of that class or the cast fails. A
 * JSONException from any handler is shown in an error dialog built on the fragment's context.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.callback.EventCallback;
import dialogs.LoadingDialog;
import gr.zallatro.rtpulse.MainActivity;
import gr.zallatro.rtpulse.ui.calendar.EditClassFragment;
import gr.zallatro.rtpulse.ui.calendar.ReserveFragment;
import gr.zallatro.rtpulse.ui.calendar.exercises.CourseExercisesFragment;
import gr.zallatro.rtpulse.ui.cards.MyCardsFragment;
import gr.zallatro.rtpulse.ui.users.exercises.ExerciseSetsFragment;
import gr.zallatro.rtpulse.ui.users.exercises.ExercisesFragment;

import org.json.JSONException;
import org.json.JSONObject;

/** Hands a request's reply to the fragment method that kind names; kind 17 titles the reservation tabs. */
public final class FragmentCallback implements EventCallback, TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Held untyped because one class serves several fragment types; kind decides which cast
     * applies.
     */
    public final Object fragment;
    public final int kind;

    public FragmentCallback(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onResponse(JSONObject json) {
        try {
            // A kind not listed here, 17 included, does nothing when a reply arrives.
            switch (kind) {
                case 5: ((EditClassFragment) fragment).onScheduleSaved(json); break;
                case 6: ((ReserveFragment) fragment).onReservationResponse(json); break;
                case 7: ((CourseExercisesFragment) fragment).showExercises(json); break;
                case 11: ((MyCardsFragment) fragment).handleCardsResponse(json); break;
                // Mark-as-read: a success refreshes the notification badge.
                case 18:
                    if (json != null && "success".equals(json.optString("result")))
                        ((MainActivity) ((Fragment) fragment).requireActivity()).refreshNotifications();
                    break;
                case 24: ((ExerciseSetsFragment) fragment).onSetsLoaded(json); break;
                case 25: ((ExercisesFragment) fragment).onExercisesLoaded(json); break;
            }
        } catch (JSONException e) {
            // Uses requireContext, so the fragment must still be attached when a reply fails to
            // parse.
            new LoadingDialog(((Fragment) fragment).requireContext(), false).showError(e.getMessage());
        }
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // Position 0 gets the first title; every other position gets the past-reservations title.
        tab.setText(position == 0 ? "Reservations" : "Past reservations");
    }
}
