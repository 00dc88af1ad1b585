/*
 * Shows one class's reservation details and lets the user reserve a place or withdraw from it.
 * onCreateView reads the "settings", "user" and "class" arguments, copies the class's counters
 * into fields, fills the views and calls updateViews. updateViews turns those counters into
 * progress bars, labels and button state. onConfirm posts a reserve or withdraw request in the
 * background and swaps to the loading layout. onReservationResponse reads a JSON reply, adjusts
 * the counters, flips hasReserved and passes the new credits to the activity-scoped view model and
 * MainActivity, so it needs onViewCreated to have run first.
 */
package gr.zallatro.rtpulse.ui.calendar;

import androidx.navigation.Navigation;
import app.core.FragmentCallback;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.click.CalendarViewModel;
import click.ReserveClickListener;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdView;
import androidx.lifecycle.ViewModelProvider;


import dialogs.LoadingDialog;

import gr.zallatro.rtpulse.MainActivity;
import gr.zallatro.trainingpro.R;

import androidx.navigation.NavController;

import java.util.Calendar;
import java.util.Objects;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.model.AppSettings;
import app.api.model.ClassSchedule;
import app.api.model.User;

import app.util2.ViewFinder;

import app.request.RemoteRequestTask;

import image.ImageLoader;

import app.reserve.ConfirmListener;

public class ReserveFragment extends Fragment implements ConfirmListener {

    /**
     * Mutable reservation state, seeded from the class in onCreateView and changed by
     * onReservationResponse. seat values above maxSeats are wait-list positions. waitListCount
     * holds free wait-list spots, not queued people. credits of -1 means unlimited. reservationId
     * stays 0 until a successful reply sets it.
     */
    public int reservationId, waitListCount, seat, maxSeats, credits, classId, freeSeats, memberId, classCode;
    public String description, className, buttonLabel, action, classDate, seatText;

    /**
     * Navigation controller for this fragment's view, set in onViewCreated.
     */
    public NavController binding;
    public Button reserveButton;
    public TextView seatView;
    public TextView hasReservedLabel, freeSeatsNoView, waitListNoView, descriptionView, creditsView, noAvailableSeatsView;
    public ProgressBar seatsProgressBar, waitListProgressBar;
    public boolean hasReserved;
    /**
     * Task of the most recent request. Each onConfirm call replaces it.
     */
    public RemoteRequestTask rr;
    public User user;
    public AppSettings settings;
    public ClassSchedule aClass;
    public LoadingDialog loadingDlg;
    public RelativeLayout loadingLayout;
    public LinearLayout mainLayout;

    public CalendarViewModel viewModel;

    /**
     * Sends a withdrawal if the user holds a reservation and an accept otherwise, so action always
     * follows hasReserved rather than the value set in onCreateView.
     */
    @Override
    public final void onConfirm() {

        if (hasReserved == true)
            action = "withdrawal";
        else
            action = "accept";

        // The offline check comes before the layout swap, so a failed check leaves the main layout
        // visible and sends no request.
        if (loadingDlg.isOffline()) {
            Toast.makeText(requireContext(), getResources().getString(R.string.no_internet_access), Toast.LENGTH_LONG).show();
            return;
        }
        // The loading layout stays up until onReservationResponse swaps the layouts back.
        mainLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);

        // Date and time are taken in the Europe/Athens zone, whatever the device's zone is.
        // Calendar.MONTH counts from zero, so day 5 of month index 2 formats as "05/03/" and then
        // the year.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Europe/Athens"));

        String currentDate = String.format("%02d/%02d/%d",
                calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.YEAR));

        // Uses a 24-hour clock. For example, 9:07 in the morning becomes "09:07".
        String currentTime = String.format("%02d:%02d",
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE));

        String s = getResources().getString(R.string.domain);
        String mUrl = s + "/mobile/getreserve";
        // Form-style POST body. cancelCredit is always sent as 0, and classCode is sent as "cl"
        // separately from classId.
        String mPostData = "token=" + user.token + "&memberId=" + memberId + "&classId=" + classId + "&classDate=" + classDate + "&currentDate=" + currentDate + "&currentTime=" + currentTime + "&option=" + action + "&cancelCredit=0&cl=" + classCode;

        // resId is sent only for a new accept after an earlier reply has stored a reservation id.
        // That happens when the user withdraws and then reserves again within the same fragment.
        // On the first reserve reservationId is still 0, so it is omitted.
        if (reservationId != 0 && hasReserved == false)
            mPostData += "&resId=" + reservationId;

        rr = new RemoteRequestTask(requireContext(), mUrl, mPostData);
        // The reply is delivered through this callback object, which holds this fragment and the
        // code 6.
        rr.callback = new FragmentCallback(this, 6);
        rr.execute(null);

    }

    /**
     * Recomputes every counter-driven view from the fields. It is called once at the end of
     * onCreateView and again after each successful reply.
     */
    public final void updateViews() {

        if (hasReserved)
            hasReservedLabel.setVisibility(View.VISIBLE);
        else
            hasReservedLabel.setVisibility(View.GONE);

        // Clamping keeps the seat percentage from going negative when the server reports more free
        // seats than the capacity.
        if (freeSeats > maxSeats)
            freeSeats = maxSeats;

        // Integer percentage of taken seats. For example, maxSeats 20 and freeSeats 5 give
        // 100*15/20 = 75.
        int seatUsePercentage = 100 * (maxSeats - freeSeats) / maxSeats;
        // waitListCount counts free spots, so taken spots are waitlist minus waitListCount. For
        // example, waitlist 10 with 4 free gives 60. A capacity of zero divides by 1 instead;
        // those widgets are hidden in onCreateView anyway.
        int waitListUsePercentage = 100 * (aClass.waitlist - waitListCount) / (aClass.waitlist == 0 ? 1 : aClass.waitlist);

        seatsProgressBar.setProgress(seatUsePercentage);
        waitListProgressBar.setProgress(waitListUsePercentage);

        freeSeatsNoView.setText(String.valueOf(freeSeats));
        waitListNoView.setText(String.valueOf(waitListCount));

        // Button text and buttonLabel change only when a seat number is known (seat > 0).
        // Otherwise they keep their previous values.
        if (seat > 0) {
            if (hasReserved == true) {
                reserveButton.setText(getResources().getString(R.string.cancel_reserve_text));
                buttonLabel =  getString(R.string.reserve_withdraw);
            } else {
                reserveButton.setText(getResources().getString(R.string.reserve_button));
                buttonLabel =  getString(R.string.reserve_confirm);
            }
        }

        // class is full: no seats or wait-list places left
        if (aClass.reservations == (aClass.waitlist + aClass.seats)) {
            if (getString(R.string.reserve).equals(reserveButton.getText().toString())) {
                reserveButton.setEnabled(false);
                hasReservedLabel.setText(R.string.no_more_seats);
                descriptionView.setText(description);
                hasReservedLabel.requestLayout();
            }
        } else {
            if (!reserveButton.isEnabled()) {
                reserveButton.setEnabled(true);
            }
        }

        // When seats are shown, the user sees a seat number or a wait-list position. For example,
        // maxSeats 20 and waitlist 5 give "seat 20" for seat 20 and a wait position of 2 for seat
        // 22. Seat 26 hides the view.
        if(aClass.hideSeats == false) {

            if(seat <= maxSeats) {
                String seatwithOut = getResources().getString(R.string.seat);
                seatText = seatwithOut + " " + seat;
            }
            else if(seat <= maxSeats + aClass.waitlist) {
                String seatswithOut = getResources().getString(R.string.waitSeats);
                seatText = seatswithOut + ": " + (seat - maxSeats);
            }
            else {
                seatView.setVisibility(View.GONE);
            }
        }
        else {
            // With hidden seat numbers, a reserved user sees only whether they are on the waiting
            // list. Anyone else sees whether seats or wait-list places remain.
            seatView.setVisibility(View.VISIBLE);
            if(hasReserved) {
                if(seat > maxSeats && seat <= maxSeats + aClass.waitlist) {
                    seatText = getString(R.string.you_are_on_the_waiting_list);
                }
                else {
                    seatView.setVisibility(View.GONE);
                }
            }
            else {
                if(seat <= maxSeats) {
                    String seatwithOut = getResources().getString(R.string.there_are_available_seats);
                    seatText = seatwithOut;
                }
                else if(seat <= maxSeats + aClass.waitlist) {
                    String seatswithOut = getResources().getString(R.string.waitSeats);
                    seatText = seatswithOut + ": " + (seat - maxSeats);
                }
                else {
                    seatView.setVisibility(View.GONE);
                }
            }
        }


        // A user without a reservation whose seat lies beyond all seats and wait-list places gets
        // the no-seats message instead of the button. In every other case the button is shown only
        // for users who can reserve. Otherwise its visibility is left unchanged.
        if (!hasReserved && (seat > (maxSeats + aClass.waitlist))) {
            reserveButton.setVisibility(View.GONE);
            noAvailableSeatsView.setVisibility(View.VISIBLE);
        }
        else {
            if (user.canReserve) {
                reserveButton.setVisibility(View.VISIBLE);
                noAvailableSeatsView.setVisibility(View.GONE);
            }
        }

        // A credit value of -1 is shown with the unlimited text instead of a number.
        String stringC = String.valueOf(credits);
        if (credits == -1) {
            stringC = getString(R.string.unlimited);
        }
        String sCredits = getResources().getString(R.string.credits_label) + stringC;
        SpannableString text = new SpannableString(sCredits);

        // Colours only the last character red, which covers the whole number for single-digit
        // values. For example, credits 2 makes just the trailing "2" red. The -1 case is excluded
        // because it shows a word.
        if (credits <= 3 && credits != -1) {
            ForegroundColorSpan cs = new ForegroundColorSpan(Color.RED);
            text.setSpan(cs, sCredits.length() - 1, sCredits.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        creditsView.setText(text);
        seatView.setText(seatText);

    }

    /**
     * Handles a reservation reply. Success requires "result" equal to "success" and a
     * "reservation" object with id, seat and credits. The counters are adjusted based on
     * hasReserved before the reply, which tells whether the request was a withdrawal or an accept.
     */
    public final void onReservationResponse(JSONObject j) throws JSONException {

        // A null reply skips all updates but still restores the main layout below.
        if (j != null) {
            if (j.has("result") && !j.isNull("result") && j.getString("result").equals("success")) {
                JSONObject r = j.getJSONObject("reservation");
                // Kept so that a later accept can send it as resId.
                reservationId = r.getInt("id");

                seat = r.getInt("seat");
                credits = r.getInt("credits");

                user.credits = credits;

                // This branch is a completed withdrawal. Leaving a wait-list place frees one
                // wait-list spot and seats stay at 0. Leaving a real seat frees one seat.
                if (hasReserved) {
                    if (seat > maxSeats) {
                        freeSeats = 0;
                        waitListCount = waitListCount + 1;
                    } else {
                        freeSeats = freeSeats + 1;
                    }
                    hasReserved = false;
                } else {
                    // This branch is a completed accept. A seat above maxSeats uses one wait-list
                    // spot. A real seat uses one free seat and resets the free wait-list count to
                    // the class's original waitlistSpots.
                    if (seat > maxSeats) {
                        waitListCount = waitListCount - 1;
                        freeSeats = 0;
                    } else {
                        freeSeats = freeSeats - 1;
                        if(waitListCount != aClass.waitlistSpots)
                            waitListCount = aClass.waitlistSpots;
                    }
                    hasReserved = true;
                }

                // Runs after hasReserved flips, so the button text and labels match the new state.
                updateViews();

                // The view model's current event must be a non-null User, or requireNonNull
                // throws. This needs viewModel from onViewCreated and a hosting activity that is
                // MainActivity.
                User value = (User) viewModel.events.getValue();
                Objects.requireNonNull(value);
                value.credits = user.credits;
                MainActivity mainActivity = (MainActivity)this.requireActivity();
                mainActivity.updateUser(user);
            } else if (j.has("message") && !j.isNull("message")) {
                String message = j.getString("message");
                loadingDlg.showMessage(message);
            }
        }

        // Restores the main layout after success, a failed reply or a null reply.
        mainLayout.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);

    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // Inflated without attaching; the fragment framework adds the returned view to the
        // container.
        View view = inflater.inflate(R.layout.fragment_reserve, container, false);

        // Each required view is found recursively before any argument is read. A missing one
        // throws a NullPointerException naming its resource, so the layout must contain every ID
        // checked below.
        int i = R.id.adViewReserve;
        AdView adViewReserve = (AdView) ViewFinder.findViewByIdRecursive(i, view);
        if (adViewReserve == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        i = R.id.changeuser;
        ImageButton changeuserButton = (ImageButton) ViewFinder.findViewByIdRecursive(i, view);
        if (changeuserButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        i = R.id.classDate;
        TextView classDateView = (TextView) ViewFinder.findViewByIdRecursive(i, view);
        if (classDateView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        i = R.id.className;
        TextView classNameView = (TextView) ViewFinder.findViewByIdRecursive(i, view);
        if (classNameView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        i = R.id.credits;
        TextView creditsTextView = (TextView) ViewFinder.findViewByIdRecursive(i, view);
        if (creditsTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        i = R.id.description;
        TextView descriptionTextView = (TextView) ViewFinder.findViewByIdRecursive(i, view);
        if (descriptionTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        i = R.id.duration;
        TextView duration = (TextView) ViewFinder.findViewByIdRecursive(i, view);
        if (duration == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        i = R.id.exercisesButton;
        Button exercisesButton = (Button) ViewFinder.findViewByIdRecursive(i, view);
        if (exercisesButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        i = R.id.firstname;
        TextView firstname = (TextView) ViewFinder.findViewByIdRecursive(i, view);
        if (firstname == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        i = R.id.freeSeats;
        TextView freeSeatsTextView = (TextView) ViewFinder.findViewByIdRecursive(i, view);
        if (freeSeatsTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        i = R.id.freeSeatsNo;
        TextView freeSeatsNo = (TextView) ViewFinder.findViewByIdRecursive(i, view);
        if (freeSeatsNo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        i = R.id.hasReservedLabel;
        TextView hasReservedTextView = (TextView) ViewFinder.findViewByIdRecursive(i, view);
        if (hasReservedTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        i = R.id.progressBar1;
        ProgressBar progressBar1 = (ProgressBar) ViewFinder.findViewByIdRecursive(i, view);
        if (progressBar1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        i = R.id.progressBar2;
        ProgressBar progressBar2 = (ProgressBar) ViewFinder.findViewByIdRecursive(i, view);
        if (progressBar2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        i = R.id.rclasscolor;
        View rclasscolor = (View) ViewFinder.findViewByIdRecursive(i, view);
        if (rclasscolor == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        i = R.id.rclassimage;
        ImageView rclassimage = (ImageView) ViewFinder.findViewByIdRecursive(i, view);
        if (rclassimage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        i = R.id.reserveButton;
        Button reserveButtonView = (Button) ViewFinder.findViewByIdRecursive(i, view);
        if (reserveButtonView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        i = R.id.reserve_loading_layout;
        RelativeLayout reserveLoadingLayout = (RelativeLayout) ViewFinder.findViewByIdRecursive(i, view);
        if (reserveLoadingLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        i = R.id.reserve_loading_progressbar;
        ProgressBar reserveLoadingProgressbar = (ProgressBar) ViewFinder.findViewByIdRecursive(i, view);
        if (reserveLoadingProgressbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        i = R.id.reserve_main_layout;
        LinearLayout reserveMainLayout = (LinearLayout) ViewFinder.findViewByIdRecursive(i, view);
        if (reserveMainLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        i = R.id.reserveNoAvailableSeatsTextView;
        TextView reserveNoAvailableSeatsTextView = (TextView) ViewFinder.findViewByIdRecursive(i, view);
        if (reserveNoAvailableSeatsTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        i = R.id.reserve_room;
        TextView reserveRoom = (TextView) ViewFinder.findViewByIdRecursive(i, view);
        if (reserveRoom == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        LinearLayout viewRoot = (LinearLayout) view;
        i = R.id.returnButton;
        Button returnButton = (Button) ViewFinder.findViewByIdRecursive(i, view);
        if (returnButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        i = R.id.seat;
        TextView seatTextView = (TextView) ViewFinder.findViewByIdRecursive(i, view);
        if (seatTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        i = R.id.trainer;
        TextView trainer = (TextView) ViewFinder.findViewByIdRecursive(i, view);
        if (trainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        i = R.id.waitList;
        TextView waitList = (TextView) ViewFinder.findViewByIdRecursive(i, view);
        if (waitList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        i = R.id.waitListNo;
        TextView waitListNo = (TextView) ViewFinder.findViewByIdRecursive(i, view);
        if (waitListNo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        i = R.id.zoomButton;
        Button zoomButton = (Button) ViewFinder.findViewByIdRecursive(i, view);
        if (zoomButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        // Created here because onConfirm and onReservationResponse rely on it.
        loadingDlg = new LoadingDialog(getContext(), false);

        // Fields and several locals are resolved again from the root by the same IDs that were
        // checked above.
        mainLayout = viewRoot.findViewById(R.id.reserve_main_layout);
        loadingLayout = viewRoot.findViewById(R.id.reserve_loading_layout);
        // getArguments() must be non-null and hold Parcelables under "settings", "user" and
        // "class". The later dereferences of settings, user and aClass need all three.
        settings = getArguments().getParcelable("settings");
        user = getArguments().getParcelable("user");
        aClass = getArguments().getParcelable("class");
        firstname = viewRoot.findViewById(R.id.firstname);
        creditsView = viewRoot.findViewById(R.id.credits);
        classNameView = viewRoot.findViewById(R.id.className);
        trainer = viewRoot.findViewById(R.id.trainer);
        classDateView = viewRoot.findViewById(R.id.classDate);
        duration = viewRoot.findViewById(R.id.duration);
        seatView = viewRoot.findViewById(R.id.seat);
        freeSeatsNoView = viewRoot.findViewById(R.id.freeSeatsNo);
        waitListNoView = viewRoot.findViewById(R.id.waitListNo);
        descriptionView = viewRoot.findViewById(R.id.description);
        seatsProgressBar = viewRoot.findViewById(R.id.progressBar1);
        waitListProgressBar = viewRoot.findViewById(R.id.progressBar2);
        hasReservedLabel = viewRoot.findViewById(R.id.hasReservedLabel);
        noAvailableSeatsView = viewRoot.findViewById(R.id.reserveNoAvailableSeatsTextView);
        reserveRoom = viewRoot.findViewById(R.id.reserve_room);

        String text;

        // The room line appears only when the class has a room and uses the label from settings
        // when one is set.
        if (aClass.room != null) {
            text = getString(R.string.room);
            // settings.roomLabel, when non-null, replaces the default room label.
            String roomLabel = settings.roomLabel;

            if (roomLabel != null) {
                text = roomLabel;
            }

            reserveRoom.setText(text + ": " + aClass.room.name);
        } else {
            reserveRoom.setVisibility(View.GONE);
        }

        View color = viewRoot.findViewById(R.id.rclasscolor);
        ImageView image = viewRoot.findViewById(R.id.rclassimage);

        ImageLoader il = new ImageLoader(image);
        il.load(aClass.image);

        memberId = user.id;

        // The class colour is stored without "#". It must be in a form Color.parseColor accepts,
        // such as RRGGBB or AARRGGBB, or an IllegalArgumentException is thrown.
        color.setBackgroundColor(Color.parseColor("#" + aClass.color));

        classId = aClass.id;

        firstname.setText(user.name);

        // Initial values only; onConfirm sets action again from hasReserved before each request.
        action = "accept";
        hasReserved = aClass.reserved;

        //if user haven't reserved, set the label as reserve
        buttonLabel = getString(R.string.reserve_confirm);

        if (hasReserved) {
            action = "withdrawal";
            buttonLabel = getString(R.string.reserve_withdraw);
            hasReservedLabel.requestLayout();
        }

        description = aClass.description;

        classNameView.setText(aClass.name);

        String s;

        className = aClass.name;

        // settings.trainerLabel, when non-null, replaces the default trainer label.
        String trainerLabel = settings.trainerLabel;

        if (trainerLabel == null) {
            s = getResources().getString(R.string.trainer);
        } else {
            s = trainerLabel;
        }

        // aClass.trainer must be non-null for isEmpty(). An empty name or the hideTrainer flag
        // removes the line.
        if (aClass.trainer.isEmpty() || aClass.hideTrainer) {
            trainer.setVisibility(View.GONE);
        } else {
            trainer.setText(s + ": " + aClass.trainer);
        }

        String time = aClass.time;

        classDate = aClass.date;
        classDateView.setText(classDate + "\n" + time);

        descriptionView.setText(description);

        s = getResources().getString(R.string.duration);
        duration.setText(s + " " + aClass.duration);

        // These copies are the working counters that updateViews reads and onReservationResponse
        // changes. aClass keeps the original values.
        maxSeats = aClass.seats;

        seat = aClass.seat;

        freeSeats = aClass.availableSeats;

        waitListCount = aClass.waitlistSpots;
        classCode = aClass.classId;
        credits = user.credits;

        reserveButton = viewRoot.findViewById(R.id.reserveButton);
        returnButton = viewRoot.findViewById(R.id.returnButton);
        changeuserButton = viewRoot.findViewById(R.id.changeuser);

        // Runs only after every field and view it reads has been assigned above.
        updateViews();
        // Each button gets a ReserveClickListener holding this fragment and a distinct integer
        // code from 0 to 4.
        reserveButton.setOnClickListener(new ReserveClickListener(this, 0));

        // Hides the button for users who cannot reserve, because updateViews only ever shows it
        // for users who can.
        if (user.canReserve == false) {
            reserveButton.setVisibility(View.GONE);
        }

        returnButton.setOnClickListener(new ReserveClickListener(this, 1));

        exercisesButton = viewRoot.findViewById(R.id.exercisesButton);

        if (aClass.exercises == false) {
            exercisesButton.setVisibility(View.GONE);
        } else {
            exercisesButton.setOnClickListener(new ReserveClickListener(this, 2));
        }

        zoomButton = viewRoot.findViewById(R.id.zoomButton);

        // aClass.zoom must be non-null. The button gets a listener only when zoom is active.
        if (aClass.zoom.active == false) {
            zoomButton.setVisibility(View.GONE);
        } else {
            zoomButton.setOnClickListener(new ReserveClickListener(this, 3));
        }

        // Hidden seat numbers also remove the free-seat count, its bar and its label.
        if(aClass.hideSeats == true) {
            freeSeatsNoView.setVisibility(View.GONE);
            seatsProgressBar.setVisibility(View.GONE);
            TextView freeSeatsLabel = viewRoot.findViewById(R.id.freeSeats);
            freeSeatsLabel.setVisibility(View.GONE);
        }

        // Classes without a wait list drop the wait-list count, bar and label.
        if(aClass.waitlist == 0) {
            waitListNoView.setVisibility(View.GONE);
            waitListProgressBar.setVisibility(View.GONE);
            TextView waitListLabel = viewRoot.findViewById(R.id.waitList);
            waitListLabel.setVisibility(View.GONE);
        }

        // The change-user button is wired only for users allowed to reserve for others.
        if (user.canReserveUser == false) {
            changeuserButton.setVisibility(View.GONE);
        } else {
            changeuserButton.setOnClickListener(new ReserveClickListener(this, 4));
        }

        //Admob
        if (settings.ads == 1) {
            adViewReserve = viewRoot.findViewById(R.id.adViewReserve);
            AdRequest.Builder adb = new AdRequest.Builder();
            adViewReserve.loadAd(adb.build());
        } else {
            adViewReserve = viewRoot.findViewById(R.id.adViewReserve);
            adViewReserve.setVisibility(View.GONE);
        }

        return viewRoot;

    }

    /**
     * Runs after onCreateView, so nothing called from onCreateView may use viewModel or binding.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to the activity, so it is shared with other fragments of the
        // same activity. onReservationResponse writes the new credits into its current User.
        viewModel = (CalendarViewModel) new ViewModelProvider(requireActivity()).get(CalendarViewModel.class);
        binding = Navigation.findNavController(view);
    }
}
