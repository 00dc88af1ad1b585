/*
 * Handles two clicks on the note editing screen, chosen by type. Type 0 opens a date picker seeded
 * from the current note's date. Any other type posts the note to the server. The save path builds
 * a form-encoded body from the logged user's token, the viewed user's id, the note id when one
 * exists, and the trimmed date and content fields. It then runs a RemoteRequestTask whose callback
 * is the fragment's dateAction. It reads fragment fields directly.
 */
package app.usernotes;

import android.app.DatePickerDialog;
import android.view.View;

import app.api.model.UserNote;
import app.request.RemoteRequestTask;
import app.util.StringHelper;
import gr.zallatro.rtpulse.ui.users.notes.UserNoteFragment;
import gr.zallatro.trainingpro.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Calendar;

public final class UserNoteClickListener implements View.OnClickListener {
    /**
     * Selects the action in onClick: 0 opens the date picker, and every other value saves.
     */
    public final int type;
    public final UserNoteFragment fragment;

    public UserNoteClickListener(UserNoteFragment userNoteFragment, int i) {
        this.type = i;
        this.fragment = userNoteFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                UserNoteFragment userNoteFragment = this.fragment;
                Calendar calendar = Calendar.getInstance();
                UserNote userNote = userNoteFragment.userNote;
                // When userNote is null the calendar keeps the current date, so the picker opens
                // at today.
                if (userNote != null) {
                    calendar.setTime(userNote.noteDate);
                }
                // MONTH is zero-based, as DatePickerDialog expects.
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                // The chosen date goes to UserNoteDateSetListener, which writes it into
                // dateEditText.
                new DatePickerDialog(userNoteFragment.requireContext(), new UserNoteDateSetListener(userNoteFragment), year, month, day).show();
                return;
            default:
                UserNoteFragment userNoteFragment2 = this.fragment;
                // Shows the loading layout before the request is sent.
                userNoteFragment2.loadingLayout.setVisibility(View.VISIBLE);
                String url = userNoteFragment2.getResources().getString(R.string.domain) + "/mobile/users/notes/create-add";
                String params = StringHelper.concat("token=" + userNoteFragment2.loggedUser.token, "&user_id=").append(userNoteFragment2.user.id).toString();
                // Only an existing note adds note_id; otherwise the same endpoint gets no note id.
                if (userNoteFragment2.userNote != null) {
                    params = StringHelper.concat(params, "&note_id=").append(userNoteFragment2.userNote.id).toString();
                }
                // For token abc, user 5 and note 9, params starts with
                // token=abc&user_id=5&note_id=9, followed by URL-encoded date and content, where a
                // space becomes +.
                try {
                    params = params + "&date=" + URLEncoder.encode(userNoteFragment2.dateEditText.getText().toString().trim(), "UTF-8") + "&content="
                            + URLEncoder.encode(userNoteFragment2.contentEditText.getText().toString().trim(), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    // On an encoding failure the error is shown and params keeps only the token
                    // and ids.
                    userNoteFragment2.dialogHelper.showError(e.getMessage());
                }
                RemoteRequestTask remoteRequestTask = new RemoteRequestTask(userNoteFragment2.requireContext(), url, params);
                // The server's response is delivered to the fragment's dateAction.
                remoteRequestTask.callback = userNoteFragment2.dateAction;
                remoteRequestTask.execute(null);
                return;
        }
    }
}
