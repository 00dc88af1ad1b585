/*
 * Shows one purchased subscription: its name, dates, duration, remaining credits and the credits
 * per class. onCreateView checks the layout, reads the settings, user and packet arguments, fills
 * the static fields and shows a loading overlay. It then calls loadSubscription, which posts the
 * token and subscription id and hands the reply to a SubscriptionResponseCallback built with index
 * 0. showSubscription renders a details JSON object and showAlertAndUpdate handles a cancel reply;
 * both hide the overlay. cancelSubscription posts to the cancel endpoint with a callback built
 * with index 1. A banner ad loads only when the settings ask for ads.
 */
package gr.zallatro.rtpulse.ui.subscriptions;

import androidx.navigation.Navigation;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;


import androidx.appcompat.app.AlertDialog;

import app.payment.callbacks.SubscriptionDialogListener;
import app.payment.callbacks.SubscriptionResponseCallback;

import com.google.android.gms.ads.AdView;
import com.paypal.pyplcheckout.billingagreements.view.customview.f_2;

import dialogs.LoadingDialog;

import gr.zallatro.rtpulse.MainActivity;
import gr.zallatro.trainingpro.R;

import java.io.IOException;
import java.util.Iterator;

import app.api.model.AppSettings;
import app.api.model.Subscription;
import app.api.model.User;

import androidx.navigation.NavController;

import app.request.RemoteRequestTask;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.ViewFinder;

public class SubscriptionFragment extends Fragment {
    public Subscription packet;
    public User user;

    /**
     * Receives one row per class entry in showSubscription. Rows are appended to whatever it
     * already holds.
     */
    public LinearLayout classesLayout;
    public TextView noReservationsText;
    public TextView creditsText;

    /**
     * Made visible in onCreateView before the details request is sent, and hidden again by
     * showSubscription and showAlertAndUpdate.
     */
    public RelativeLayout loadingLayout;
    /**
     * Created in onCreateView with false as its second argument. It reports per-entry JSON errors
     * and the caught IOException.
     */
    public LoadingDialog errorReporter;

    public NavController navController;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // The cast requires the layout root to be a RelativeLayout.
        View root = (RelativeLayout) inflater.inflate(R.layout.fragment_subscription, container, false);

        // Every view the layout is expected to contain must be present
        int missingId;
        if (ViewFinder.findViewByIdRecursive(R.id.credits_rem, root) == null) {
            missingId = R.id.credits_rem;
        } else if (ViewFinder.findViewByIdRecursive(R.id.credits_remain_label, root) == null) {
            missingId = R.id.credits_remain_label;
        } else if (ViewFinder.findViewByIdRecursive(R.id.no_reservations_for_packet, root) == null) {
            missingId = R.id.no_reservations_for_packet;
        } else if (ViewFinder.findViewByIdRecursive(R.id.packet_ad, root) == null) {
            missingId = R.id.packet_ad;
        } else if (ViewFinder.findViewByIdRecursive(R.id.packet_classes, root) == null) {
            missingId = R.id.packet_classes;
        } else if (ViewFinder.findViewByIdRecursive(R.id.packet_classes_layout, root) == null) {
            missingId = R.id.packet_classes_layout;
        } else if (ViewFinder.findViewByIdRecursive(R.id.packet_duration, root) == null) {
            missingId = R.id.packet_duration;
        } else if (ViewFinder.findViewByIdRecursive(R.id.packet_duration_label, root) == null) {
            missingId = R.id.packet_duration_label;
        } else if (ViewFinder.findViewByIdRecursive(R.id.packet_exp, root) == null) {
            missingId = R.id.packet_exp;
        } else if (ViewFinder.findViewByIdRecursive(R.id.packet_exp_date_label, root) == null) {
            missingId = R.id.packet_exp_date_label;
        } else if (ViewFinder.findViewByIdRecursive(R.id.packet_from_date, root) == null) {
            missingId = R.id.packet_from_date;
        } else if (ViewFinder.findViewByIdRecursive(R.id.packet_from_date_label, root) == null) {
            missingId = R.id.packet_from_date_label;
        } else if (ViewFinder.findViewByIdRecursive(R.id.packet_information, root) == null) {
            missingId = R.id.packet_information;
        } else if (ViewFinder.findViewByIdRecursive(R.id.packet_name_label, root) == null) {
            missingId = R.id.packet_name_label;
        } else if (ViewFinder.findViewByIdRecursive(R.id.packet_packet_name, root) == null) {
            missingId = R.id.packet_packet_name;
        } else if (ViewFinder.findViewByIdRecursive(R.id.packet_purc_date, root) == null) {
            missingId = R.id.packet_purc_date;
        } else if (ViewFinder.findViewByIdRecursive(R.id.packet_scroll, root) == null) {
            missingId = R.id.packet_scroll;
        } else if (ViewFinder.findViewByIdRecursive(R.id.packet_top_layout, root) == null) {
            missingId = R.id.packet_top_layout;
        } else if (ViewFinder.findViewByIdRecursive(R.id.purch_date, root) == null) {
            missingId = R.id.purch_date;
        } else if (ViewFinder.findViewByIdRecursive(R.id.subscription_loading_layout, root) == null) {
            missingId = R.id.subscription_loading_layout;
        } else if (ViewFinder.findViewByIdRecursive(R.id.subscription_loading_progressbar, root) == null) {
            missingId = R.id.subscription_loading_progressbar;
        } else if (ViewFinder.findViewByIdRecursive(R.id.switch_cancel_subscription, root) == null) {
            missingId = R.id.switch_cancel_subscription;
        } else {
            missingId = 0;
        }
        // A missingId of 0 means every view was found. Otherwise only the first missing id, in the
        // order tested above, is named in the exception.
        if (missingId != 0) {
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        errorReporter = new LoadingDialog(requireContext(), false);
        // settings stays local and may be null, which the ad check below allows for. user and
        // packet are dereferenced without checks, so they must be present.
        AppSettings settings = getArguments().getParcelable("settings");
        user = getArguments().getParcelable("user");
        packet = getArguments().getParcelable("packet");

        loadingLayout = (RelativeLayout)root.findViewById(R.id.subscription_loading_layout);
        classesLayout = (LinearLayout)root.findViewById(R.id.packet_classes_layout);

        TextView name = (TextView)root.findViewById(R.id.packet_packet_name);
        TextView exp = (TextView)root.findViewById(R.id.packet_exp);
        TextView purDate = (TextView)root.findViewById(R.id.purch_date);
        TextView fromDate = (TextView)root.findViewById(R.id.packet_from_date);
        TextView durration = (TextView)root.findViewById(R.id.packet_duration);
        noReservationsText = (TextView)root.findViewById(R.id.no_reservations_for_packet);
        creditsText = (TextView)root.findViewById(R.id.credits_rem);
        Switch cancel = (Switch)root.findViewById(R.id.switch_cancel_subscription);

        // The cancel switch is shown only for recurring subscriptions, and only those get a change
        // listener.
        if(!packet.recurring) {
            cancel.setVisibility(View.GONE);
        } else {
            cancel.setOnCheckedChangeListener(new f_2(this, 1));
        }

        name.setText(packet.name);
        exp.setText(packet.expires);
        purDate.setText(packet.purchaseDate);
        fromDate.setText(packet.fromDate);
        // The stored durationType is compared with the localized "days" and "years" strings. Any
        // other value falls back to the months label, so a type equal to getString(R.string.days)
        // shows "<duration> " plus the days label. A null durationType throws.
        String dur = getString(R.string.months_label);
        if(packet.durationType.equals(getString(R.string.days))) {
            dur = getString(R.string.days_label);
        } else if(packet.durationType.equals(getString(R.string.years))) {
            dur = getString(R.string.years_label);
        }
        durration.setText(packet.duration + " " + dur);

        // The overlay is shown before the request starts and stays until one of the show methods
        // hides it.
        loadingLayout.setVisibility(View.VISIBLE);

        try {
            // loadSubscription declares no IOException; this guard keeps the catch legal
            if (false) {
                throw (IOException) null;
            }
            loadSubscription();
        } catch (IOException ex) {
            errorReporter.showError(ex.getMessage());
        }

        AdView adView = (AdView)root.findViewById(R.id.packet_ad);

        // Ads load only when settings is present and ads equals 1. Every other case, including a
        // null settings, hides the ad view.
        if(settings != null && settings.ads == 1) {

            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();
            adView.loadAd(adRequest);
        } else {
            adView.setVisibility(View.GONE);
        }

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        navController = Navigation.findNavController(view);
    }

    /**
     * Builds the URL from the domain string resource and sends a form-style body. The token and id
     * are joined as they are, with no URL encoding.
     */
    public final void loadSubscription() {
        String path = getResources().getString(R.string.domain);
        String url = path.concat("/mobile/subscriptions/get");
        RemoteRequestTask request = new RemoteRequestTask(requireContext(), url,
                "token=" + user.token + "&subscription_id=" + packet.id);
        // The callback is assigned before execute so that it is in place when the reply arrives.
        // Index 0 marks this as the details request.
        request.callback = new SubscriptionResponseCallback(this, 0);
        request.execute(null);
    }

    /**
     * A null object skips all rendering and only hides the overlay. A JSONException from a missing
     * "totalcredits" or "classes" key, or a NumberFormatException from a non-numeric count, leaves
     * the method early with the overlay still showing.
     */
    public final void showSubscription(JSONObject object) throws JSONException {
        if(object != null) {
            String totalCret = object.getString("totalcredits");

            // totalcredits arrives as a string. Parsing it to -1 switches the text to the
            // localized unlimited word, and any other integer is shown as received.
            if(Integer.parseInt(totalCret) == -1) {
                totalCret = getString(R.string.unlimited);
            }

            creditsText.setText(totalCret);

            // Only an object under "classes" creates rows. Any other type, such as an array,
            // leaves the no-reservations text visible and adds nothing.
            if(object.get("classes") instanceof JSONObject) {
                JSONObject allClasses = object.getJSONObject("classes");
                noReservationsText.setVisibility(View.GONE);

                Iterator<String> iter = allClasses.keys();
                while(iter.hasNext()) {
                    String key = iter.next();
                    // Each entry is wrapped in its own try, so a malformed entry is reported and
                    // the loop goes on with the remaining keys.
                    try {
                        ViewGroup layout = new RelativeLayout(requireContext());
                        JSONObject value = allClasses.getJSONObject(key);

                        TextView myText = new TextView(requireContext());
                        int credits = value.getInt("credits");
                        // A row reads "name: credits", so an entry with name "Yoga" and credits 5
                        // shows "Yoga: 5", and credits of -1 shows the unlimited word.
                        myText.setText(value.getString("name") + ": " + (credits == -1 ? getString(R.string.unlimited) : credits));
                        layout.addView(myText);
                        classesLayout.addView(layout);
                    } catch (JSONException e) {
                        errorReporter.showError(e.getMessage());
                    }
                }
            }
        }

        loadingLayout.setVisibility(View.GONE);
    }


    /**
     * The overlay is hidden before any check, so it goes away even when result is null and nothing
     * else is shown.
     */
    public final void showAlertAndUpdate(JSONObject result) throws JSONException {
        loadingLayout.setVisibility(View.GONE);

        if(result != null) {
            // optString returns an empty string for a missing key, so the equals checks below
            // never see null.
            String res = result.optString("result");
            if(result.has("result") && res.equals("success")) {
                // The user's credits are replaced with the server value and passed to
                // MainActivity.updateUser.
                user.credits = result.getInt("credits");
                ((MainActivity)requireActivity()).updateUser(user);

                String exitMes = getString(R.string.reserve_cancel_success);
                AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                AlertDialog.Builder params = builder;

                params.setMessage(exitMes);
                // The dialog cannot be dismissed by back or an outside tap. Only OK closes it,
                // through a SubscriptionDialogListener that holds this fragment and index 1.
                params.setCancelable(false);

                params.setPositiveButton("OK", new SubscriptionDialogListener(this, 1));

                builder.create().show();
            } else if(res.equals("failed")){
                String message = result.getString("message");
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(requireContext(), R.string.unknown_error_not, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Posts to a different path from loadSubscription and sends the packet id as soldpacket_id.
     * Its callback uses index 1 rather than the 0 used for the details request.
     */
    public final void cancelSubscription() throws IOException {
        String path = getResources().getString(R.string.domain);
        String url = path.concat("/api/subscriptions/cancel");
        RemoteRequestTask request = new RemoteRequestTask(requireContext(), url,
                "token=" + user.token + "&soldpacket_id=" + packet.id);
        request.callback = new SubscriptionResponseCallback(this, 1);
        request.execute(null);
    }
}
