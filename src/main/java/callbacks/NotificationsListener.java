package callbacks;

import app.api.model.Notification2;
import app.api.model.UserNotification;
import app.callback.EventCallback;
import gr.zallatro.rtpulse.ui.notifications.NotificationsFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kind 0: the notifications list reply. Kind 1: holds the fragment for the rows' clicks. Kind 2: the reply for one
 * notification ("user_notification" with its "notification"), which is then opened.
 */
public final class NotificationsListener implements EventCallback {
    public final NotificationsFragment fragment;
    public final int kind;

    public NotificationsListener(NotificationsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onResponse(JSONObject json) {
        try {
            if (kind == 0) {
                fragment.onNotificationsLoaded(json);
            } else if (kind == 2 && json != null && "success".equals(json.optString("result"))) {
                JSONObject item = json.getJSONObject("user_notification");
                UserNotification un = UserNotification.fromJson(item);
                un.notification = Notification2.fromJson(item.getJSONObject("notification"));
                fragment.openNotification(un);
            }
        } catch (JSONException e) {
            fragment.connectionHelper.showError(e.getMessage());
        }
    }
}
