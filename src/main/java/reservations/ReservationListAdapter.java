/*
 * Shows one tab of a class's reservation pager, with the "tab" argument (0 or 1) choosing both the
 * list adapter and which reservations the tab keeps. On view creation it requests the class's
 * reservations, and onResponse refills items and notifies the adapter. The adapters receive this
 * fragment as their ConfirmListener. onConfirm reads the adapter's selected row and confirm dialog
 * and asks the parent fragment to withdraw that attendee.
 */
package reservations;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import app.adapters.AttendanceListAdapter;
import app.adapters.ReservationAdapter;
import app.api.model.Attendee;
import app.callback.EventCallback;
import app.request.RemoteRequestTask;
import app.reserve.ConfirmListener;
import app.reserve.OptionsDialogFragment;
import gr.zallatro.rtpulse.ui.calendar.reservationlist.CourseReservationsFragment;
import gr.zallatro.trainingpro.R;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One tab of CourseReservationsFragment: tab 0 lists the class's seated attendees, tab 1 its wait
 * list (seats past the capacity). Confirming a cancel dialog withdraws the selected row.
 */
public final class ReservationListAdapter extends Fragment implements ConfirmListener, EventCallback {
    /**
     * onResponse refills this list in place and never replaces it, then notifies the adapter built
     * over it.
     */
    public final ArrayList items = new ArrayList();
    public ArrayAdapter adapter;
    public CourseReservationsFragment host;
    public int tab;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent must be a CourseReservationsFragment, or the cast throws. Its user, settings,
        // binding and classInfo feed the adapter and the request.
        host = (CourseReservationsFragment) getParentFragment();
        tab = requireArguments().getInt("tab");
        ListView list = new ListView(requireContext());
        adapter = tab == 0
                ? new AttendanceListAdapter(requireActivity(), items, this, host.user, host.settings, host.binding)
                : new ReservationAdapter(requireContext(), items, this, host.user, host.settings, host.binding, host.classInfo);
        list.setAdapter(adapter);
        try {
            // Both load methods ignore the page and send the same request, so a tab's content
            // depends only on the filter in onResponse.
            if (tab == 0) loadFirstTab(0); else loadSecondTab(0);
        } catch (IOException e) {
            host.loadingDialog.showMessage(e.getMessage());
        }
        return list;
    }

    public void loadFirstTab(int page) throws IOException {
        load();
    }

    public void loadSecondTab(int page) throws IOException {
        load();
    }

    /** Both tabs read the class's reservations for its date; onResponse keeps this tab's part. */
    private void load() {
        String url = getResources().getString(R.string.domain) + "/mobile/schedule/reservations";
        // The schedule id and date together pick one occurrence of the class.
        String params = "token=" + host.user.token + "&scheduleId=" + host.classInfo.id + "&date=" + host.classInfo.date;
        RemoteRequestTask task = new RemoteRequestTask(requireContext(), url, params);
        task.callback = this;
        task.execute(null);
    }

    @Override
    public void onResponse(JSONObject json) {
        // A null reply is dropped, and so is one arriving after the fragment was removed, when its
        // resources and host would no longer be usable.
        if (json == null || !isAdded()) return;
        try {
            if ("success".equals(json.optString("result"))) {
                JSONArray list = json.getJSONArray("reservations");
                // The list is cleared only on a successful reply, so a failed request keeps the
                // rows already shown.
                items.clear();
                for (int i = 0; i < list.length(); i++) {
                    Attendee attendee = Attendee.fromJson(list.getJSONObject(i));
                    // Example with 10 seats: seat 10 gives true, which matches tab 0, so the row
                    // goes to the attendees; seat 11 gives false, which matches tab 1, so it goes
                    // to the wait list.
                    if ((attendee.seat <= host.classInfo.seats) == (tab == 0)) items.add(attendee);
                }
                adapter.notifyDataSetChanged();
            } else if (json.has("message")) {
                // A failed reply without a "message" key shows nothing.
                host.loadingDialog.showMessage(json.getString("message"));
            }
        } catch (JSONException e) {
            host.loadingDialog.showMessage(e.getMessage());
        }
    }

    @Override
    public void onConfirm() {
        OptionsDialogFragment dialog = tab == 0 ? ((AttendanceListAdapter) adapter).confirmDialog : ((ReservationAdapter) adapter).seatDetails;
        // The two adapters keep their selection and dialog under different names, so both are
        // picked by tab. The index refers to items, which the adapter shows in the same order.
        int index = tab == 0 ? ((AttendanceListAdapter) adapter).selectedIndex : ((ReservationAdapter) adapter).selectedPosition;
        // The first entry of the dialog's checked items goes along with the attendee.
        host.requestWithdrawal((Attendee) items.get(index), dialog.checkedItems[0]);
    }
}
