/*
 * Runs a user search when the view is created and lists the matching users. onCreateView checks
 * the layout and reads the user, the settings and a search string from the arguments. It then
 * binds the users list to a UserExerciseAdapter and posts the search with an OnUserSearchListener
 * as the callback. handleSearchResults refills users from the reply, shows any error message,
 * switches between the list and the no-results label, and refreshes the adapter. The adapter
 * receives a listener only when the user is allowed to view profiles.
 */
package gr.zallatro.rtpulse.ui.users;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.UserExerciseAdapter;
import app.api.model.AppSettings;
import app.api.model.User;
import app.request.RemoteRequestTask;

import dialogs.LoadingDialog;

import gr.zallatro.trainingpro.R;

import java.util.ArrayList;

import app.search.OnUserSearchListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchResultsFragment extends Fragment {

    public RelativeLayout loadingLayout ;

    public OnUserSearchListener searchListener ;
    /**
     * Shared with usersAdapter, so handleSearchResults clears and refills this instance instead of
     * replacing it.
     */
    public ArrayList users ;
    public LoadingDialog messageDialog ;

    public TextView noResultsLabel ;

    public RecyclerView usersRecycler ;
    public UserExerciseAdapter usersAdapter ;

    public User user ;
    public AppSettings settings ;

    public NavController binding;

    public final void handleSearchResults(JSONObject result) throws JSONException {
        this.loadingLayout.setVisibility(View.GONE);

        // Cleared before the result is checked, so an error reply also leaves the list empty and
        // hides the recycler.
        this.users.clear();

        String message = "" ;

        String result_type = result.optString("result");

        if(result.has("result") && result_type.equals("success")){
            // The "users" value is read as text and parsed again into an array. Text that is not
            // an array makes the parse throw JSONException.
            JSONArray jsonUsers = new JSONArray(result.getString("users"));

            for (int i = 0; i < jsonUsers.length(); i++) {
                Object o = jsonUsers.get(i);
                // Each element must be an object; any other element throws ClassCastException.
                JSONObject obj = (JSONObject)o;

                User user = User.fromJson(obj);

                users.add(user);
            }
        }
        else if(result_type.equals("failed")){
            message = result.getString("message");

            messageDialog.show(message);
        }
        else {
            message = this.getString(R.string.unknown_error_not);

            messageDialog.show(message);
        }

        // Only one of the two views is hidden. An empty list hides the recycler, and a non-empty
        // list hides the no-results label.
        if(this.users.isEmpty())
            this.usersRecycler.setVisibility(View.GONE);
        else
            this.noResultsLabel.setVisibility(View.GONE);

        this.usersAdapter.notifyDataSetChanged();
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        View view_ = inflater.inflate(R.layout.fragment_search_results, container, false);

        // Fail early when the layout lacks a view this screen depends on
        int[] requiredViewIds = {
                R.id.search_results_label,
                R.id.search_results_loading_layout,
                R.id.search_results_loading_progressbar,
                R.id.search_results_no_results_label,
                R.id.search_results_users_recycler
        };
        for (int requiredViewId : requiredViewIds) {
            if(app.util2.ViewFinder.findViewByIdRecursive(requiredViewId, view_) == null)
                throw new NullPointerException("Missing required view with ID: "
                        + view_.getResources().getResourceName(requiredViewId));
        }

        this.users = new ArrayList();

        messageDialog = new LoadingDialog(this.requireContext(), false);

		Bundle bundle = this.getArguments();
        user = bundle.getParcelable("user");
        settings = bundle.getParcelable("settings");
        String searchable = bundle.getString("searchable");
        
        this.usersRecycler = view_.findViewById(R.id.search_results_users_recycler);
        this.usersRecycler.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        
        this.noResultsLabel = view_.findViewById(R.id.search_results_no_results_label);
        
        this.loadingLayout = view_.findViewById(R.id.search_results_loading_layout);
        // The overlay stays visible until handleSearchResults hides it.
        this.loadingLayout.setVisibility(View.VISIBLE);
        
        // Without canViewUserProfile, searchListener stays null and the adapter receives no
        // listener.
        if(this.user.canViewUserProfile)
            this.searchListener = new OnUserSearchListener(this);
        
        this.usersAdapter = new UserExerciseAdapter(this.requireContext(), this.users,
                this.searchListener , 0);
        this.usersRecycler.setAdapter(this.usersAdapter);
        
        String url = this.getResources().getString(R.string.domain) + "/mobile/users/search";
        // The token and the search string are joined without encoding, so searchable must carry
        // its own separator and encoding. For example, token "abc" with "&name=jo" sends
        // "token=abc&name=jo".
        String rawData = "token=" + this.user.token + searchable ;

        RemoteRequestTask searchRequest = new RemoteRequestTask(this.requireContext(), url, rawData);
        // The reply goes to a separate OnUserSearchListener instance, not the one given to the
        // adapter.
        searchRequest.callback = new OnUserSearchListener(this);
        searchRequest.execute(null);

        return view_;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // binding stays null until this point, so nothing reached from onCreateView can navigate
        // with it.
        binding = Navigation.findNavController(view);
    }
}
