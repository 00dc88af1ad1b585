/*
 * Shows the signed-in user's subscription packets in a list fetched from the server when the view
 * is created. onCreateView checks the layout, reads the settings and user from the arguments,
 * loads the token from shared preferences, binds packetList to a ClassListAdapter and starts the
 * request through loadPackets. The reply goes to a SubscriptionsResponseCallback that holds this
 * fragment, and showPackets turns a reply object into packetList entries and refreshes the
 * adapter. The add button and the banner ad are shown or hidden according to user.canBuyPacket and
 * settings.ads.
 */
package gr.zallatro.rtpulse.ui.subscriptions;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import android.content.Context;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ClassListAdapter;
import app.api.model.AppSettings;
import app.api.model.Subscription;
import app.api.model.User;
import app.payment.callbacks.SubscriptionsNavigationListener;
import app.payment.callbacks.SubscriptionsResponseCallback;
import app.request.RemoteRequestTask;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dialogs.LoadingDialog;

import gestures.DefaultGestureListener;
import gestures.RecyclerTouchListener;

import gr.zallatro.trainingpro.R;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import prefs.PreferencesStore;

public class SubscriptionsFragment extends Fragment {

    public RelativeLayout loadingLayout;
    public FloatingActionButton addPacketButton;

    /**
     * Shared with the adapter, so showPackets clears and refills this same instance; it must not
     * be reassigned once the adapter is built.
     */
    public ArrayList packetList;

    public String token;
    public ClassListAdapter adapter;

    public AppSettings settings ;
    public User user ;
    public TextView noSubscriptionsLabel ;

    public LoadingDialog messageDialog ;

    /**
     * Stays null until onViewCreated runs, so it cannot be used from within onCreateView.
     */
    public NavController binding;

    /**
     * The loading overlay is hidden before any parsing, so it stays hidden even if parsing later
     * throws.
     */
    public final void showPackets(JSONObject result) throws JSONException {
        this.loadingLayout.setVisibility(View.GONE);

        // Rebinds the add button with argument 1 each time packets are shown. onCreateView binds
        // it with argument 0 first, so this later binding replaces that one.
        if(this.user.canBuyPacket)
            this.addPacketButton.setOnClickListener(new SubscriptionsNavigationListener(this , 1));
        else
            this.addPacketButton.setVisibility(View.GONE);

        // The list is cleared even when result is null, so a null reply leaves an empty list and
        // shows the no-subscriptions label.
        this.packetList.clear();

        if(result != null){
            // get throws JSONException when "packets" is absent, and the exception reaches the
            // caller before notifyDataSetChanged runs. A value that is not an object, such as an
            // array, adds nothing.
            if (result.get("packets") instanceof JSONObject) {

                JSONObject packetsObj = result.getJSONObject("packets");

                // Each key maps to one packet object. getJSONObject throws if a value is not an
                // object, which ends the loop and leaves the method.
                for (Iterator<String> it = packetsObj.keys(); it.hasNext(); ) {
                    String key = it.next();
                    JSONObject objClass = packetsObj.getJSONObject(key);

                    Subscription packet = null;

                    // Fields missing from the object keep the defaults of Subscription. A field of
                    // the wrong type throws, and the whole entry becomes null.
                    try {
                        packet = new Subscription();

                        if (objClass.has("id")) packet.id = objClass.getInt("id");

                        if (objClass.has("credits")) packet.credits = objClass.getInt("credits");

                        if (objClass.has("name")) packet.name = objClass.getString("name");

                        if (objClass.has("duration")) packet.duration = objClass.getString("duration");

                        if (objClass.has("durationtype")) packet.durationType = objClass.getString("durationtype");

                        if (objClass.has("fromdate")) packet.fromDate = objClass.getString("fromdate");

                        if (objClass.has("purcdate")) packet.purchaseDate = objClass.getString("purcdate");

                        if (objClass.has("expires")) packet.expires = objClass.getString("expires");

                        if (objClass.has("recurring")) packet.recurring = objClass.getBoolean("recurring");

                    } catch (JSONException e) {
                        packet = null;
                    }

                    // A null entry is still added, so an object with three keys always yields
                    // three list items, whether or not they parsed.
                    this.packetList.add(packet);
                }
            }
        }

        this.adapter.notifyDataSetChanged();

        if(this.packetList.isEmpty())
            this.noSubscriptionsLabel.setVisibility(View.VISIBLE);
    }

    /**
     * Posts the token, form-encoded as UTF-8, to the getpackets path under the domain resource.
     * For example, a token "a b" is sent as "token=a+b".
     */
    public final void loadPackets() throws IOException {
        String url = this.getResources().getString(R.string.domain) + "/mobile/getpackets";
        String rawData = "token=" + URLEncoder.encode(String.valueOf(this.token), "UTF-8");

        RemoteRequestTask dataRequestTask = new RemoteRequestTask(this.requireContext() , url , rawData);
        dataRequestTask.callback = new SubscriptionsResponseCallback(this);
        dataRequestTask.execute(null);
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        View view = inflater.inflate(R.layout.fragment_subscriptions, container, false);

        // Fail early when the layout lacks a view this screen depends on
        int[] requiredViewIds = {
                R.id.add_packet_floatButton,
                R.id.mypackets_ad,
                R.id.no_subscriptions,
                R.id.packet_details,
                R.id.packets_top,
                R.id.packetsrecycler,
                R.id.subscriptions_loading_relativelayout,
                R.id.subscriptions_progressbar
        };
        for (int requiredViewId : requiredViewIds) {
            if(app.util2.ViewFinder.findViewByIdRecursive(requiredViewId, view) == null)
                throw new NullPointerException("Missing required view with ID: "
                        + view.getResources().getResourceName(requiredViewId));
        }

        // The arguments must carry "settings" and "user", because both are dereferenced later in
        // this method.
        settings = this.getArguments().getParcelable("settings");
        user = this.getArguments().getParcelable("user");

        PreferencesStore pref = new PreferencesStore(this.requireActivity()
                .getSharedPreferences(this.getResources().getString(R.string.prefs) , Context.MODE_PRIVATE)
                , this.requireContext() );

        // Reads the token stored under the same string resource that names the preferences file,
        // and defaults to an empty string.
        this.token = pref.getString(this.getResources().getString(R.string.prefs) , "");
        this.packetList = new ArrayList();
        // Created before loadPackets because the IOException handler below shows its message
        // through this dialog.
        this.messageDialog = new LoadingDialog(this.requireContext() , false);

        RecyclerView packetsRecycler = view.findViewById(R.id.packetsrecycler);
        packetsRecycler.setLayoutManager(new LinearLayoutManager(this.requireContext()));

        this.adapter = new ClassListAdapter(this.requireContext(), this.packetList, 2);
        packetsRecycler.setAdapter(this.adapter);

        // Item touches go through a GestureDetector built on DefaultGestureListener to a
        // SubscriptionsResponseCallback target.
        RecyclerTouchListener touchListener = new RecyclerTouchListener();
        touchListener.target = new SubscriptionsResponseCallback(this);
        touchListener.gestureDetector = new GestureDetector(this.requireContext(), new DefaultGestureListener());
        packetsRecycler.addOnItemTouchListener(touchListener);

        this.noSubscriptionsLabel = view.findViewById(R.id.no_subscriptions);
        this.loadingLayout = view.findViewById(R.id.subscriptions_loading_relativelayout);
        this.addPacketButton = view.findViewById(R.id.add_packet_floatButton);

        // Shown before the request starts, and showPackets hides it once a reply is handled.
        this.loadingLayout.setVisibility(View.VISIBLE);

        try {
            this.loadPackets();
        } catch (IOException e) {
            messageDialog.show(e.getMessage());
        }

        AdView adView = view.findViewById(R.id.mypackets_ad);

        // Only the value 1 loads an ad; any other value hides the banner.
        if(this.settings.ads == 1){
            AdRequest.Builder b = new AdRequest.Builder();

            AdRequest adRequest = b.build();

            adView.loadAd(adRequest);
        }
        else {
            adView.setVisibility(View.GONE);
        }

        // This is the same view as addPacketButton. It is bound with argument 0 here and rebound
        // with argument 1 in showPackets.
        FloatingActionButton add_packet_floatButton = view.findViewById(R.id.add_packet_floatButton);

        if(this.user.canBuyPacket)
            add_packet_floatButton.setOnClickListener(new SubscriptionsNavigationListener(this , 0));
        else
            add_packet_floatButton.setVisibility(View.GONE);

        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = Navigation.findNavController(view);
    }

}
