package app.callback;

import org.json.JSONObject;

/** Receives the parsed reply of a RemoteRequestTask (null when offline or on failure). */
public interface EventCallback {
    void onResponse(JSONObject json);
}
