/*
 * Loads the packets available for purchase and lists them in a RecyclerView. onCreateView creates
 * the shared list, builds the adapter over it with the click callback, and starts the request
 * through loadPackets. It shows the loading layout and loads or removes the ad banner. The
 * response is delivered to onPacketsLoaded, which hides the loading layout, appends the parsed
 * packets or toasts an error, and toggles the empty-state view. navController is set in
 * onViewCreated.
 */
package gr.zallatro.rtpulse.ui.subscriptions;

import androidx.navigation.Navigation;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdView;


import dialogs.LoadingDialog;

import gr.zallatro.trainingpro.R;

import java.io.IOException;
import java.util.ArrayList;

import app.payment.callbacks.AvailablePacketsCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.adapters.PacketItemAdapter;

import app.api.model.AppSettings;
import app.api.model.ClassPackage;
import app.api.model.User;

import androidx.navigation.NavController;

import app.request.RemoteRequestTask;

import app.util2.ViewFinder;

public class AvailablePacketsFragment extends Fragment {

    public RecyclerView recyclerView;
    public PacketItemAdapter adapter;
    /**
     * Raw list shared by reference with the adapter; onPacketsLoaded appends to it, and
     * notifyDataSetChanged makes the change visible.
     */
    public ArrayList packets;
    public User user;
    public AppSettings settings;
    public TextView emptyView;

    public RelativeLayout loadingLayout;
    /**
     * Used here only to show the message of an IOException raised while starting the request.
     */
    public LoadingDialog connectionHelper;
    public AvailablePacketsCallback clickListener;
    public NavController navController;

    public AvailablePacketsFragment() {
        // Required empty public constructor
    }

    /**
     * Sends one request carrying only the user's token, with no paging. Each call gets its own
     * AvailablePacketsCallback, separate from the click listener.
     */
    public final void loadPackets() throws IOException {
        String url = getResources().getString(R.string.domain) + "/mobile/packets/available-packets";
        String params = "token=" + user.token;

        RemoteRequestTask getPackets = new RemoteRequestTask(requireContext(), url, params);
        getPackets.callback = new AvailablePacketsCallback(this);
        getPackets.execute(null);
    }

    /**
     * The loading layout is hidden first, so it disappears whatever the outcome.
     */
    public final void onPacketsLoaded(JSONObject response) throws JSONException {
        loadingLayout.setVisibility(View.GONE);

        // optString returns an empty string when "result" is absent, so an absent or unrecognised
        // result reaches the generic unknown-error toast without throwing.
        String result = response.optString("result");
        if (response.has("result") && result.equals("success")) {
            // The value is read as text and parsed again into a JSONArray.
            JSONArray loadedPackets = new JSONArray(response.getString("available_packets"));

            for (int i = 0; i < loadedPackets.length(); i++) {
                JSONObject packetObject = (JSONObject) loadedPackets.get(i);
                // Each array element is converted with ClassPackage.fromJson and appended in
                // server order.
                ClassPackage packet = ClassPackage.fromJson(packetObject);
                packets.add(packet);
            }
        } else if (result.equals("failed")) {
            String error = response.getString("message");
            Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(requireContext(), R.string.unknown_error_not, Toast.LENGTH_SHORT).show();
        }

        // Each call hides exactly one view: an empty list hides the RecyclerView, and a non-empty
        // one hides the empty-state text.
        if (packets.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_available_packets, container, false);

        // Every required child view must exist; otherwise the first missing one is reported
        int missingId = R.id.available_packets;
        if (ViewFinder.findViewByIdRecursive(R.id.available_packets, view) != null) {
            missingId = R.id.available_packets_loading_layout;
            if (ViewFinder.findViewByIdRecursive(R.id.available_packets_loading_layout, view) != null) {
                if (ViewFinder.findViewByIdRecursive(R.id.available_packets_loading_progressbar, view) != null) {
                    if (ViewFinder.findViewByIdRecursive(R.id.available_packets_recycler, view) != null) {
                        if (ViewFinder.findViewByIdRecursive(R.id.no_available_packets, view) != null) {
                            if (ViewFinder.findViewByIdRecursive(R.id.purchase_packet_ad, view) != null) {
                                // The cast requires the inflated layout's root to be a
                                // ConstraintLayout.
                                ConstraintLayout root = (ConstraintLayout) view;

                                connectionHelper = new LoadingDialog(requireContext(), false);
                                // The list must exist before the adapter is built, so the adapter
                                // and onPacketsLoaded work on the same instance.
                                packets = new ArrayList();

                                loadingLayout = root.findViewById(R.id.available_packets_loading_layout);

                                settings = getArguments().getParcelable("settings");
                                user = getArguments().getParcelable("user");

                                // The same callback class serves as the adapter's click listener
                                // here and as the response handler in loadPackets, with a separate
                                // instance for each.
                                clickListener = new AvailablePacketsCallback(this);

                                emptyView = root.findViewById(R.id.no_available_packets);
                                recyclerView = root.findViewById(R.id.available_packets_recycler);
                                recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
                                adapter = new PacketItemAdapter(requireContext(), packets, settings, clickListener);
                                recyclerView.setAdapter(adapter);
                                // A failure to start the request is shown in the dialog instead of
                                // propagating. The loading layout is still made visible
                                // afterwards.
                                try {
                                    loadPackets();
                                } catch (IOException e) {
                                    connectionHelper.showError(e.getMessage());
                                }
                                // Made visible after the request is issued; onPacketsLoaded hides
                                // it again when the response arrives.
                                loadingLayout.setVisibility(View.VISIBLE);

                                AdView adView = root.findViewById(R.id.purchase_packet_ad);
                                // Ads
                                if (settings.ads == 1) {
                                    AdRequest.Builder adOptions = new AdRequest.Builder();
                                    adView.loadAd(adOptions.build());
                                } else {
                                    adView.setVisibility(View.GONE);
                                }

                                return root;
                            }
                            missingId = R.id.purchase_packet_ad;
                        } else {
                            missingId = R.id.no_available_packets;
                        }
                    } else {
                        missingId = R.id.available_packets_recycler;
                    }
                } else {
                    missingId = R.id.available_packets_loading_progressbar;
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The controller is looked up from the created view and is null until this runs.
        navController = Navigation.findNavController(view);
    }
}
