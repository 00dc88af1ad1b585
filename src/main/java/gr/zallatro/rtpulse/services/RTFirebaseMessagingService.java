/*
 * Receives Firebase push messages and forwards their data payload inside the app as local
 * broadcasts, and reports a refreshed registration token to the server. onCreate must run first,
 * since it sets broadcaster, which onMessageReceived uses. onNewToken loads the preferences store
 * and the prefs name before calling sendTokenToServer, which reads both and sends only when a
 * value is stored under that name.
 */
package gr.zallatro.rtpulse.services;

import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import com.google.firebase.messaging.FirebaseMessagingService;

import gr.zallatro.trainingpro.R;

import java.io.IOException;

import app.api.model.User;

import org.json.JSONException;
import org.json.JSONObject;

import app.request.RemoteRequestTask;

import prefs.PreferencesStore;

public class RTFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Serves as both the preferences file name and the key holding the user token.
     */
    public String prefsName;
    public PreferencesStore preferences;
    public androidx.localbroadcastmanager.content.LocalBroadcastManager broadcaster;

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        // Messages without data are ignored; a missing item_id or type throws JSONException and
        // the message is dropped without a broadcast.
        if (!message.getData().isEmpty()) {
            try {
                JSONObject json = new JSONObject(message.getData());
                Intent intent;
                if (!json.has("user") || json.isNull("user")) {
                    intent = new Intent("NotificationData");
                    intent.putExtra("item_id", json.getInt("item_id"));
                    intent.putExtra("type", json.getString("type"));
                } else {
                    intent = new Intent("ReceiveData");
                    // The user value is itself a JSON string, so it is parsed a second time before
                    // conversion.
                    intent.putExtra("user", User.fromJson(new JSONObject(json.getString("user"))));
                    intent.putExtra("type", json.getString("type"));
                }

                // If both update flags are present, the later put wins, so the update extra ends
                // up as subscriptions.
                if (json.has("update-reservation") && !json.isNull("update-reservation"))
                    intent.putExtra("update", "reservation");

                if (json.has("update-subscriptions") && !json.isNull("update-subscriptions"))
                    intent.putExtra("update", "subscriptions");

                broadcaster.sendBroadcast(intent);
            } catch (JSONException ex) {
                return;
            }
        }
    }

    @Override
    public final void onNewToken(String token) {
        prefsName = getString(R.string.prefs);
        preferences = new PreferencesStore(getSharedPreferences(prefsName, MODE_PRIVATE), this);
        try {
            sendTokenToServer(token);
        } catch (IOException ex) {
        }
    }

    public final void sendTokenToServer(String registrationToken) throws IOException {

        // Only signed-in users have a stored user token
        if (!preferences.prefs.contains(prefsName))
            return;

        String url = getString(R.string.domain) + "/mobile/updateNotificationToken";

        String params = "usertoken=" + preferences.getString(prefsName, "") + "&firebasetoken=" + registrationToken;
        new RemoteRequestTask(this, url, params).execute(null);

    }

    @Override
    public final void onCreate() {
        broadcaster = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this);
    }
}
