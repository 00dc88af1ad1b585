/*
 * Forwards the reply of a class action to CoursesFragment together with the action code this
 * callback was built with, so one handler can tell a cancel from a delete.
 */
package click;

import app.callback.EventCallback;

import gr.zallatro.rtpulse.ui.calendar.CoursesFragment;

import org.json.JSONException;
import org.json.JSONObject;

/** Hands the reply of a cancel (0) or delete (1) class request to CoursesFragment.onEditResponse. */
public final class CourseActionCallback implements EventCallback {
    public final int actionId;
    public final int kind;
    public final CoursesFragment fragment;

    public CourseActionCallback(int actionId, int kind, CoursesFragment fragment) {
        this.actionId = actionId;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject json) {
        try {
            // kind is not read; only actionId reaches the fragment.
            fragment.onEditResponse(json, actionId);
        } catch (JSONException e) {
            // A parse failure is rethrown unchecked instead of being shown, so it propagates out
            // of onResponse.
            throw new RuntimeException(e);
        }
    }
}
