/*
 * Reacts to a checkbox toggle on one list row, choosing by kind. Kind 0 sends the attendee's new
 * attendance state through its AttendanceListAdapter and then records that state on the attendee.
 * Any other kind posts an exercise-complete request for the exercise at this row's position in an
 * ExercisesFragment, and a PositionCallback built from the position and fragment gets the reply.
 * The exercise branch sends the same request whether the box was ticked or cleared.
 */
package app.adapters;

import android.widget.CompoundButton;

import app.api.model.Attendee;
import app.api.model.Exercise;
import app.click.PositionCallback;
import app.request.RemoteRequestTask;
import gr.zallatro.rtpulse.ui.users.exercises.ExercisesFragment;
import gr.zallatro.trainingpro.R;

import java.io.IOException;

public final class AttendanceCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    public final Object target;
    public final  int position;

    public AttendanceCheckListener(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        switch (kind) {
            case 0:
                AttendanceListAdapter adapter = (AttendanceListAdapter) this.target;

                // The ids are written to the adapter's shared selection fields, the same ones a
                // menu tap sets, so a toggle replaces whatever row was selected before.
                adapter.selectedId = ((Attendee) adapter.items.get(position)).userId;
                adapter.selectedResId = ((Attendee) adapter.items.get(position)).id;

                try {
                    if (false) {
                        throw (IOException) null;
                    }

                    // The attendee's local flag is set right after the request is handed off,
                    // without waiting for its callback, so the row keeps the new state it already
                    // shows.
                    adapter.updateAttendance(adapter.selectedId, adapter.selectedResId, isChecked);
                } catch (IOException e) {
                    adapter.messageHandler.showMessage(e.getMessage());
                }

                ((Attendee) adapter.items.get(position)).attendance = isChecked;
                break;
            default:
                UserExerciseAdapter adapter2 = (UserExerciseAdapter) this.target;

                ExercisesFragment context = (ExercisesFragment) adapter2.context;
                Exercise exercise = (Exercise) context.exercises.get(position);

                String domainUrl = context.getResources().getString(R.string.domain);
                String serverUrl = domainUrl + "/mobile/users/exercises/complete";
                String userToken = context.user.token;

                // When a logged-in user is present, that user's token replaces the viewed user's
                // own token, while user_id still names the viewed user, so a session acting for
                // another user sends its own token with that user's id.
                if (context.loggedUser != null) {
                    userToken = context.loggedUser.token;
                }

                String body = "token=" + userToken + "&user_id=" + context.user.id + "&exercise_id=" + exercise.id;

                RemoteRequestTask requestTask = new RemoteRequestTask(context.requireContext(), serverUrl, body);
                // The callback gets the row's position, the code 3 and the fragment, so the reply
                // can be tied back to this exercise.
                requestTask.callback = new PositionCallback(position, 3, context);

                requestTask.execute(null);
        }
    }


}
