/*
 * Passes a JSON response to the notes list fragment's handleLoadResult and shows any JSONException
 * message through its dialogHelper instead of rethrowing it.
 */
package app.usernotes;

import app.callback.EventCallback;
import gr.zallatro.rtpulse.ui.users.notes.UserNotesFragment;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserNotesJsonCallback implements EventCallback {
    public final UserNotesFragment fragment;

    public UserNotesJsonCallback(UserNotesFragment userNotesFragment) {
        this.fragment = userNotesFragment;
    }

    @Override // app.events.EventCallback
    public void onResponse(JSONObject jSONObject) {
        UserNotesFragment userNotesFragment = this.fragment;
        try {
            userNotesFragment.handleLoadResult(jSONObject);
        } catch (JSONException e) {
            userNotesFragment.dialogHelper.showError(e.getMessage());
        }
    }
}
