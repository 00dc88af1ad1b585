/*
 * Routes a JSON response to the note fragment: type 0 goes to handleLoadResult and any other type
 * to handleSaveResult. A JSONException thrown by either handler is caught, and its message is
 * shown through the fragment's dialogHelper instead of propagating.
 */
package app.usernotes;

import app.callback.EventCallback;
import gr.zallatro.rtpulse.ui.users.notes.UserNoteFragment;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserNoteJsonCallback implements EventCallback {
    /**
     * Chooses the handler: 0 for loading, and every other value for saving.
     */
    public final int type;
    public final UserNoteFragment fragment;

    public UserNoteJsonCallback(UserNoteFragment userNoteFragment, int i) {
        this.type = i;
        this.fragment = userNoteFragment;
    }

    @Override // app.events.EventCallback
    public final void onResponse(JSONObject jSONObject) {
        switch (this.type) {
            case 0:
                UserNoteFragment userNoteFragment = this.fragment;
                try {
                    userNoteFragment.handleLoadResult(jSONObject);
                    return;
                } catch (JSONException e) {
                    userNoteFragment.dialogHelper.showError(e.getMessage());
                    return;
                }
            default:
                UserNoteFragment userNoteFragment2 = this.fragment;
                try {
                    userNoteFragment2.handleSaveResult(jSONObject);
                    return;
                } catch (JSONException e2) {
                    userNoteFragment2.dialogHelper.showError(e2.getMessage());
                    return;
                }
        }
    }
}
