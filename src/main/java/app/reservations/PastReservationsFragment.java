/*
 * Shows the user's past reservations in a list, with a credits line and an optional banner ad.
 * onCreateView reads the user and the settings from the arguments and wires up the views, the
 * adapter and the reservations list. onViewCreated attaches two activity-scoped LiveData
 * observers. Each onResume calls loadReservations, which shows the loading overlay and sends a
 * token-and-type=past request, and handleResponse rebuilds the list.
 */
package app.reservations;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import androidx.lifecycle.ViewModelProvider;

import dialogs.LoadingDialog;

import callbacks.RequestCallback;

import gr.zallatro.trainingpro.R;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.adapters.MyReservationsAdapter;
import app.api.model.AppSettings;
import app.api.model.Booking;
import app.api.model.User;
import app.click.CalendarViewModel;
import app.request.RemoteRequestTask;

public class PastReservationsFragment extends Fragment {
	public TextView creditsView;
	/**
	 * Starts as the user from the arguments and is replaced by the observer when a new User
	 * arrives; loadReservations reads its token.
	 */
	public User user;
	public TextView emptyView;
	public RecyclerView recyclerView;
	/**
	 * The same list object is given to the adapter; handleResponse clears and refills it in place,
	 * then notifies the adapter.
	 */
	public ArrayList reservations;
	public MyReservationsAdapter adapter;
	public LoadingDialog messenger;
	public RelativeLayout loadingLayout;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View fragmentView = inflater.inflate(R.layout.my_past_reservations_tab_layout, container, false);
		Bundle args = getArguments();
		Context context = this.requireContext();
		messenger = new LoadingDialog(context, false);

		// getArguments must be non-null and hold user and settings; a missing settings parcel
		// fails at the ads check below.
		user = (User) args.getParcelable("user");
		AppSettings appSettings = args.getParcelable("settings");

		creditsView = (TextView) fragmentView.findViewById(R.id.creditsPastRes);

		reservations = new ArrayList();
		emptyView = (TextView) fragmentView.findViewById(R.id.myPastReservationsNoReservations);
		recyclerView = (RecyclerView) fragmentView.findViewById(R.id.myPastReservationsRecyclerView);
		this.requireContext();
		LinearLayoutManager layoutManager = new LinearLayoutManager(this.requireContext());
		recyclerView.setLayoutManager(layoutManager);
		Context context1 = this.requireContext();
		// Passes true where the upcoming-reservations tab passes false.
		adapter = new MyReservationsAdapter(context1, this, user, reservations, messenger, true);

		recyclerView.setAdapter(adapter);
		loadingLayout = (RelativeLayout) fragmentView.findViewById(R.id.my_past_reservations_loading_layout);


		// Hide the no-reservations label until the reservations are loaded
		emptyView.setVisibility(View.GONE);

		final AdView myAdView = (AdView) fragmentView.findViewById(R.id.adViewPastReservations);
		// Only ads == 1 requests an ad; 0 or any other value hides the banner.
		if (appSettings.ads == 1) {
			final AdRequest adRequest = new AdRequest.Builder().build();
			myAdView.loadAd(adRequest);
		} else {
			myAdView.setVisibility(View.GONE);
		}

		return fragmentView;
	}

	/**
	 * Reloads on every resume, so returning to the tab refetches the list.
	 */
	@Override
	public void onResume() {
		super.onResume();
		try {
			// Keeps the IOException handler valid; the call declares no checked exception
			if (false) {
				throw (IOException) null;
			}
			this.loadReservations();
		} catch (IOException e) {
			messenger.showMessage(e.getMessage());
		}
	}

	public void loadReservations() {
		String url = this.getResources().getString(R.string.domain) + "/mobile/reservations/users/index";
		// type=past is what separates this request from the upcoming tab's.
		String params = "token=" + user.token + "&type=past";
		emptyView.setVisibility(View.GONE);
		// The overlay is shown before the request; handleResponse hides it again.
		loadingLayout.setVisibility(View.VISIBLE);
		RemoteRequestTask task = new RemoteRequestTask(this.requireContext(), url, params);
		task.callback = new RequestCallback(this, 15);
		task.execute(null);
	}

	/**
	 * Success needs a non-null result equal to success; anything else shows the message field if
	 * present, and a null json only hides the overlay.
	 */
	public void handleResponse(JSONObject json) throws JSONException {
		if (json != null) {
			if (json.has("result") && !json.isNull("result")) {
				String result = json.getString("result");
				if (result.equals("success")) {
					JSONArray reservationsJson = json.getJSONArray("reservations");
					// Clearing first means a repeated load replaces earlier bookings instead of
					// appending to them.
					reservations.clear();
					emptyView.setVisibility(View.GONE);

					if (reservationsJson != null) {
						for (int i = 0; i < reservationsJson.length(); ++i) {
							JSONObject reservation = reservationsJson.getJSONObject(i);
							Booking booking = Booking.fromJson(reservation);
							reservations.add(booking);
						}
					}

					adapter.notifyDataSetChanged();
					// For example, an empty reservations array shows the empty label and hides the
					// list.
					if (!reservations.isEmpty()) {
						emptyView.setVisibility(View.GONE);
						recyclerView.setVisibility(View.VISIBLE);
					} else {
						emptyView.setVisibility(View.VISIBLE);
						recyclerView.setVisibility(View.GONE);
					}

					loadingLayout.setVisibility(View.GONE);
					return;
				}
			}

			if (json.has("message") && !json.isNull("message")) {
				String message = json.getString("message");
				messenger.showMessage(message);
			}
		}

		loadingLayout.setVisibility(View.GONE);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Activity-scoped, so the tabs share one instance.
		CalendarViewModel calendarVM = (CalendarViewModel) (new ViewModelProvider(this.requireActivity())).get(CalendarViewModel.class);
		// With field 0 the observer treats each value as a User update, bound to the view
		// lifecycle.
		calendarVM.events.observe(this.getViewLifecycleOwner(), new PastReservationsObserver(this, 0));

		ReservationsViewModel creditL = (ReservationsViewModel) (new ViewModelProvider(this.requireActivity())).get(ReservationsViewModel.class);
		// With field 1 the observer takes its Boolean branch, where true calls loadReservations.
		creditL.credits.observe(this.getViewLifecycleOwner(), new PastReservationsObserver(this, 1));
	}
}
