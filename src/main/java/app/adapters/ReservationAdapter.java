/*
 * Lists the attendees of one class, each row showing a name, a seat number relative to the class's
 * seat total, and a menu button. Every row is freshly inflated, and the attendance checkbox is
 * always hidden. getView reads only the attendee list and reservationLimits; the remaining
 * constructor arguments are kept as fields on the adapter, which each row's click listener
 * receives.
 */
package app.adapters;

import app.api.model.AppSettings;
import app.api.model.Attendee;
import app.api.model.ClassSchedule;
import app.api.model.User;
import androidx.navigation.NavController;
import reservations.ReservationListAdapter;
import app.reserve.OptionsDialogFragment;
import gr.zallatro.trainingpro.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;

public final class ReservationAdapter extends ArrayAdapter<Attendee> {
    public final Context context;
    public final ArrayList<Attendee> reservations;
    public final ReservationListAdapter reservationTimes;
    public final User reservationSettings;
    public final AppSettings reservationFilter;
    public final NavController reservationSource;
    public final ClassSchedule reservationLimits;
    public OptionsDialogFragment seatDetails;
    public int selectedPosition;

    public ReservationAdapter(Context baseContext, ArrayList<Attendee> reservationSource, ReservationListAdapter reservationTimes, User reservationSettings, AppSettings reservationFilter, NavController reservationSource2, ClassSchedule reservationLimits) {
        super(baseContext, R.layout.reservation_list_item, reservationSource);
        this.context = baseContext;
        this.reservations = reservationSource;
        this.reservationTimes = reservationTimes;
        this.reservationSettings = reservationSettings;
        this.reservationFilter = reservationFilter;
        this.reservationSource = reservationSource2;
        this.reservationLimits = reservationLimits;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Fetches the inflater through the "layout_inflater" system service instead of reusing
        // convertView, so each call builds a new row.
        View rowView = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.reservation_list_item, parent, false);
        ImageButton imageButton = (ImageButton) rowView.findViewById(R.id.menuButton);
        TextView nameTextView = (TextView) rowView.findViewById(R.id.reservation_name);
        TextView seatTextView = (TextView) rowView.findViewById(R.id.reservation_seat_number);
        CheckBox attendanceCheckBox = (CheckBox) rowView.findViewById(R.id.reservation_attendance);

        ArrayList<Attendee> attendees = this.reservations;
        nameTextView.setText(attendees.get(position).name);
        // Seat numbers beyond capacity count from 1, e.g. seat 23 in a 20-seat class shows 3;
        // seats within capacity give zero or negative numbers.
        seatTextView.setText(String.valueOf(attendees.get(position).seat - reservationLimits.seats));
        attendanceCheckBox.setVisibility(View.GONE);
        // Each row gets its own listener carrying its position, the constant 1 and this adapter,
        // so a tap is tied to that attendee.
        imageButton.setOnClickListener(new ActionClickListener(position, 1, this));

        return rowView;
    }
}
