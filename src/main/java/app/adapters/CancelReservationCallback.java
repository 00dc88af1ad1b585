/*
 * Serves two roles for the attendee reservation menu. As the menu listener it either starts a
 * cancel check or opens the attendee's profile. As the request callback it turns the check's reply
 * into a confirmation dialog. The menu handler creates the adapter's confirmDialog first and
 * passes a fresh instance of this class, with the same adapter and position, as the callback, so
 * onResponse later sets that dialog's message and charge flag and shows it.
 */
package app.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import app.api.model.Attendee;
import app.api.model.User;
import app.callback.EventCallback;
import app.request.RemoteRequestTask;
import app.reserve.OptionsDialogFragment;
import gr.zallatro.trainingpro.R;
import androidx.appcompat.widget.PopupMenu;

import org.json.JSONException;
import org.json.JSONObject;

public final class CancelReservationCallback implements PopupMenu.OnMenuItemClickListener, EventCallback {

    /**
     * Index into the adapter's items, used for the attendee's name and profile id; it is fixed at
     * construction, unlike the adapter's selection fields.
     */
    public final int position;
    public final AttendanceListAdapter adapter;

    public CancelReservationCallback(AttendanceListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        AttendanceListAdapter adapter = this.adapter;

        if (item.getItemId() == R.id.cancel_reservation) {

            // The dialog must exist before the request runs, because onResponse reads
            // adapter.confirmDialog without creating one.
            adapter.confirmDialog = new OptionsDialogFragment(adapter.dialogHost);

            adapter.confirmDialog.setOptionType(1);

            String domainUrl = adapter.activity.getResources().getString(R.string.domain);

            String serverUrl = domainUrl + "/mobile/reservations/check-can-cancel";

            String body = "token=" + adapter.loggedUser.token + "&userId=" + adapter.selectedId + "&resId=" + adapter.selectedResId;

            RemoteRequestTask requestTask = new RemoteRequestTask(adapter.activity, serverUrl, body);

            requestTask.callback = new CancelReservationCallback(adapter, position);

            requestTask.execute(null);

            return true;
        }
        // This branch navigates but still falls through to return false.
        if (item.getItemId() == R.id.user_profile) {

            Bundle inputDataBundle = new Bundle();

            User user = new User();
            // Only the id is filled on the new User; no other attendee field reaches the profile
            // screen.
            user.id = ((Attendee) adapter.items.get(this.position)).userId;

            inputDataBundle.putParcelable("user", user);
            inputDataBundle.putParcelable("settings", adapter.settings);
            inputDataBundle.putParcelable("loggedUser", adapter.loggedUser);

            adapter.navController.navigate(R.id.action_nav_reservation_list_fragment_to_nav_profile, inputDataBundle, null);

        }

        return false;

    }

    @Override
    public void onResponse(JSONObject response) {

        AttendanceListAdapter adapter = this.adapter;
        Context activity = adapter.activity;

        String msg = activity.getString(R.string.cancel_member_reservation_text) + ((Attendee) adapter.items.get(this.position)).name;

        boolean chargeCredit = false;

        try {

            // The charge note is added, and multiChoice turned on, only when the reply reports
            // success and charge_credit is the string true. Any other reply still shows the plain
            // cancel prompt with the attendee's name.
            String result = response.optString("result");

            if (response.has("result") && result.equals("success")) {
                if (response.has("charge_credit") && response.getString("charge_credit").equals("true")) {
                    msg = msg + "\n\n" + activity.getString(R.string.the_course_will_be_charged);
                    chargeCredit = true;
                }
            }

        } catch (JSONException e) {
            // A malformed response shows an error message, and no dialog is shown.
            Toast.makeText(activity, e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
            return;
        }

        OptionsDialogFragment adf = adapter.confirmDialog;
        adf.message = msg;

        adf.multiChoice = chargeCredit;
        // The activity must be an AppCompatActivity for this cast to hold.
        adf.show(((androidx.appcompat.app.AppCompatActivity) activity).getSupportFragmentManager(), "popup");

    }
}
