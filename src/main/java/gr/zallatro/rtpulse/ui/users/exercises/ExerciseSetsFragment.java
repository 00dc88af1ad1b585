/*
 * Lists the exercise sets of one exercise book for a user, fetched from the server. onCreateView
 * validates the layout, creates the shared sets list and its ExerciseBookAdapter, and shows the
 * loading view. It then posts a request carrying a token, the user id and the exercise book id.
 * onSetsLoaded turns the reply into ExerciseSet objects in that same list, refreshes the adapter,
 * switches between the list and the empty message, and hides the loading view. Both methods share
 * the list, adapter and view fields, so onSetsLoaded depends on onCreateView having run first.
 */
package gr.zallatro.rtpulse.ui.users.exercises;

import androidx.navigation.Navigation;
import app.core.FragmentCallback;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.f_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.measurement.c5_2;

import binding.LoadingViewBinding;


import dialogs.LoadingDialog;

import gr.zallatro.trainingpro.R;

import java.util.ArrayList;

import app.util2.ViewFinder;

import androidx.navigation.NavController;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.adapters.ExerciseBookAdapter;
import app.request.RemoteRequestTask;

import app.api.model.AppSettings;
import app.api.model.ExerciseBook;
import app.api.model.ExerciseSet;
import app.api.model.User;

/**
 * A fragment representing a list of Items.
 */
public class ExerciseSetsFragment extends Fragment {
    public RecyclerView setsRecyclerView;
    /**
     * The same list object is handed to the adapter, so it is filled and cleared in place and
     * never replaced after onCreateView.
     */
    public ArrayList sets;
    public ExerciseBookAdapter adapter;
    public TextView noSetsTextView;
    public LoadingDialog messenger;
    public View loadingView;
    public NavController navController;

    public ExerciseSetsFragment() {}

    /**
     * The list is cleared first, so a failed, unknown or null reply leaves it empty and shows the
     * no-sets text rather than stale rows. The loading view is hidden at the end whatever the
     * outcome.
     */
    public final void onSetsLoaded(JSONObject result) throws JSONException {
        String statusResult;
        sets.clear();

        if (result != null) {
            statusResult = result.optString("result");

            if (result.has("result") && statusResult.equals("success")
                    && result.has("exercise_sets") && !result.isNull("exercise_sets")) {
                // getString returns the JSON text of the value, whether it is a real JSON array or
                // a string holding one, and that text is parsed again here, so both forms are
                // accepted.
                JSONArray resultSets = new JSONArray(result.getString("exercise_sets"));

                for (int i = 0; i < resultSets.length(); i++) {
                    JSONObject resultSet = resultSets.getJSONObject(i);
                    ExerciseSet set = ExerciseSet.fromJson(resultSet);
                    sets.add(set);
                }

                adapter.notifyDataSetChanged();
            } else if (statusResult.equals("failed")) {
                String errorMessage = result.getString("message");
                messenger.showError(errorMessage);
            } else {
                messenger.showError(getString(R.string.unknown_error_not));
            }
        }

        // After every reply, including one with an empty array, exactly one of the empty message
        // and the list is visible.
        if (sets.isEmpty()) {
            noSetsTextView.setVisibility(View.VISIBLE);
            setsRecyclerView.setVisibility(View.GONE);
        } else {
            noSetsTextView.setVisibility(View.GONE);
            setsRecyclerView.setVisibility(View.VISIBLE);
        }

        loadingView.setVisibility(View.GONE);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle persistentBundle) {
        View view = layoutInflater.inflate(R.layout.fragment_exercise_sets, viewGroup, false);

        // Every view of the layout is required; report the first one that is missing
        int missingId = 0;
        if (ViewFinder.findViewByIdRecursive(R.id.exercise_sets_ads, view) == null) {
            missingId = R.id.exercise_sets_ads;
        } else {
            View loadingChild = ViewFinder.findViewByIdRecursive(R.id.exercise_sets_loading, view);
            if (loadingChild == null) {
                missingId = R.id.exercise_sets_loading;
            } else {
                LoadingViewBinding.bind(loadingChild);
                if (ViewFinder.findViewByIdRecursive(R.id.exercise_sets_recyclerview, view) == null) {
                    missingId = R.id.exercise_sets_recyclerview;
                } else if (ViewFinder.findViewByIdRecursive(R.id.no_exercise_sets_textview, view) == null) {
                    missingId = R.id.no_exercise_sets_textview;
                }
            }
        }

        // missingId holds the first view the checks above did not find; its resource name goes
        // into the exception message.
        if (missingId != 0) {
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }

        ConstraintLayout rootView = (ConstraintLayout) view;

        sets = new ArrayList();

        Context context = getContext();
        messenger = new LoadingDialog(context, false);

        Bundle arguments = getArguments();
        User user = arguments.getParcelable("user");
        User loggedUser = arguments.getParcelable("loggedUser");
        AppSettings settings = arguments.getParcelable("settings");
        ExerciseBook exerciseBook = arguments.getParcelable("exerciseBook");

        f_2 matchHolder = new f_2(
            this,
            user,
            loggedUser,
            settings
        );

        setsRecyclerView = rootView.findViewById(R.id.exercise_sets_recyclerview);
        setsRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        // The adapter receives the list itself and the f_2 built from the user, logged-in user and
        // settings.
        adapter = new ExerciseBookAdapter(sets, matchHolder, 1);
        setsRecyclerView.setAdapter(adapter);

        noSetsTextView = rootView.findViewById(R.id.no_exercise_sets_textview);
        loadingView = rootView.findViewById(R.id.exercise_sets_loading);

        // Stays visible until onSetsLoaded hides it.
        loadingView.setVisibility(View.VISIBLE);

        String remoteUrl = getResources().getString(R.string.domain) + "/mobile/users/exercise-sets/index";

        // When a logged-in user is present, its token goes into the request while user_id still
        // names the user whose sets are listed; without one, the user's own token is used.
        String userToken = user.token;
        if (loggedUser != null) {
            userToken = loggedUser.token;
        }

        // Form-encoded body, for example token=<token>&user_id=7&exercise_book_id=3 for user 7 and
        // book 3.
        String postData = c5_2.K("token=", userToken, "&user_id=").append(user.id)
                .append("&exercise_book_id=").append(exerciseBook.id).toString();

        RemoteRequestTask requestTask = new RemoteRequestTask(requireContext(), remoteUrl, postData);

        // Assigned before execute, so the callback is in place before the task starts.
        requestTask.callback = new FragmentCallback(this, 24);
        requestTask.execute(null);

        AdView adView = rootView.findViewById(R.id.exercise_sets_ads);

        // The banner loads only when settings.ads is exactly 1; any other value hides it.
        if (settings.ads == 1) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } else {
            adView.setVisibility(View.GONE);
        }

        return rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Stored for navigation from this screen, set once the fragment's view exists.
        navController = Navigation.findNavController(view);
    }
}
