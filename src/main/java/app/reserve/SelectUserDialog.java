/*
 * Runs a dialog in which the logged-in user picks a member and then reserves a class place for
 * them or withdraws an existing reservation. onCreateDialog builds the view and asks the server
 * for the member list with the logged user's token, and handleUsersResponse fills the shared users
 * list behind the autocomplete adapter. showReservationResult draws the chosen member's state and
 * sets withdrawing, which submitReservation reads to choose between accept and withdrawal before
 * sendReserveRequest posts the form. handleReserveResponse applies the answer to classInfo,
 * reservation and selectedUser, flips withdrawing, redraws the details area and passes seat counts
 * to a ReserveFragment owner. loggedUser must be set before the dialog is created, and classInfo
 * and selectedUser before a submit.
 */
package app.reserve;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.adapters.UserListAdapter;
import androidx.appcompat.app.AlertDialog;
import gr.zallatro.rtpulse.ui.calendar.ReserveFragment;
import gr.zallatro.trainingpro.R;
import dialogs.LoadingDialog;
import listeners.ItemClickListener;
import app.api.model.Booking;
import app.api.model.ClassSchedule;
import app.api.model.User;
import app.request.RemoteRequestTask;
import streams.StreamUtils;
import widgets.LoadingImageView;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public final class SelectUserDialog extends DialogFragment
{
   /**
    * Null when the system recreates the dialog; onCreate relies on that to close it, and
    * handleReserveResponse pushes updated seat counts to it only when it is a ReserveFragment.
    */
   public final Fragment owner;

   /**
    * Set from the server's answer and decides whether returnCreditBox is shown after a
    * reservation.
    */
   public boolean cancelCredit;
   /**
    * True while the selected member holds a reservation for this class, so the next submit sends a
    * withdrawal instead of an accept.
    */
   public boolean withdrawing;
   /**
    * Last view put into detailsLayout; showReservationResult puts it back when given a null
    * result.
    */
   public View detailsView;
   public AutoCompleteTextView userInput;
   public ImageButton clearButton;
   public LinearLayout detailsLayout;
   public UserListAdapter userAdapter;
   public ClassSchedule classInfo;
   public Booking reservation;
   public User loggedUser;
   public User selectedUser;
   public LoadingDialog loadingDialog;
   public ArrayList<User> users;
   /**
    * Replaced each time the details layout is inflated, and its checked state is sent as
    * returnCredit with every request.
    */
   public CheckBox returnCreditBox;
   public String action;

   public SelectUserDialog(Fragment owner) {
      this.owner = owner;
   }

   /** Used when the system recreates the dialog, for instance after a rotation. */
   public SelectUserDialog() {
      this(null);
   }

   // A recreated dialog has no owner, member or class, so it closes instead of showing.
   @Override public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (owner == null) {
         setShowsDialog(false);
         dismiss();
      }
   }

   public final void showLoading() {
      // Create a layout for positioning the image in the center
      RelativeLayout layout = new RelativeLayout( getContext());
      layout.setLayoutParams(new RelativeLayout.LayoutParams(
              RelativeLayout.LayoutParams.MATCH_PARENT,
              RelativeLayout.LayoutParams.MATCH_PARENT));

      // Create an ImageView for the image
      LoadingImageView imageView = new LoadingImageView( getContext() );

      // Set the layout parameters for the image in the RelativeLayout
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(100, 100); // Adjust the width and height as needed
      // 100 by 100 is in pixels, so the spinner's on-screen size changes with screen density.
      params.addRule(RelativeLayout.CENTER_IN_PARENT);
      imageView.setLayoutParams(params);

      try {
         // If the raw resource cannot be read, the image view is left without bytes and the
         // exception is dropped.
         imageView.setBytes(StreamUtils.readAll(getResources().openRawResource(R.drawable.loading)));
      } catch (IOException ignored) {}

      // start the loading animation on its own thread, unless it is already running
      imageView.animating = true;
      if (imageView.decoder != null && imageView.animationThread == null) {
         imageView.animationThread = new Thread(imageView);
         imageView.animationThread.start();
      }
      // Add the ImageView to the layout (RelativeLayout)
      layout.addView(imageView);

      // Set padding values as needed (30 pixels on all sides)
      layout.setPadding(30, 30, 30, 30);

      // The spinner takes the place of whatever details were shown until a response handler
      // redraws the area.
      detailsLayout.removeAllViews();
      detailsLayout.addView(layout);
   }

   public final void submitReservation() {
      /* If withdrawing is true then the user is trying to cancel a reservation so the action is withdrawal otherwise
      * the reservation must be accepted */
      if(withdrawing) action = "withdrawal";
      else action = "accept";

      // check the connection before sending the request
      if(loadingDialog.isOffline()) Toast.makeText(getContext(), getResources().getString(R.string.no_internet_access), Toast.LENGTH_LONG).show();
      else {
         // When offline, nothing is sent and the current details stay on screen, so the user can
         // try again.
         showLoading();
         try {
            sendReserveRequest();
         } catch (IOException ex) {
            // Also catches the UnsupportedEncodingException that URL encoding in
            // sendReserveRequest can throw, since it is an IOException.
            loadingDialog.showError(ex.getMessage());
         }
      }
   }

   public final void sendReserveRequest() throws UnsupportedEncodingException {
      // Calendar.MONTH is zero-based, hence the +1; %02d pads single digits, so day 5 becomes "05"
      // and 9:07 becomes "09:07".
      Calendar currentTime = Calendar.getInstance(TimeZone.getTimeZone("Europe/Athens"));
      String currentDate = String.format("%02d/%02d/%d", currentTime.get(Calendar.DAY_OF_MONTH),
              currentTime.get(Calendar.MONTH) + 1, currentTime.get(Calendar.YEAR));
      String currentTimeStr = String.format("%02d:%02d", currentTime.get(Calendar.HOUR_OF_DAY),
              currentTime.get(Calendar.MINUTE));

      String url = getResources().getString(R.string.domain) + "/mobile/getreserve";
      String verifyStr = "token=" + loggedUser.token;

      StringBuilder params = new StringBuilder();
      params.append("memberId=").append(selectedUser.id);
      params.append("&classId=").append(classInfo.id);
      // Only the class name and trainer are URL-encoded; the other values are appended as they
      // are.
      params.append("&className=").append(URLEncoder.encode(classInfo.name, "UTF-8"));
      params.append("&classTrainer=").append(URLEncoder.encode(classInfo.trainer, "UTF-8"));
      params.append("&classDate=").append(classInfo.date);
      params.append("&currentDate=").append(currentDate);
      params.append("&currentTime=").append(currentTimeStr);
      // The server gets one more than classInfo.day.
      params.append("&classDay=").append(classInfo.day + 1);
      params.append("&classTime=").append(classInfo.time);
      params.append("&classDuration=").append(classInfo.duration);
      params.append("&option=").append(action);
      params.append("&seats=").append(classInfo.seats);
      params.append("&seat=").append(classInfo.seat);
      params.append("&returnCredit=").append(returnCreditBox.isChecked());
      params.append("&cl=").append(classInfo.classId);
      params.append("&loggedId=").append(loggedUser.id);

      String reqStr = verifyStr + "&" + params;
      // resId comes from the reservation id stored by an earlier response, so a withdrawal needs
      // one of those handlers to have run first.
      if(withdrawing) reqStr += "&resId=" + reservation.id;

      RemoteRequestTask reserveRequest = new RemoteRequestTask(requireContext(), url, reqStr);
      reserveRequest.callback = new JsonResponseListener(this, 2);
      reserveRequest.execute(null);
   }

   public final void handleReserveResponse(JSONObject data) throws JSONException {
      // With null data, the details area stays empty and the owner is not updated.
      detailsLayout.removeAllViews();
      if(data != null) {
         if (data.has("result") && !data.isNull("result") && data.getString("result").equals("success")) {
            // update reservation info
            JSONObject reservation = data.getJSONObject("reservation");
            // The local reservation object shadows the field, so the field has to be reached
            // through this.
            this.reservation.id = reservation.getInt("id");
            classInfo.seat = reservation.getInt("seat");
            selectedUser.credits = reservation.getInt("credits");
            this.cancelCredit = reservation.getBoolean("cancelcredit");

            /* Extract the new reservations and waiting list numbers and show the result to the user and change the text
            of the button */

            if (data.has("schedule") && !data.isNull("schedule")) {
               JSONObject schedule = data.getJSONObject("schedule");
               if (schedule.has("reservations") && !schedule.isNull("reservations")) {
                  classInfo.reservations = schedule.getInt("reservations");
                  // Overbooking moves into the waitlist: with 20 seats, 23 reservations and a
                  // waitlist of 5, availableSeats is -3, so waitlistSpots becomes 2 and
                  // availableSeats 0.
                  int availableSeats = classInfo.seats - classInfo.reservations;
                  int waitlistSpots = classInfo.waitlist;

                  if (availableSeats < 0) {
                     waitlistSpots -= Math.abs(availableSeats);
                     availableSeats = 0;
                  }

                  classInfo.availableSeats = availableSeats;
                  classInfo.waitlistSpots = waitlistSpots;
               }
            }

            // After a successful accept the next press withdraws, and after a withdrawal it
            // reserves again, so the branch below tests the new state: false means a cancellation
            // just succeeded.
            withdrawing = !withdrawing;

            // change the reservation details in the popup
            View details = requireActivity().getLayoutInflater().inflate(R.layout.select_user_details, null, false);
            detailsView = details;
            TextView creditText = details.findViewById(R.id.select_user_credits);
            TextView resultValue = details.findViewById(R.id.reserveResult);
            returnCreditBox = details.findViewById(R.id.retCredit);
            resultValue.setVisibility(View.VISIBLE);

            Button schedBtn = details.findViewById(R.id.select_user_button_res);

            if (!withdrawing) {
               creditText.setText(String.format("%s: %d", requireContext().getResources().getString(R.string.credits), selectedUser.credits));
               resultValue.setText(requireContext().getResources().getString(R.string.reserve_cancel_success));
               schedBtn.setText(requireContext().getResources().getString(R.string.reserve));
               returnCreditBox.setVisibility(View.GONE);
            } else {
               creditText.setText(
                       String.format("%s:%d", requireContext().getResources().getString(R.string.credits),
                               selectedUser.credits));
               resultValue.setText(requireContext().getResources().getString(R.string.reserve_success));

               // The return-credit box is offered only when the server reports that this
               // reservation allows a credit back.
               if(cancelCredit) returnCreditBox.setVisibility(View.VISIBLE);
               else returnCreditBox.setVisibility(View.GONE);

               schedBtn.setText(requireContext().getResources().getString(R.string.cancel_button));
            }

            schedBtn.setOnClickListener(new ResultsClickListener(this, 3));

            // This clears the spinner put there by showLoading before the new details go in.
            detailsLayout.removeAllViews();
            detailsLayout.addView(details);
         }
         else {
            String message;

            // A missing or null message falls back to a generic error string.
            if (data.has("message") && !data.isNull("message"))
               message = data.getString("message");
            else message = getString(R.string.unknown_error_not);

            TextView output = new TextView(getContext());
            output.setText(message);
            output.setPadding(50,5,50,5);

            detailsLayout.removeAllViews();
            detailsLayout.addView(output);
         }

         // update class info
         if(owner instanceof ReserveFragment) {
            ((ReserveFragment) owner).aClass = classInfo;
            ((ReserveFragment) owner).freeSeats = classInfo.availableSeats;
            ((ReserveFragment) owner).waitListCount = classInfo.waitlistSpots;
            ((ReserveFragment) owner).updateViews();
         }
      }
   }

   public final void handleUsersResponse(JSONObject data) throws JSONException {
      // The list is emptied first, so a failed or null response leaves no stale suggestions, and
      // the adapter is told of the change in every case.
      users.clear();
      if(data != null) {
         if (data.has("result") && !data.isNull("result") && data.getString("result").equals("success")) {
            // get the users in json object
            JSONObject usersObject;
            if(data.has("users") && !data.isNull("users"))
               usersObject = data.getJSONObject("users");
            else usersObject = null;

            // iterate each one and add to arraylist
            if(usersObject != null) {
               // Each key under users holds one member object, and one User is added per key.
               Iterator<String> keys = usersObject.keys();
               while (keys.hasNext()) {
                  String key = keys.next();
                  User user = User.fromJson(usersObject.getJSONObject(key));
                  users.add(user);
               }
            }
         }
         else {
            if (data.has("message") && !data.isNull("message"))
               loadingDialog.showError(data.getString("message"));
            else loadingDialog.showError(getString(R.string.unknown_error_not));
         }
      }

      userAdapter.notifyDataSetChanged();
   }

   public final void showReservationResult(JSONObject result) throws JSONException {
      if(result != null) {
         String resString;

         if(result.has("result") && !result.isNull("result"))
            resString = result.getString("result");
         else resString = null;

         // A failed result must carry a message, since getString throws JSONException when the key
         // is absent.
         if (resString != null && resString.equals("failed")) {
            String message = result.getString("message");
            TextView errorTV = new TextView(getContext());
            errorTV.setText(message);
            errorTV.setPadding(50,5,50,5);
            detailsView = errorTV;
         } else {
            // A type of reserve means the member has no booking yet; any other type is read as an
            // existing reservation whose details follow.
            String type = result.getString("type");

            View details = requireActivity().getLayoutInflater().inflate(R.layout.select_user_details, null, false);
            detailsView = details;

            TextView creditText = details.findViewById(R.id.select_user_credits);
            TextView resultValue = details.findViewById(R.id.reserveResult);
            returnCreditBox = details.findViewById(R.id.retCredit);
            returnCreditBox.setVisibility(View.GONE);
            resultValue.setVisibility(View.GONE);

            Button schedBtn = details.findViewById(R.id.select_user_button_res);

            if(type.equals("reserve")) {
               withdrawing = false;
               selectedUser.credits = result.getInt("credits");
               schedBtn.setText(requireContext().getResources().getString(R.string.reserve));
            } else {
               withdrawing = true;

               JSONObject reservation = result.getJSONObject("reservation");
               this.reservation.id = reservation.getInt("id");
               this.reservation.seat = reservation.getInt("seat");
               classInfo.seat = this.reservation.seat;
               selectedUser.credits = reservation.getInt("credits");

               // cancel_credit comes as 1 or 0 here, and the box also needs the logged user's
               // canReturnCredit flag.
               cancelCredit = reservation.getInt("cancel_credit") == 1;
               if(cancelCredit && loggedUser.canReturnCredit)
                  returnCreditBox.setVisibility(View.VISIBLE);
               schedBtn.setText(requireContext().getResources().getString(R.string.cancel_button));
            }

            // Both branches share this credit line, built with the loading dialog's formatCredits.
            creditText.setText(requireContext().getResources().getString(R.string.credits) + ": " +
                    loadingDialog.formatCredits(selectedUser.credits));
            schedBtn.setOnClickListener(new ResultsClickListener(this, 2));
         }
      }
      // With null result, the previous detailsView, if any, is put back. removeAllViews must come first,
      // since a view can have only one parent.
      View output = detailsView;
      detailsLayout.removeAllViews();
      if (output != null) detailsLayout.addView(output);
   }

   @Override public final Dialog onCreateDialog(Bundle savedInstanceState) {
      // init params
      users = new ArrayList<>();
      selectedUser = null;
      withdrawing = false;
      action = "accept";
      reservation = new Booking();
      cancelCredit = false;

      loadingDialog = new LoadingDialog(getContext(), false);

      AlertDialog.Builder adb = new AlertDialog.Builder(requireActivity());
      View createText = this.requireActivity().getLayoutInflater().inflate(R.layout.popupselectuser, null);

      userInput = createText.findViewById(R.id.selectuser);
      clearButton = createText.findViewById(R.id.clearuserchoose);
      detailsLayout = createText.findViewById(R.id.linearuserdets);

      // config AutoCompleteTextView and its adapter
      userAdapter = new UserListAdapter(requireContext(), users);
      // Suggestions appear only once three characters have been typed.
      userInput.setThreshold(3);
      userInput.setAdapter(userAdapter);
      userInput.addTextChangedListener(new com.hbb20.c_2(this, 7));
      userInput.setOnItemClickListener(new ItemClickListener(this, 2));

      // config clear button
      clearButton.setOnClickListener(new ResultsClickListener(this, 0));
      // Starts hidden; only the listeners can show it.
      clearButton.setVisibility(View.GONE);

      TextView cancel = createText.findViewById(R.id.closechoosepop);
      cancel.setOnClickListener(new ResultsClickListener(this, 1));

      // send request for fetching the users
      String url = getResources().getString(R.string.domain) + "/mobile/getusers";
      // loggedUser must already be set here, or this throws NullPointerException before the dialog
      // is built.
      String params = "token=" + loggedUser.token;

      RemoteRequestTask usersRequest = new RemoteRequestTask(requireContext(), url, params);
      usersRequest.callback = new JsonResponseListener(this, 1);
      // The member list is requested before the dialog exists, so its response can come after the
      // dialog is shown.
      usersRequest.execute(null);

      adb.setView(createText);
      return adb.create();
   }
}
