/*
 * Backs a list of attendees for one class, with one row per attendee showing name, seat, an
 * attendance checkbox and a menu button. The row listeners are ActionClickListener and
 * AttendanceCheckListener with kind 0, and they write the chosen attendee into selectedIndex,
 * selectedId and selectedResId. The menu and attendance paths then read those shared fields.
 * updateAttendance posts a changed attendance flag with the logged user's token and hands the
 * reply to a TaskDispatcher.
 */
package app.adapters;

import androidx.navigation.NavController;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.api.model.AppSettings;
import app.api.model.Attendee;
import app.api.model.User;
import app.backend.TaskDispatcher;
import dialogs.LoadingDialog;
import app.request.RemoteRequestTask;
import reservations.ReservationListAdapter;
import app.reserve.OptionsDialogFragment;
import gr.zallatro.trainingpro.R;

import java.util.ArrayList;

public final class AttendanceListAdapter extends ArrayAdapter  {

    /**
     * Raw list of Attendee objects, shared with the ArrayAdapter base; every reader casts each
     * element to Attendee.
     */
    public final ArrayList items;
    public final FragmentActivity activity;
    public int selectedIndex;

    public final User loggedUser;
    /**
     * Hold the user id and reservation id of the attendee last tapped or toggled. Each tap
     * overwrites them, so a request must be built from them before the next tap.
     */
    public int selectedId;
    public int selectedResId;
    public final NavController navController;
    public final AppSettings settings;

    public final LoadingDialog messageHandler;
    public final ReservationListAdapter dialogHost;
    /**
     * Created by the cancel menu item before its check request goes out, and read when the reply
     * arrives to set its message and show it.
     */
    public OptionsDialogFragment confirmDialog;

    public AttendanceListAdapter(FragmentActivity activity, ArrayList items, ReservationListAdapter dialogHost, User loggedUser, AppSettings settings, NavController navController) {
        super(activity, R.layout.reservation_list_item, items);

        this.activity = activity;
        this.dialogHost = dialogHost;
        this.items = items;
        this.loggedUser = loggedUser;
        this.settings = settings;
        this.navController = navController;

        // A non-blocking LoadingDialog that AttendanceCheckListener uses to show a failed update's
        // message.
        this.messageHandler = new LoadingDialog(this.activity, false);
    }

    public void updateAttendance(int userId, int resId, boolean attendance) {

            String domainUrl = this.activity.getResources().getString(R.string.domain);

            String serverUrl = domainUrl + "/mobile/attendances/update";

            // The attendance flag goes into the body as Java's boolean text, true or false.
            String body = "token=" + loggedUser.token + "&userid=" + userId + "&reserveid=" + resId + "&attendance=" + attendance;

            RemoteRequestTask requestTask = new RemoteRequestTask(this.activity, serverUrl, body);

            requestTask.callback = new TaskDispatcher(this, 2);

            requestTask.execute(null);

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)  {

        // Each call inflates a fresh row and ignores convertView, so each call binds new listeners
        // to the current position and no state carries over from a reused row.
        LayoutInflater inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.reservation_list_item, parent, false);

        ImageButton menuButton = (ImageButton) rowView.findViewById(R.id.menuButton);
        TextView name = (TextView) rowView.findViewById(R.id.reservation_name);
        TextView seatNumber = (TextView) rowView.findViewById(R.id.reservation_seat_number);
        CheckBox attendance = (CheckBox) rowView.findViewById(R.id.reservation_attendance);

        name.setText(((Attendee) this.items.get(position)).name);
        seatNumber.setText(String.valueOf(((Attendee) this.items.get(position)).seat));

        // The checkbox state is set before its listener is attached, so filling the row does not
        // send an attendance update.
        attendance.setChecked(((Attendee) this.items.get(position)).attendance);

        menuButton.setOnClickListener(new ActionClickListener(position, 0, this));
        attendance.setOnCheckedChangeListener(new AttendanceCheckListener(position, 0, this));

        return rowView;

    }
}
