/*
 * Submits a purchased packet as a new subscription as soon as the view is created, then reports
 * the outcome. onCreateView checks the layout, shows the loading overlay, reads settings, user,
 * packet and payment from the arguments and calls submitSubscription. submitSubscription posts
 * these values to the server with a ResponseHandler as the callback. handleResponse hides the
 * overlay and, on success, copies the returned credit count into the user and passes the user to
 * MainActivity. On any other reply it shows either the server's message or a generic one.
 */
package gr.zallatro.rtpulse.ui.subscriptions;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import handlers.ResponseHandler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.click.ClickDispatcher;
import app.api.model.AppSettings;
import app.api.model.CardOption;
import app.api.model.ClassPackage;
import app.api.model.User;
import app.request.RemoteRequestTask;

import dialogs.LoadingDialog;

import gr.zallatro.rtpulse.MainActivity;
import gr.zallatro.trainingpro.R;

import java.io.IOException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class SuccessPaymentFragment extends Fragment {

	public CardOption payment ;
	public ClassPackage packet ;
	public User user ;
	public AppSettings settings ;

	public LoadingDialog messageDialog ;

	/**
	 * Stays null until onViewCreated runs.
	 */
	public NavController navController;

	public RelativeLayout loadingLayout ;

	/**
	 * A missing "result" key takes the unknown-error branch.
	 */
	public final void handleResponse(JSONObject result) throws JSONException {
		loadingLayout.setVisibility(View.GONE);

		String message = "" ;

		String result_type = result.optString("result");

		if(result.has("result") && result_type.equals("success")){
			// A success reply must contain a user object with an integer "credits" field, or
			// JSONException reaches the caller.
			JSONObject jsonUser = result.getJSONObject("user");
			int credits = jsonUser.getInt("credits");
			user.credits = credits ;

			// Assumes the host activity is MainActivity; any other host throws ClassCastException.
			MainActivity theActivity = ((MainActivity) this.requireActivity());
			theActivity.updateUser(this.user);
		}
		else if(result_type.equals("failed")){
			// A failed reply must include "message", because getString throws if it is absent.
			message = result.getString("message");
			messageDialog.show(message);
		}
		else {
			message = this.getString(R.string.unknown_error_not);
			messageDialog.show(message);
		}
	}

	public final void submitSubscription() throws IOException {
		String url = this.getResources().getString(R.string.domain) + "/mobile/subscriptions/create";
		// Sends four form fields, each encoded as UTF-8. String.valueOf turns a null name or note
		// into the literal text "null".
		String rawData =  "token=" + URLEncoder.encode(String.valueOf(user.token), "UTF-8") +
				"&packetId=" + URLEncoder.encode(String.valueOf(packet.id), "UTF-8") +
				"&type=" + URLEncoder.encode(String.valueOf(payment.name), "UTF-8") +
				"&result=" + URLEncoder.encode(String.valueOf(payment.note), "UTF-8") ;

		RemoteRequestTask dataRequestTask = new RemoteRequestTask(this.requireContext() , url , rawData);
		dataRequestTask.callback = new ResponseHandler(this, 20);
		dataRequestTask.execute(null);
	}

	@Override
	public final View onCreateView(
			LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState
	) {

		View view = inflater.inflate(R.layout.fragment_success_payment, container, false);

		// Fail early when the layout lacks a view this screen depends on
		int[] requiredViewIds = {
				R.id.success_email_message,
				R.id.success_loading_relativelayout,
				R.id.success_payment_message,
				R.id.success_payment_progressbar,
				R.id.success_payment_schedule_textview
		};
		for (int requiredViewId : requiredViewIds) {
			if(app.util2.ViewFinder.findViewByIdRecursive(requiredViewId, view) == null)
				throw new NullPointerException("Missing required view with ID: "
						+ view.getResources().getResourceName(requiredViewId));
		}

		messageDialog = new LoadingDialog(this.requireContext(), false);
		loadingLayout = view.findViewById(R.id.success_loading_relativelayout);
		// The overlay stays visible until handleResponse hides it after the reply.
		loadingLayout.setVisibility(View.VISIBLE);

		// These are read before submitSubscription runs, because that method dereferences user,
		// packet and payment.
		settings = this.getArguments().getParcelable("settings");
		user = this.getArguments().getParcelable("user");
		packet = this.getArguments().getParcelable("packet");
		payment = this.getArguments().getParcelable("payment");

		TextView timetableText = view.findViewById(R.id.success_payment_schedule_textview);
		timetableText.setOnClickListener(
				new ClickDispatcher(this, 19));

		// The request starts on every call to onCreateView, so recreating the view submits again.
		try {
			this.submitSubscription();
		} catch (IOException e) {
			messageDialog.show(e.getMessage());
		}

		return view;
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		navController = Navigation.findNavController(view);
	}


}
