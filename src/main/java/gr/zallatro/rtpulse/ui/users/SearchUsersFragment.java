/*
 * Runs a user-search screen. On creation it checks that every required view exists and wires up
 * the form. It then shows a loading overlay and posts the user's token to the get-search-data
 * endpoint. onSearchDataLoaded handles the reply: it hides the overlay, fills four count labels
 * and appends packages to the spinner. Tapping a count label or the search button calls
 * performSearch, which builds a query fragment and navigates to the results destination with it.
 * That navigation relies on navController, which onViewCreated sets after onCreateView has
 * returned the view.
 */
package gr.zallatro.rtpulse.ui.users;

import android.os.Bundle;
import androidx.navigation.Navigation;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import dialogs.LoadingDialog;

import gr.zallatro.trainingpro.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import app.api.model.AppSettings;
import app.api.model.ClassPackage;
import app.api.model.User;

import androidx.navigation.NavController;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.request.RemoteRequestTask;

import app.util2.ViewFinder;

public class SearchUsersFragment extends Fragment {
    public AppSettings settings;
    public User user;
    public TextView birthdayCountView;
    public TextView allUsersCountView;
    public TextView activeUsersCountView;
    public TextView inactiveUsersCountView;
    public EditText codeSearchInput;
    public EditText nameSearchInput;
    public EditText lastNameSearchInput;
    public EditText emailSearchInput;
    public EditText phoneSearchInput;
    public Spinner packetSpinner;
    public Button searchButton;
    /**
     * Raw list that backs the spinner adapter directly. Index 0 always holds the placeholder
     * package with id 0, and packages from the server are appended after it.
     */
    public ArrayList packets;
    public LoadingDialog dialogHelper;
    /**
     * Overlay shown while the search data loads; onSearchDataLoaded hides it.
     */
    public RelativeLayout loadingLayout;
    /**
     * Null until onViewCreated runs; performSearch needs it to navigate.
     */
    public NavController navController;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_search_users, viewGroup, false);
        // i always holds the id of the view currently being checked, so if a lookup fails the
        // exception at the end names exactly that id. For example, if code_seach is absent, i
        // equals R.id.code_seach and its resource name goes into the message.
        int i = R.id.active_users_label;
        // Each check must pass before the next one runs. The first missing view skips all the
        // setup and falls through to the throw below.
        if (ViewFinder.findViewByIdRecursive(R.id.active_users_label, view) != null) {
            i = R.id.active_users_value;
            if (ViewFinder.findViewByIdRecursive(R.id.active_users_value, view) != null) {
                i = R.id.all_users_label;
                if (ViewFinder.findViewByIdRecursive(R.id.all_users_label, view) != null) {
                    i = R.id.all_users_value;
                    if (ViewFinder.findViewByIdRecursive(R.id.all_users_value, view) != null) {
                        i = R.id.code_seach;
                        if (ViewFinder.findViewByIdRecursive(R.id.code_seach, view) != null) {
                            i = R.id.email_search;
                            if (ViewFinder.findViewByIdRecursive(R.id.email_search, view) != null) {
                                i = R.id.inactive_users_lavel;
                                if (ViewFinder.findViewByIdRecursive(R.id.inactive_users_lavel, view) != null) {
                                    i = R.id.inactive_users_value;
                                    if (ViewFinder.findViewByIdRecursive(R.id.inactive_users_value, view) != null) {
                                        i = R.id.last_name_search;
                                        if (ViewFinder.findViewByIdRecursive(R.id.last_name_search, view) != null) {
                                            i = R.id.name_search;
                                            if (ViewFinder.findViewByIdRecursive(R.id.name_search, view) != null) {
                                                i = R.id.packet_search_spinner;
                                                if (ViewFinder.findViewByIdRecursive(R.id.packet_search_spinner, view) != null) {
                                                    i = R.id.phone_search;
                                                    if (ViewFinder.findViewByIdRecursive(R.id.phone_search, view) != null) {
                                                        i = R.id.search_users_button;
                                                        if (ViewFinder.findViewByIdRecursive(R.id.search_users_button, view) != null) {
                                                            i = R.id.search_users_loading_layout;
                                                            if (ViewFinder.findViewByIdRecursive(R.id.search_users_loading_layout, view) != null) {
                                                                i = R.id.search_users_loading_progressbar;
                                                                if (ViewFinder.findViewByIdRecursive(R.id.search_users_loading_progressbar, view) != null) {
                                                                    i = R.id.users_with_birthday_label;
                                                                    if (ViewFinder.findViewByIdRecursive(R.id.users_with_birthday_label, view) != null) {
                                                                        i = R.id.users_with_birthday_value;
                                                                        if (ViewFinder.findViewByIdRecursive(R.id.users_with_birthday_value, view) != null) {
                                                                            // The cast requires the inflated root to be a
                                                                            // ConstraintLayout; any other root type throws
                                                                            // ClassCastException.
                                                                            View root = (ConstraintLayout) view;
                                                                            packets = new ArrayList();
                                                                            dialogHelper = new LoadingDialog(requireContext(),false);
                                                                             loadingLayout = root.findViewById(R.id.search_users_loading_layout);
                                                                            // Fragment arguments take priority; the hosting
                                                                            // activity's intent extras are used only when the
                                                                            // fragment has no arguments.
                                                                            Bundle args = getArguments() != null ? getArguments() : requireActivity().getIntent().getExtras();
                                                                            settings = args.getParcelable("settings");
                                                                            user = args.getParcelable("user");
                                                                            birthdayCountView = root.findViewById(R.id.users_with_birthday_value);
                                                                            allUsersCountView = root.findViewById(R.id.all_users_value);
                                                                            activeUsersCountView = root.findViewById(R.id.active_users_value);
                                                                            inactiveUsersCountView = root.findViewById(R.id.inactive_users_value);
                                                                            codeSearchInput = root.findViewById(R.id.code_seach);
                                                                            nameSearchInput = root.findViewById(R.id.name_search);
                                                                            lastNameSearchInput = root.findViewById(R.id.last_name_search);
                                                                            emailSearchInput = root.findViewById(R.id.email_search);
                                                                            phoneSearchInput = root.findViewById(R.id.phone_search);
                                                                            packetSpinner = root.findViewById(R.id.packet_search_spinner);
                                                                            searchButton = root.findViewById(R.id.search_users_button);
                                                                            // The placeholder's id of 0 means "no package
                                                                            // filter": performSearch adds a packet parameter
                                                                            // only when the selected id is not 0.
                                                                            ClassPackage packet = new ClassPackage();
                                                                            packet.id = 0;
                                                                            packet.name = getString(R.string.select_packet);
                                                                            packets.add(packet);

                                                                            // bringToFront makes the overlay draw above its
                                                                            // sibling views until the response arrives.
                                                                            loadingLayout.bringToFront();
                                                                            loadingLayout.setVisibility(View.VISIBLE);
                                                                            // Each count label is a shortcut that searches by a
                                                                            // fixed list name instead of the form fields.
                                                                            birthdayCountView.setOnClickListener(l -> performSearch("birthday"));
                                                                            allUsersCountView.setOnClickListener(l -> performSearch("all_users"));
                                                                            activeUsersCountView.setOnClickListener(l -> performSearch("active_users"));
                                                                            inactiveUsersCountView.setOnClickListener(l -> performSearch("inactive_users"));
                                                                            // Passing null tells performSearch to build the
                                                                            // query from the form fields and the spinner.
                                                                            searchButton.setOnClickListener(l -> performSearch(null));

                                                                            // The adapter wraps the packets list itself, so
                                                                            // packages added to it later appear once
                                                                            // notifyDataSetChanged is called. ArrayAdapter shows
                                                                            // each item's toString().
                                                                            ArrayAdapter<ClassPackage> packetsAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_item, packets);
                                                                            packetsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                                                            packetSpinner.setAdapter(packetsAdapter);
                                                                            // Only the token is posted. A successful reply is
                                                                            // expected to carry the four counts and the package
                                                                            // list read in onSearchDataLoaded.
                                                                            String url = getResources().getString(R.string.domain) + "/mobile/users/get-search-data";
                                                                            String postData = "token=" + user.token;
                                                                            RemoteRequestTask requestTask = new RemoteRequestTask(requireContext(), url, postData);
                                                                            // The result arrives as an Object and is cast to
                                                                            // JSONObject. A JSONException is only printed; by
                                                                            // then the overlay is already hidden, and any counts
                                                                            // or packages set before the failure stay on screen.
                                                                            requestTask.callback = result -> {
                                                                                try {
                                                                                    onSearchDataLoaded((JSONObject) result);
                                                                                } catch (JSONException e) {
                                                                                    e.printStackTrace();
                                                                                }
                                                                            };
                                                                            // execute starts the request; the screen is filled
                                                                            // later through the callback.
                                                                            requestTask.execute(null);

                                                                            return root;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        navController = Navigation.findNavController(view);
    }

    /**
     * The overlay is hidden first, so it disappears for every reply, including null or a failure.
     */
    public final void onSearchDataLoaded(JSONObject result) throws JSONException {
        loadingLayout.setVisibility(View.GONE);
        // A null result, or any "result" value other than "success", takes the else branch. A
        // reply without a "result" key makes getString throw JSONException, which the request
        // callback catches.
        if (result != null && result.getString("result").equals("success")) {
            JSONObject counts = result.getJSONObject("counts");
            birthdayCountView.setText(String.valueOf(counts.getInt("birthday")));
            allUsersCountView.setText(String.valueOf(counts.getInt("all_users")));
            activeUsersCountView.setText(String.valueOf(counts.getInt("active_users")));
            inactiveUsersCountView.setText(String.valueOf(counts.getInt("inactive_users")));
            // Entries that are not JSON objects are skipped. The remaining ones are appended after
            // the placeholder, so the placeholder stays at index 0.
            JSONArray packetsArray = result.getJSONArray("packets");
            for (int i=0; i < packetsArray.length(); i++) {
                Object json = packetsArray.get(i);
                if (json instanceof JSONObject) {
                    packets.add(ClassPackage.fromJson((JSONObject) json));
                }
            }
            ((ArrayAdapter<?>) packetSpinner.getAdapter()).notifyDataSetChanged();
        } else {
            // On failure all four counts read 0 and the spinner keeps only the placeholder.
            birthdayCountView.setText("0");
            allUsersCountView.setText("0");
            activeUsersCountView.setText("0");
            inactiveUsersCountView.setText("0");
        }
    }

    /**
     * Builds a string of "&key=value" pieces and passes it as "searchable" along with user and
     * settings. A non-null type becomes a list parameter. A null type builds the string from the
     * form: for example, name "Anna", an empty phone and selected package id 5 give
     * "&name=Anna&packet=5".
     */
    public final void performSearch(String type) {
        // The loading dialog is shown before navigating.
        dialogHelper.show(requireActivity());
        Bundle args = new Bundle();
        args.putParcelable("user", this.user);
        args.putParcelable("settings", this.settings);
        // For example, "birthday" gives "&list=birthday". For a null type this value is replaced
        // immediately below.
        String searchable = "&list=" + type;
        if (type == null) {
            searchable = "";
            try {
                // The emptiness check uses the untrimmed text, while the value sent is trimmed. A
                // field holding only spaces therefore passes the check and adds "&code=" with an
                // empty value.
                if (!this.codeSearchInput.getText().toString().isEmpty()) {
                    // URLEncoder with UTF-8 turns spaces into '+' and percent-encodes reserved
                    // characters. For example, "A B&C" becomes "A+B%26C".
                    searchable += "&code=" + URLEncoder.encode(this.codeSearchInput.getText().toString().trim(), "UTF-8");
                }
                if (!this.nameSearchInput.getText().toString().isEmpty()) {
                    searchable += "&name=" + URLEncoder.encode(this.nameSearchInput.getText().toString().trim(), "UTF-8");
                }
                if (!this.lastNameSearchInput.getText().toString().isEmpty()) {
                    searchable += "&last_name=" + URLEncoder.encode(this.lastNameSearchInput.getText().toString().trim(), "UTF-8");
                }
                if (!this.emailSearchInput.getText().toString().isEmpty()) {
                    searchable += "&email=" + URLEncoder.encode(this.emailSearchInput.getText().toString().trim(), "UTF-8");
                }
                if (!this.phoneSearchInput.getText().toString().isEmpty()) {
                    searchable += "&phone=" + URLEncoder.encode(this.phoneSearchInput.getText().toString().trim(), "UTF-8");
                }
                // The selected item is one of the ClassPackage objects in packets. The placeholder
                // at index 0 has id 0 and adds nothing.
                ClassPackage packet = (ClassPackage) packetSpinner.getSelectedItem();
                if (packet.id != 0) {
                    searchable += "&packet=" + packet.id;
                }
            } catch (UnsupportedEncodingException e) { }
            // With no field filled and the placeholder selected, the search falls back to the
            // all-users list, the same as tapping that count.
            if (searchable.isEmpty()) {
                searchable = "&list=all_users";
            }
        }
        args.putString("searchable", searchable);
        // The results destination receives "searchable", "user" and "settings" in this bundle.
        this.navController.navigate(R.id.action_nav_search_users_to_searchResultsFragment, args, null);
    }
}
