/*
 * Relays a JSON response to the exercise-books fragment and shows any JSON error through that
 * fragment's dialog helper.
 */
package exercises;

import gr.zallatro.rtpulse.ui.users.exercises.ExerciseBooksFragment;

import org.json.JSONException;
import org.json.JSONObject;

import app.callback.EventCallback;

public final class ExerciseBooksCallback implements EventCallback {


    public final int type;
    public final ExerciseBooksFragment targetFragment;

    public ExerciseBooksCallback(ExerciseBooksFragment fragment, int type) {
        this.type = type;
        this.targetFragment = fragment;
    }
    @Override
    public void onResponse(JSONObject data) {
        // Both branches call the same handler, so the type value does not change routing.
        switch (type) {
            case 0:
                onExerciseBooks(data);
                break;
            default:
                onExerciseBooks(data);
                break;
        }

    }

    private void onExerciseBooks(JSONObject jsonResponse) {
        try {
            // A JSONException thrown while the fragment reads the data is caught here and its
            // message shown as an error.
            targetFragment.onExerciseBooksLoaded(jsonResponse);
        } catch (JSONException e) {
            targetFragment.dialogHelper.showError(e.getMessage());
        }
    }
}
