/*
 * Lists the exercises of one exercise set for a user and records when one is completed.
 * onCreateView validates the layout, creates the shared exercises list with its
 * UserExerciseAdapter, and shows the loading view. It then posts a request with a token, the user
 * id and the exercise set id. onExercisesLoaded refills that list from the reply and switches
 * between the list and the empty message. onExerciseCompleted updates the exercise at a given
 * position with its completion time and redraws that row. All three methods share the list,
 * adapter and view fields that onCreateView sets.
 */
package gr.zallatro.rtpulse.ui.users.exercises;

import androidx.navigation.Navigation;
import app.core.FragmentCallback;

import app.events.EventDispatcher;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.measurement.c5_2;

import binding.LoadingViewBinding;


import dialogs.LoadingDialog;

import gr.zallatro.trainingpro.R;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

import java.util.ArrayList;

import app.util2.ViewFinder;

import androidx.navigation.NavController;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.adapters.UserExerciseAdapter;
import app.request.RemoteRequestTask;

import app.api.model.AppSettings;
import app.api.model.Exercise;
import app.api.model.ExerciseSet;
import app.api.model.User;

/**
 * A fragment representing a list of Items.
 */
public class ExercisesFragment extends Fragment {
    public RecyclerView recyclerView;
    public ArrayList exercises;
    public UserExerciseAdapter adapter;
    public TextView noExercisesTextView;
    public LoadingDialog messenger;
    /**
     * Kept as fields, unlike the settings and exercise set, which stay local to onCreateView.
     */
    public User user;
    public User loggedUser;
    public View loadingView;
    public NavController navController;

    public ExercisesFragment() {
    }

    /**
     * position must be a valid index into exercises. On success, completed_at in yyyy-MM-dd
     * HH:mm:ss is parsed and stored and the flag is set. The row is redrawn even when completed_at
     * is absent or does not parse, in which case the exercise is left unchanged. A failed reply
     * shows its message, any other result value shows a generic error, and a null reply does
     * nothing.
     */
    public final void onExerciseCompleted(JSONObject result, int position) throws JSONException {
        if (result != null) {
            String statusResult = result.optString("result");

            if (result.has("result") && statusResult.equals("success")) {
                // The list entry itself is changed, so the adapter sees the new state when it
                // redraws the row.
                Exercise completedExercise = (Exercise) exercises.get(position);
                if (result.has("completed_at") && !result.isNull("completed_at")) {

                    try {
                        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

                        completedExercise.completedAt = LocalDateTime.parse(result.getString("completed_at"), formatter);
                        // Set only after a successful parse, so completed is never true here
                        // without a completedAt.
                        completedExercise.completed = true;
                    } catch (DateTimeParseException e) {}
                }

                // Redraws only this row rather than the whole list.
                adapter.notifyItemChanged(position);
            } else if (statusResult.equals("failed")) {
                messenger.showError(result.getString("message"));
            } else {
                messenger.showError(getString(R.string.unknown_error_not));
            }
        }
    }

    /**
     * The list is cleared first, so a failed, unknown or null reply shows the empty message
     * instead of stale rows. The loading view is hidden at the end in every case.
     */
    public final void onExercisesLoaded(JSONObject result) throws JSONException {
        String statusResult;
        exercises.clear();

        if (result != null) {
            statusResult = result.optString("result");

            if (result.has("result") && statusResult.equals("success")
                    && result.has("exercises") && !result.isNull("exercises")) {
                // getString yields the JSON text for either a real array or a string holding one,
                // and that text is parsed here.
                JSONArray resultExercises = new JSONArray(result.getString("exercises"));

                for (int i = 0; i < resultExercises.length(); i++) {
                    JSONObject resultExercise = resultExercises.getJSONObject(i);
                    Exercise exercise = Exercise.fromJson(resultExercise);
                    exercises.add(exercise);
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
        if (exercises.isEmpty()) {
            noExercisesTextView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            noExercisesTextView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }

        loadingView.setVisibility(View.GONE);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle persistentBundle) {
        View view = layoutInflater.inflate(R.layout.fragment_exercises, viewGroup, false);

        // Every view of the layout is required; report the first one that is missing
        int missingId = 0;
        if (ViewFinder.findViewByIdRecursive(R.id.exercises_ads, view) == null) {
            missingId = R.id.exercises_ads;
        } else {
            View loadingChild = ViewFinder.findViewByIdRecursive(R.id.exercises_loading, view);
            if (loadingChild == null) {
                missingId = R.id.exercises_loading;
            } else {
                LoadingViewBinding.bind(loadingChild);
                if (ViewFinder.findViewByIdRecursive(R.id.exercises_no_exercises_textview, view) == null) {
                    missingId = R.id.exercises_no_exercises_textview;
                } else if (ViewFinder.findViewByIdRecursive(R.id.exercises_recyclerview, view) == null) {
                    missingId = R.id.exercises_recyclerview;
                }
            }
        }

        if (missingId != 0) {
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }

        ConstraintLayout rootView = (ConstraintLayout) view;

        // Created before the adapter, so the adapter and both reply handlers work on this one
        // list.
        exercises = new ArrayList();
        Context context = getContext();

        messenger = new LoadingDialog(context, false);

        Bundle arguments = getArguments();
        user = arguments.getParcelable("user");
        loggedUser = arguments.getParcelable("loggedUser");
        AppSettings settings = arguments.getParcelable("settings");
        ExerciseSet exerciseSet = arguments.getParcelable("exerciseSet");

        recyclerView = rootView.findViewById(R.id.exercises_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        EventDispatcher dispatcher = new EventDispatcher(11, this, settings);

        // The adapter gets this fragment, the shared list and the dispatcher built from the
        // settings.
        adapter = new UserExerciseAdapter(this, exercises, dispatcher, 1);
        recyclerView.setAdapter(adapter);

        noExercisesTextView = rootView.findViewById(R.id.exercises_no_exercises_textview);
        loadingView = rootView.findViewById(R.id.exercises_loading);

        loadingView.setVisibility(View.VISIBLE);

        String remoteUrl = getResources().getString(R.string.domain) + "/mobile/users/exercises/index";

        // A logged-in user's token takes precedence, while user_id always names the user whose
        // exercises are listed.
        String userToken = user.token;
        if (loggedUser != null) {
            userToken = loggedUser.token;
        }

        // Form-encoded body, for example token=<token>&user_id=7&exercise_set_id=12 for user 7 and
        // set 12.
        String postData = c5_2.K("token=", userToken, "&user_id=").append(user.id)
                .append("&exercise_set_id=").append(exerciseSet.id).toString();

        RemoteRequestTask requestTask = new RemoteRequestTask(requireContext(), remoteUrl, postData);

        // Assigned before execute, so the callback is in place before the task starts.
        requestTask.callback = new FragmentCallback(this, 25);
        requestTask.execute(null);

        AdView adView = rootView.findViewById(R.id.exercises_ads);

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
