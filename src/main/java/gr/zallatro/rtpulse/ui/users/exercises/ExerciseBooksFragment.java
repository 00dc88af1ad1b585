/*
 * Lists one user's exercise books in a vertical RecyclerView. onCreateView checks the required
 * views, reads user, loggedUser and settings from the arguments, and binds an adapter to the
 * exerciseBooks list. It also loads or hides a banner ad depending on settings.ads. Every onResume
 * posts the list request again with a token and the "show completed" flag. onExerciseBooksLoaded
 * refills the list in place and chooses whether to show the list or the empty label. When
 * loggedUser is set, the request uses loggedUser's token and adds user's id.
 */
package gr.zallatro.rtpulse.ui.users.exercises;

import android.os.Bundle;
import androidx.navigation.Navigation;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ExerciseBookAdapter;

import com.google.android.gms.ads.AdRequest;


import binding.LoadingViewBinding;

import com.google.android.gms.ads.AdView;
import com.paypal.pyplcheckout.billingagreements.view.customview.CheckedChangeListener;

import dialogs.LoadingDialog;

import app.events.EventDispatcher;

import exercises.ExerciseBooksCallback;

import gr.zallatro.trainingpro.R;

import java.util.ArrayList;

import app.api.model.AppSettings;
import app.api.model.ExerciseBook;
import app.api.model.User;

import androidx.navigation.NavController;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.request.RemoteRequestTask;

import app.util2.ViewFinder;

public class ExerciseBooksFragment extends Fragment {

    public RecyclerView recyclerView;
    public View loadingView;
    /**
     * Raw list shared with the adapter. It is cleared and refilled in place, so the adapter's
     * reference to it stays valid.
     */
    public ArrayList exerciseBooks;
    public ExerciseBookAdapter exerciseBooksAdapter;
    public LoadingDialog dialogHelper;
    public String listUrl;
    public TextView noExerciseBooksView;
    /**
     * When non-null, loggedUser supplies the request token and user is the account whose books are
     * listed. When null, user supplies both.
     */
    public User loggedUser;
    public User user;
    public CheckBox showCompletedCheckBox;
    public NavController navController;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_exercise_books, viewGroup, false);
        // i tracks the id being checked, so the final exception names the first missing view.
        int i = R.id.exercise_books_ads;
        if (ViewFinder.findViewByIdRecursive(R.id.exercise_books_ads, view) != null) {
            i = R.id.exercise_books_loading;
            View v = ViewFinder.findViewByIdRecursive(R.id.exercise_books_loading, view);
            if (v != null) {
                // The binding returned here is not kept; the loading view is looked up again by id
                // further down.
                LoadingViewBinding.bind(v);
                i = R.id.exercise_books_recycler_view;
                if (ViewFinder.findViewByIdRecursive(R.id.exercise_books_recycler_view, view) != null) {
                    i = R.id.exercise_books_show_completed_checkbox;
                    if (ViewFinder.findViewByIdRecursive(R.id.exercise_books_show_completed_checkbox, view) != null) {
                        i = R.id.no_exercise_books_textview;
                        if (ViewFinder.findViewByIdRecursive(R.id.no_exercise_books_textview, view) != null) {
                            View root = (ConstraintLayout) view;
                            exerciseBooks = new ArrayList();
                            dialogHelper = new LoadingDialog(getContext(),false);
                            user = getArguments().getParcelable("user");
                            loggedUser = getArguments().getParcelable("loggedUser");
                            AppSettings settings = getArguments().getParcelable("settings");
                            EventDispatcher dispatcher = new EventDispatcher(10, this, settings);
                            recyclerView = root.findViewById(R.id.exercise_books_recycler_view);
                            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
                            // The adapter receives the same exerciseBooks instance that
                            // onExerciseBooksLoaded later fills.
                            exerciseBooksAdapter = new ExerciseBookAdapter(exerciseBooks, dispatcher, 0);
                            recyclerView.setAdapter(exerciseBooksAdapter);

                            noExerciseBooksView = root.findViewById(R.id.no_exercise_books_textview);
                            loadingView = root.findViewById(R.id.exercise_books_loading);
                            // Stored in a field because onResume posts to it each time the screen
                            // resumes.
                            listUrl = getResources().getString(R.string.domain) + "/mobile/users/exercise-books/index";

                            AdView adView = root.findViewById(R.id.exercise_books_ads);
                            // Only the value 1 loads an ad; any other value hides the ad view.
                            if (settings.ads == 1) {
                                AdRequest.Builder builder = new AdRequest.Builder();
                                adView.loadAd(builder.build());
                            } else {
                                adView.setVisibility(View.GONE);
                            }
                            showCompletedCheckBox = root.findViewById(R.id.exercise_books_show_completed_checkbox);
                            showCompletedCheckBox.setOnCheckedChangeListener(new CheckedChangeListener(this, 2));
                            return root;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shown at the start of every fetch and hidden at the end of onExerciseBooksLoaded.
        loadingView.setVisibility(View.VISIBLE);
        // For example, with loggedUser set, user id 42 and the box unchecked, the body is
        // "token=<loggedUser token>&user_id=42&completed=false".
        String postData = "token=" + (loggedUser != null ? loggedUser.token : user.token);
        if (loggedUser != null) {
            postData += "&user_id=" + user.id;
        }
        // The boolean is concatenated as the text "true" or "false".
        postData += "&completed=" + showCompletedCheckBox.isChecked();
        RemoteRequestTask requestTask = new RemoteRequestTask(requireContext(), listUrl, postData);
        requestTask.callback = new ExerciseBooksCallback(this, 0);
        requestTask.execute(null);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        navController = Navigation.findNavController(view);
    }

    /**
     * The list is cleared first, so a null result leaves it empty and the empty label is shown.
     */
    public final void onExerciseBooksLoaded(JSONObject result) throws JSONException {
        exerciseBooks.clear();
        if (result != null) {
            // optString returns an empty string when "result" is absent, so the equals comparisons
            // below still run without throwing.
            String response = result.optString("result");
            if (result.has("result") && response.equals("success") && result.has("exercise_books") && !result.isNull("exercise_books")) {

                JSONArray exerciseBooksArray = result.getJSONArray("exercise_books");
                for (int i = 0; i < exerciseBooksArray.length(); i++) {
                    JSONObject exerciseBookJson = exerciseBooksArray.getJSONObject(i);
                    ExerciseBook exerciseBook = ExerciseBook.fromJson(exerciseBookJson);
                    exerciseBooks.add(exerciseBook);
                }
                exerciseBooksAdapter.notifyDataSetChanged();
            } else if (response.equals("failed")) {
                String responseMsg = result.getString("message");
                dialogHelper.showMessage(responseMsg);
            } else {
                // Covers every other reply, including "success" without a usable "exercise_books"
                // array.
                String failedText = getString(R.string.unknown_error_not);
                dialogHelper.showMessage(failedText);
            }
        }
        // Runs on every path, including a null result, so the visibility always matches the list's
        // current contents.
        if (exerciseBooks.isEmpty()) {
            noExerciseBooksView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            noExerciseBooksView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        loadingView.setVisibility(View.GONE);
    }
}
