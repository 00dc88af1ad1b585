/*
 * Shows the reservations of one scheduled class in a two-tab pager and sends withdrawals for
 * attendees. onCreateView checks the layout, reads user, class and settings from the arguments,
 * wires the pager to its tab strip and fills the class details; onViewCreated then stores the
 * navigation controller. requestWithdrawal posts a withdrawal with the current Athens date and
 * time and a ReservationCallback attached. handleWithdrawResult applies the answer to the visible
 * tab: on success it drops the selected row and reloads that tab, otherwise it shows the server
 * message. ReservationCallback also serves as the tab configuration for the mediator.
 */
package gr.zallatro.rtpulse.ui.calendar.reservationlist;

import android.os.Bundle;
import androidx.navigation.Navigation;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import androidx.navigation.NavController;

import app.request.RemoteRequestTask;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;


import reservations.ReservationCallback;
import reservations.ReservationListAdapter;
import reservations.ReservationPagerAdapter;

import dialogs.LoadingDialog;

import gr.zallatro.trainingpro.R;

import java.io.IOException;
import java.util.Calendar;
import java.util.TimeZone;

import com.google.android.material.tabs.TabLayoutMediator;

import org.json.JSONException;
import org.json.JSONObject;

import app.adapters.ReservationAdapter;
import app.adapters.AttendanceListAdapter;

import app.api.model.ClassSchedule;
import app.api.model.AppSettings;
import app.api.model.User;
import app.api.model.Attendee;

import util.StringUtils;

import app.util2.ViewFinder;

public class CourseReservationsFragment extends Fragment
{
    public ViewPager2 pager;
    public User user;
    public AppSettings settings;
    public ClassSchedule classInfo;
    /**
     * List pages for tab 0 and for the other tab; handleWithdrawResult edits their items and
     * adapters, so both must be set before a withdrawal result is handled.
     */
    public ReservationListAdapter firstTabList, secondTabList;
    public LoadingDialog loadingDialog;
    public NavController binding;

    /**
     * Needs user from onCreateView. Date and time come from the Europe/Athens zone, not the device
     * zone, so the server gets that wall-clock time whatever the phone's setting.
     */
    public final void requestWithdrawal(Attendee attendee, boolean returnCredit) {

        String address = getResources().getString(R.string.domain) + "/mobile/getreserve";
        TimeZone timezone = TimeZone.getTimeZone("Europe/Athens");
        Calendar calendar = Calendar.getInstance(timezone);

        // Calendar.MONTH counts from 0, hence the +1: day 5 of month index 2 formats as 05/03
        // followed by the year.
        String currentDate = String.format("%02d/%02d/%d",
                calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.MONTH)+1,
                calendar.get(Calendar.YEAR));

        // Twenty-four-hour clock, zero padded: hour 9, minute 7 becomes 09:07.
        String currentTime = String.format("%02d:%02d",
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE));

        StringBuilder sb = new StringBuilder("token=");
        sb.append(user.token);
        sb.append("&userId=");
        sb.append(attendee.userId);
        sb.append("&resId=");
        sb.append(attendee.id);
        sb.append("&returnCredit=");
        // StringBuilder.append(boolean) writes true or false.
        sb.append(returnCredit);
        sb.append("&currentDate=");
        // The parts passed here carry the time and option=withdrawal; loggedId then takes the
        // logged-in user's id, while userId above is the attendee's.
        StringUtils.appendParts(sb, currentDate, "&currentTime=", currentTime, "&option=withdrawal&loggedId=");
        sb.append(user.id);

        String params = sb.toString();

        RemoteRequestTask request = new RemoteRequestTask(requireContext(), address, params);
        request.callback = new ReservationCallback(this);
        request.execute(null);
    }

    /**
     * The tab is read when the result is handled, so the tab visible at that moment is the one
     * edited. Success needs result present, non-null and exactly success; otherwise a non-null
     * message is shown, and a response with neither changes nothing.
     */
    public final void handleWithdrawResult(JSONObject response)  throws JSONException {
        
        int pageIndex = pager.getCurrentItem();

        if(response.has("result") && !response.isNull("result") && response.getString("result").equals("success")) {

            if(pageIndex == 0) {
                // Removes the row the attendance adapter marks as selected, reloads the tab and
                // refreshes the adapter; an IOException from the reload is rethrown unchecked and
                // escapes this handler.
                firstTabList.items.remove(((AttendanceListAdapter) firstTabList.adapter).selectedIndex);
                try {
                    firstTabList.loadFirstTab(1);
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
                ((AttendanceListAdapter) firstTabList.adapter).notifyDataSetChanged();

            }else{

                // Any page index other than 0 counts as the second tab, whose ReservationAdapter
                // tracks selectedPosition.
                secondTabList.items.remove(((ReservationAdapter)secondTabList.adapter).selectedPosition);
                try {
                    secondTabList.loadSecondTab(1);
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
                ((ReservationAdapter)secondTabList.adapter).notifyDataSetChanged();
            }
        }else if(response.has("message") && !response.isNull("message")) {
            String message = response.getString("message");
            loadingDialog.showMessage(message);
        }

    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_course_reservations, container, false);
        // The root must be a RelativeLayout or this cast throws ClassCastException.
        RelativeLayout topLayout = (RelativeLayout) root;

        // The layout is unusable unless every one of these views is present
        int[] requiredIds = {
                R.id.class_date,
                R.id.class_date_label,
                R.id.class_duration,
                R.id.class_duration_label,
                R.id.class_name,
                R.id.class_name_label,
                R.id.class_time,
                R.id.class_time_label,
                R.id.class_trainer,
                R.id.class_trainer_label,
                R.id.reservationspager,
                R.id.view_reservations_ads,
                R.id.view_reservations_mainlayout,
                R.id.view_reservations_toplayout,
                R.id.viewreservationstab
        };
        // The first id not found in root's tree throws with its resource name, failing at
        // inflation instead of on a later lookup.
        for (int id : requiredIds) {
            if (ViewFinder.findViewByIdRecursive(id, root) == null) {
                String resourceName = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }

        loadingDialog = new LoadingDialog(requireContext(), false);
        // Arguments must hold user, class and settings; all three are read without null checks,
        // settings.ads just below.
        user = getArguments().getParcelable("user");
        classInfo = getArguments().getParcelable("class");
        settings = getArguments().getParcelable("settings");

        ReservationPagerAdapter pagerAdapter = new ReservationPagerAdapter(this, this, 0);

        TabLayout tabLayout = topLayout.findViewById(R.id.viewreservationstab);
        pager = topLayout.findViewById(R.id.reservationspager);
        // The adapter is set before the mediator is attached because TabLayoutMediator.attach
        // throws if the pager has no adapter.
        pager.setAdapter(pagerAdapter);

        (new TabLayoutMediator(tabLayout, pager, new ReservationCallback(this))).attach();

        TextView classNameTextView = topLayout.findViewById(R.id.class_name);
        classNameTextView.setText(classInfo.name);

        TextView classDateTextView = topLayout.findViewById(R.id.class_date);
        classDateTextView.setText(classInfo.date);

        TextView classTimeTextView = topLayout.findViewById(R.id.class_time);
        classTimeTextView.setText(classInfo.time);

        TextView classDurationTextView = topLayout.findViewById(R.id.class_duration);
        classDurationTextView.setText(classInfo.duration);

        TextView classTrainerTextView = topLayout.findViewById(R.id.class_trainer);
        classTrainerTextView.setText(classInfo.trainer);

        AdView adView = topLayout.findViewById(R.id.view_reservations_ads);
        // Ads load only when ads equals 1; any other value hides the ad view.
        if(settings.ads == 1){
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }else{
            adView.setVisibility(View.GONE);
        }

        return root;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Navigation.findNavController throws IllegalStateException if the view is not inside a
        // navigation host; the controller is kept in binding.
        binding = Navigation.findNavController(view);
    }
}
