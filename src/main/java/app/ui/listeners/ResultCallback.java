/*
 * Serves the main activity in two roles. As an event callback it reads a JSON server reply and
 * shows a message when the reply reports a result other than success. As a success listener it
 * receives an AppUpdateInfo and decides whether to start an update flow through the activity's
 * updater and updateLauncher. The kind given at construction selects the rule: kind 0 reacts to
 * install status 11 and availability 3, and any other kind picks an update type from availability
 * and update priority.
 */
package app.ui.listeners;

import com.google.android.gms.tasks.OnSuccessListener;

import gr.zallatro.rtpulse.MainActivity;
import gr.zallatro.trainingpro.R;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import app.callback.EventCallback;

public final class ResultCallback implements OnSuccessListener, EventCallback {

    public final MainActivity activity;

    public final int kind;

    public ResultCallback(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject jSONObject) {
        MainActivity mainActivity = this.activity;
        String response;
        if (jSONObject != null) {
            try {
                // A missing or null result counts as success and shows nothing; only an explicit
                // non-success value leads to a message, taken from the reply's message when
                // present, else the generic unknown-error string.
                if (jSONObject.has("result") && !jSONObject.isNull("result") && !jSONObject.getString("result").equals("success")) {
                    if (jSONObject.has("message") && !jSONObject.isNull("message")) {
                        response = jSONObject.getString("message");
                    } else {
                        response = mainActivity.getResources().getString(R.string.unknown_error_not);
                    }
                    mainActivity.notifier.showMessage(response);
                }
            } catch (JSONException unused) {
                // If reading a field throws, the generic unknown-error string is shown instead.
                mainActivity.notifier.showMessage(mainActivity.getResources().getString(R.string.unknown_error_not));
            }
        }
    }

    @Override
    public void onSuccess(Object obj) {
        int kind = this.kind;
        MainActivity mainActivity = this.activity;
        // The cast requires obj to be an AppUpdateInfo.
        AppUpdateInfo info = (AppUpdateInfo) obj;
        switch (kind) {
            // The two checks are independent, so one info can both call onUpdateDownloaded and
            // start a newBuilder(1) flow.
            case 0:
                if (info.installStatus() == 11) {
                    mainActivity.onUpdateDownloaded();
                }
                if (info.updateAvailability() == 3) {
                    mainActivity.updater.startUpdateFlowForResult(info, mainActivity.updateLauncher, AppUpdateOptions.newBuilder(1).build());
                }
                return;
            default:
                // Availability 2 with priority 4 or above falls through to the newBuilder(1) flow
                // below; e.g. availability 2 and priority 5 skips this block.
                int priority = info.updatePriority();
                int availability = info.updateAvailability();
                if (availability != 2 || priority < 4) {
                    // Only availability 2 with priority 0 to 3 starts a flow here, built with
                    // newBuilder(0); every other availability ends the call.
                    if (info.updateAvailability() == 2 && priority < 4) {
                        if (!info.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(0).build())) {
                            return;
                        }
                        mainActivity.updater.startUpdateFlowForResult(info, mainActivity.updateLauncher, AppUpdateOptions.newBuilder(0).build());
                        return;
                    }
                    return;
                }
                // An update type the info does not allow ends the call without starting a flow.
                if (!info.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(1).build())) {
                    return;
                }
                mainActivity.updater.startUpdateFlowForResult(info, mainActivity.updateLauncher, AppUpdateOptions.newBuilder(1).build());
                return;
        }
    }
}
