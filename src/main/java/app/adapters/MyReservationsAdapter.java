/*
 * Binds a user's bookings into a RecyclerView and drives their withdrawal. A row's menu button
 * stores its booking in selectedReservation and calls checkCanCancel, which hands the reply to a
 * JsonCallback tagged 0. showCancelConfirm builds the confirm dialog from such a reply.
 * requestWithdrawal sends the withdrawal with a JsonCallback tagged 1 that carries the booking,
 * and handleCancelResponse applies that reply. On success the booking's credits and type and the
 * user's credits are updated; a booking whose type becomes 1 is removed from the list and any
 * other is redrawn.
 */
package app.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.api.model.Booking;
import app.api.model.ClassSchedule;
import app.api.model.User;
import platform2.DialogClickAction;
import dialogs.LoadingDialog;
import app.payment.callbacks.DialogCancelListener;
import app.request.RemoteRequestTask;
import app.reservations.ReservationsFragment;
import gr.zallatro.rtpulse.MainActivity;
import gr.zallatro.trainingpro.R;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class MyReservationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Fragment fragment;
    public final Context context;
    /**
     * Raw list of Booking objects; getItemCount reads its size and handleCancelResponse changes
     * and removes entries in place.
     */
    public final ArrayList reservations;
    public final User user;
    /**
     * selectedReservation holds the booking picked by the last menu tap, across the check and the
     * confirmation. The withdrawal's reply is handed the booking it withdrew, so a later tap does
     * not move it to another row.
     */
    public Booking selectedReservation;
    public final LoadingDialog messageHandler;
    /**
     * When true, no row shows a menu button, whatever the booking type.
     */
    public final boolean readOnly;

    public MyReservationsAdapter(Context context, Fragment fragment, User user, ArrayList reservations, LoadingDialog loadingDialog, boolean readOnly) {
        this.reservations = reservations;
        this.user = user;
        this.context = context;
        this.messageHandler = loadingDialog;
        this.readOnly = readOnly;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater myReservationInflater = LayoutInflater.from(parent.getContext());
        // The layout's views are looked up once here and kept on the holder. trainerView holds the
        // myReservationsDate view and timeView holds myReservationsSeat, and onBindViewHolder
        // fills them with date-time and seat.
        View view = myReservationInflater.inflate(R.layout.my_reservations_item, parent, false);

        ReservationViewHolder viewHolder = new ReservationViewHolder(view);
        ConstraintLayout layout = view.findViewById(R.id.my_reservation_item_layout);

        viewHolder.titleView = view.findViewById(R.id.reservationTypeTextView);
        viewHolder.imageView = view.findViewById(R.id.myReservationsCourseImageView);
        viewHolder.colorView = view.findViewById(R.id.myReservationsCourseColor);
        viewHolder.subtitleView = view.findViewById(R.id.myReservationsCourse);
        viewHolder.trainerView = view.findViewById(R.id.myReservationsDate);
        viewHolder.timeView = view.findViewById(R.id.myReservationsSeat);
        viewHolder.seatsView = view.findViewById(R.id.myReservationsCredits);
        viewHolder.menuButton = view.findViewById(R.id.myReservationsCancelButton);
        viewHolder.waitSeatsView = view.findViewById(R.id.myReservationsSeatLabel);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        ReservationViewHolder holder = (ReservationViewHolder) viewHolder;
        Booking reservation = (Booking) this.reservations.get(position);

        ClassSchedule schedule = reservation.schedule;

        // Type 1 labels the row with the reserve text; any other type gets the cancel text.
        holder.titleView.setText(context.getString(reservation.type == 1 ? R.string.reserve_button : R.string.cancel_reserve_text));

        if (schedule != null) {
            RequestCreator loader = Picasso.get()
                .load(schedule.image);

            loader.into(holder.imageView, null);

            // schedule.color is taken as hex digits without the hash, e.g. FF8800 becomes #FF8800.
            // Color.parseColor throws IllegalArgumentException on text it cannot parse.
            int color = Color.parseColor("#" + schedule.color);
            holder.colorView.setBackgroundColor(color);
        }

        holder.subtitleView.setText(reservation.className);
        holder.trainerView.setText(reservation.date + " " + reservation.time);
        // Seat and credits are first set as plain numbers; the seat text is replaced below when
        // the booking is on the wait list.
        holder.timeView.setText(String.valueOf(reservation.seat));
        holder.seatsView.setText(String.valueOf(reservation.credits));

        if (reservation.schedule != null) {
            // A seat number above the class capacity is a wait-list place: seat 23 in a class of
            // 20 shows the wait-list label followed by 3.
            if (reservation.seat > reservation.schedule.seats) {
                holder.timeView.setText(context.getResources().getString(R.string.wait_list) + " " + (reservation.seat - reservation.schedule.seats));
            }

            // With hideSeats, only wait-list rows keep the seat view, which then starts right
            // after the image; the seat label is hidden in both cases.
            if (reservation.schedule.hideSeats) {
                if (reservation.seat > reservation.schedule.seats) {

                    holder.timeView.setVisibility(View.VISIBLE);

                    // adjust time view again
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.timeView.getLayoutParams();

                    // The constraint is changed only when it differs, using the label's start
                    // margin, so rebinding a row that is already adjusted asks for no new layout.
                    if(layoutParams.startToEnd != holder.imageView.getId()) {
                        ConstraintLayout.LayoutParams seatLabelLayoutParams = (ConstraintLayout.LayoutParams) holder.waitSeatsView.getLayoutParams();
                        int marginStart = seatLabelLayoutParams.getMarginStart();

                        layoutParams.startToEnd = holder.imageView.getId();
                        layoutParams.setMarginStart(marginStart);

                        holder.timeView.requestLayout();
                    }

                } else {
                    holder.timeView.setVisibility(View.GONE);
                }

                holder.waitSeatsView.setVisibility(View.GONE);

            } else {
                // Both branches rewrite the constraint because holders are recycled: a holder last
                // used for a hideSeats row has to be put back after the seat label.
                holder.timeView.setVisibility(View.VISIBLE);
                holder.waitSeatsView.setVisibility(View.VISIBLE);

                // adjust time view again
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.timeView.getLayoutParams();

                if(layoutParams.startToEnd != holder.waitSeatsView.getId()) {
                    ConstraintLayout.LayoutParams seatLabelLayoutParams = (ConstraintLayout.LayoutParams) holder.seatsView.getLayoutParams();
                    int marginStart = seatLabelLayoutParams.getMarginStart();

                    layoutParams.startToEnd = holder.waitSeatsView.getId();
                    layoutParams.setMarginStart(marginStart);

                    holder.timeView.requestLayout();
                }

            }
        }

        // Type 2 rows and read-only lists hide the menu. Visibility is set in both branches so a
        // recycled holder does not keep the previous row's state.
        if (reservation.type == 2 || readOnly) {
            holder.menuButton.setVisibility(View.GONE);
        } else {
            holder.menuButton.setVisibility(View.VISIBLE);

            // The lambda captures the booking bound here, so a tap selects that booking, while the
            // position check only rejects rows that are leaving.
            holder.menuButton.setOnClickListener(view -> {
                // A row on its way out has no position; its tap is ignored.
                int clickedPosition = holder.getAbsoluteAdapterPosition();
                if (clickedPosition == RecyclerView.NO_POSITION) {
                    return;
                }

                selectedReservation = reservation;

                checkCanCancel();

            });
        }
    }

    @Override
    public int getItemCount() {
        return this.reservations.size();
    }

    /**
     * Finds the booking's current index with indexOf rather than a position saved at tap time,
     * since rows may shift while the request runs.
     */
    public void handleCancelResponse(JSONObject response, Booking booking) throws JSONException {
        String result = response.optString("result");
        int position = reservations.indexOf(booking);

        if (response.has("result") && result.equals("success")) {

            JSONObject reservationJSONObject = response.getJSONObject("reservation");

            //Update credits in the reservation and the user
            ((Booking) this.reservations.get(position)).credits = Integer.parseInt(reservationJSONObject.getString("reservation_credits"));
            // A cancelcredit value of false gives type 1 and any other value gives type 2. Type 1
            // rows are then removed, and type 2 rows are redrawn with the cancel label and no
            // menu.
            int t = reservationJSONObject.getString("cancelcredit").equals("false") ? 1 : 2;

            ((Booking) this.reservations.get(position)).type = t;
            // Integer.parseInt throws NumberFormatException on non-numeric text, and that
            // exception is not a JSONException.
            this.user.credits = Integer.parseInt(reservationJSONObject.getString("credits"));

            // The fragment must be a ReservationsFragment hosted by MainActivity; the updated user
            // is passed to the activity so it holds the new credit count.
            ReservationsFragment fr = (ReservationsFragment) fragment;
            ((MainActivity) fr.requireActivity()).updateUser(this.user);

            if(t == 1) {
                reservations.remove(position);
                notifyItemRemoved(position);

                // When the last row is removed, the empty view takes the list's place.
                if (reservations.isEmpty()) {
                    fr.emptyView.setVisibility(View.VISIBLE);
                    fr.recyclerView.setVisibility(View.GONE);
                }

            } else {
                notifyItemChanged(position);
            }

        } else if (result.equals("failed")) {
            // A failed reply shows the server's own message. Any other result, or a reply with no
            // result key (optString gives an empty string), shows the generic unknown-error text.
            messageHandler.showMessage(response.getString("message"));
        } else {
            messageHandler.showMessage(context.getString(R.string.unknown_error_not));
        }
    }

    public void requestWithdrawal() throws IOException {
        String domainUrl = this.context.getResources().getString(R.string.domain);

        String serverUrl = domainUrl + "/mobile/getreserve";

        // The body names the stored booking's user id and id, so selectedReservation must already
        // be set.
        String body = "userId=" + selectedReservation.userId + "&resId=" + selectedReservation.id + "&option=withdrawal";

        RemoteRequestTask requestTask = new RemoteRequestTask(this.context, serverUrl, body);

        JsonCallback callback = new JsonCallback(this, 1);
        // The reply is for this booking, whichever row a later tap selects meanwhile.
        callback.booking = selectedReservation;
        requestTask.callback = callback;

        requestTask.execute(null);
    }

    /**
     * On success, shows a confirm dialog whose message gets the charge note when charge_credit is
     * the string true. OK goes to a DialogClickAction with this adapter and code 4, and Cancel
     * goes to a DialogCancelListener.
     */
    public void showCancelConfirm(JSONObject response) throws JSONException {
        String result = response.optString("result");

        if (response.has("result") && result.equals("success")) {
            AlertDialog confirm = new AlertDialog.Builder(context).create();

            String msg = context.getString(R.string.reserve_withdraw);

            if(response.has("charge_credit") && response.getString("charge_credit").equals("true")) {
                msg = new StringBuilder(msg).append("\n\n").append(context.getString(R.string.the_course_will_be_charged)).toString();
            }

            confirm.setTitle(context.getString(R.string.cancel_reserve_text));
            confirm.setMessage(msg);

            confirm.setButton(AlertDialog.BUTTON_POSITIVE, context.getResources().getString(R.string.ok_button), new DialogClickAction(this, 4));
            confirm.setButton(AlertDialog.BUTTON_NEGATIVE, context.getResources().getString(R.string.cancel_button), new DialogCancelListener(confirm, 2));
            confirm.show();

        } else if (result.equals("failed")) {
            // Failures here use a short toast, not messageHandler as handleCancelResponse does.
            Toast.makeText(this.context, response.getString("message"), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this.context, R.string.unknown_error_not, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads selectedReservation, so it must be set first; the menu-button handler sets it just
     * before calling.
     */
    public void checkCanCancel() {
        String domainUrl = this.context.getResources().getString(R.string.domain);
        String serverUrl = domainUrl + "/mobile/reservations/check-can-cancel";
        String body = "token=" + user.token + "&userId=" + selectedReservation.userId + "&resId=" + selectedReservation.id;
        RemoteRequestTask requestTask = new RemoteRequestTask(this.context, serverUrl, body);

        requestTask.callback = new JsonCallback(this, 0);
        requestTask.execute(null);
    }

}
