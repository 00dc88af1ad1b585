/*
 * Plays one of two roles, each fixed by what target is. As an EventCallback, it passes a reply and
 * the stored row position to ExercisesFragment.onExerciseCompleted. As a popup-menu listener, it
 * builds a confirmation dialog for ReservationAdapter's row at that position. Each role casts
 * target to the type it expects, so an instance must be used only in the role its target fits.
 */
package app.click;

import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;

import app.adapters.ReservationAdapter;
import app.callback.EventCallback;
import app.reserve.OptionsDialogFragment;
import gr.zallatro.rtpulse.ui.users.exercises.ExercisesFragment;
import gr.zallatro.trainingpro.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kind 3: the exercise-complete reply for the row at position goes to ExercisesFragment. Kind 5: ReservationAdapter's
 * row menu; "cancel reservation" asks for confirmation in an OptionsDialogFragment hosted by the tab.
 */
public final class PositionCallback implements EventCallback, PopupMenu.OnMenuItemClickListener {
    public final int position;
    public final int kind;
    public final Object target;

    public PositionCallback(int position, int kind, Object target) {
        this.position = position;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResponse(JSONObject json) {
        ExercisesFragment fragment = (ExercisesFragment) target;
        try {
            fragment.onExerciseCompleted(json, position);
        } catch (JSONException e) {
            // A JSON error raised while handling the reply is shown through the fragment's
            // messenger instead of being passed on to the caller.
            fragment.messenger.showError(e.getMessage());
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returning false leaves every other menu item unhandled.
        if (item.getItemId() != R.id.cancel_reservation) return false;
        ReservationAdapter adapter = (ReservationAdapter) target;
        adapter.seatDetails = new OptionsDialogFragment(adapter.reservationTimes);
        adapter.seatDetails.setOptionType(1);
        // The message is the string resource followed directly by the member's name, with no
        // separator added.
        adapter.seatDetails.message = adapter.context.getString(R.string.cancel_member_reservation_text) + adapter.reservations.get(position).name;
        adapter.seatDetails.show(((AppCompatActivity) adapter.context).getSupportFragmentManager(), "popup");
        return true;
    }
}
