/*
 * Passes the login server reply to LoginActivity.handleLoginResponse and, as a Task listener,
 * hands a successfully fetched push token to updateNotificationToken.
 */
package callback;

import androidx.annotation.NonNull;

import app.callback.EventCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import gr.zallatro.rtpulse.ui.login.LoginActivity;

import org.json.JSONException;
import org.json.JSONObject;

/** The login reply goes to handleLoginResponse; a delivered push token goes to updateNotificationToken. */
public final class LoginCallback implements EventCallback, OnCompleteListener<String> {
    public final LoginActivity activity;

    public LoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject json) {
        try {
            activity.handleLoginResponse(json);
        } catch (JSONException e) {
            // The form is shown again before the error, so the user can retry after a reply that
            // cannot be parsed.
            activity.showForm();
            activity.notifier.showError(e.getMessage());
        }
    }

    @Override
    public void onComplete(@NonNull Task<String> task) {
        // A failed token task is ignored and the stored token is left unchanged.
        if (task.isSuccessful()) activity.updateNotificationToken(task.getResult());
    }
}
