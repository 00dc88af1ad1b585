/*
 * Shows one exercise passed in the fragment arguments and lets the user mark it complete.
 * onCreateView checks that every required view exists and reads the user, logged-in user, settings
 * and exercise from the arguments. It then fills each field, or hides its view when the value is
 * null or not positive, and either shows the completion time or wires the complete button.
 * onCompleteResult handles the server reply for that completion and updates the same exercise
 * object and the views that onCreateView stored in fields, so it can only run after onCreateView.
 */
package gr.zallatro.rtpulse.ui.users.exercises;

import androidx.navigation.Navigation;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.click.ClickDispatcher;

import androidx.navigation.NavController;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdView;
import com.paypal.pyplcheckout.addressbook.view.fragments.c_2;


import dialogs.LoadingDialog;

import gr.zallatro.trainingpro.R;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

import app.util2.ViewFinder;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.model.AppSettings;
import app.api.model.Exercise;
import app.api.model.User;

public class ExerciseFragment extends Fragment {
    /**
     * Created in onCreateView and used here only to show the error text of completion replies.
     */
    public LoadingDialog messenger;
    public NavController navController;
    public TextView completedAtTextView;
    public LinearLayout completedLinearLayout;
    /**
     * The exercise from the arguments; onCompleteResult writes its completion time and flag in
     * place, so later reads of this object see the completed state.
     */
    public Exercise exercise;
    /**
     * Kept as a field so onCompleteResult can re-enable or hide it after a reply.
     */
    public Button completeButton;

    public ExerciseFragment() {
    }

    /**
     * On success with a non-null completed_at, the text is parsed with the pattern yyyy-MM-dd
     * HH:mm:ss, stored on the exercise, and shown again as dd/MM/yyyy HH:mm:ss. The completed row
     * then appears and the button is hidden. A reply whose result is failed shows its message, and
     * any other result value, including a missing result key, shows a generic error. A null reply
     * only re-enables the button. A failed reply without a message key throws JSONException.
     */
    public final void onCompleteResult(JSONObject result) throws JSONException {
        // Re-enabled before anything else, so every reply, including a null one or an error, lets
        // the user try again.
        completeButton.setEnabled(true);

        if (result != null) {
            String statusResult = result.optString("result");

            if (result.has("result") && statusResult.equals("success")) {
                // A success without completed_at, or with it set to JSON null, changes nothing on
                // screen.
                if (result.has("completed_at") && !result.isNull("completed_at")) {

                    try {
                        // Expected shape of the incoming timestamp; a value in any other shape
                        // throws DateTimeParseException, which is caught below and leaves the
                        // exercise and the views as they were.
                        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

                        exercise.completedAt = LocalDateTime.parse(result.getString("completed_at"), formatter);
                        // Set only after the parse succeeded, so completed is never true here
                        // without a completedAt.
                        exercise.completed = true;

                        // Same local date-time, only reordered for display: day, month and year,
                        // then the time with seconds.
                        completedAtTextView.setText(exercise.completedAt.format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss")));
                        completedLinearLayout.setVisibility(View.VISIBLE);
                        // Hidden rather than disabled, so the exercise cannot be completed a
                        // second time from this screen.
                        completeButton.setVisibility(View.GONE);
                    } catch (DateTimeParseException e) {

                    }
                }
            } else if (statusResult.equals("failed")) {
                messenger.showError(result.getString("message"));
            } else {
                messenger.showError(getString(R.string.unknown_error_not));
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle persistentBundle) {
        // Inflated without attaching to the container; the returned view is added by the fragment
        // framework.
        View view = layoutInflater.inflate(R.layout.fragment_exercise, viewGroup, false);

        // Every view of the layout is required; report the first one that is missing
        int missingId = 0;
        if (ViewFinder.findViewByIdRecursive(R.id.exercise_adview, view) == null) {
            missingId = R.id.exercise_adview;
        } else if (ViewFinder.findViewByIdRecursive(R.id.exercise_break_imageview, view) == null) {
            missingId = R.id.exercise_break_imageview;
        } else if (ViewFinder.findViewByIdRecursive(R.id.exercise_break_label_textview, view) == null) {
            missingId = R.id.exercise_break_label_textview;
        } else if (ViewFinder.findViewByIdRecursive(R.id.exercise_break_textview, view) == null) {
            missingId = R.id.exercise_break_textview;
        } else if (ViewFinder.findViewByIdRecursive(R.id.exercise_complete_button, view) == null) {
            missingId = R.id.exercise_complete_button;
        } else if (ViewFinder.findViewByIdRecursive(R.id.exercise_completed_at_label, view) == null) {
            missingId = R.id.exercise_completed_at_label;
        } else if (ViewFinder.findViewByIdRecursive(R.id.exercise_completed_at_textview, view) == null) {
            missingId = R.id.exercise_completed_at_textview;
        } else if (ViewFinder.findViewByIdRecursive(R.id.exercise_completed_linear_layout, view) == null) {
            missingId = R.id.exercise_completed_linear_layout;
        } else if (ViewFinder.findViewByIdRecursive(R.id.exercise_description_textview, view) == null) {
            missingId = R.id.exercise_description_textview;
        } else if (ViewFinder.findViewByIdRecursive(R.id.exercise_duration_ilabel_textview, view) == null) {
            missingId = R.id.exercise_duration_ilabel_textview;
        } else if (ViewFinder.findViewByIdRecursive(R.id.exercise_duration_imageview, view) == null) {
            missingId = R.id.exercise_duration_imageview;
        } else if (ViewFinder.findViewByIdRecursive(R.id.exercise_duration_textview, view) == null) {
            missingId = R.id.exercise_duration_textview;
        } else if (ViewFinder.findViewByIdRecursive(R.id.exercise_notes_textview, view) == null) {
            missingId = R.id.exercise_notes_textview;
        } else if (ViewFinder.findViewByIdRecursive(R.id.exercise_play_video_imageview, view) == null) {
            missingId = R.id.exercise_play_video_imageview;
        } else if (ViewFinder.findViewByIdRecursive(R.id.exercise_repeats_imageview, view) == null) {
            missingId = R.id.exercise_repeats_imageview;
        } else if (ViewFinder.findViewByIdRecursive(R.id.exercise_repeats_label_textview, view) == null) {
            missingId = R.id.exercise_repeats_label_textview;
        } else if (ViewFinder.findViewByIdRecursive(R.id.exercise_repeats_textview, view) == null) {
            missingId = R.id.exercise_repeats_textview;
        } else if (ViewFinder.findViewByIdRecursive(R.id.exercise_sets_imageview, view) == null) {
            missingId = R.id.exercise_sets_imageview;
        } else if (ViewFinder.findViewByIdRecursive(R.id.exercise_sets_label_textview, view) == null) {
            missingId = R.id.exercise_sets_label_textview;
        } else if (ViewFinder.findViewByIdRecursive(R.id.exercise_sets_textview, view) == null) {
            missingId = R.id.exercise_sets_textview;
        } else if (ViewFinder.findViewByIdRecursive(R.id.exercise_title_textview, view) == null) {
            missingId = R.id.exercise_title_textview;
        }

        // A non-zero id means one of the checks above failed; the message carries the full
        // resource name of that id, so the crash names the view the layout lacks.
        if (missingId != 0) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        ConstraintLayout rootView = (ConstraintLayout) view;

        messenger = new LoadingDialog(requireContext(), false);

        // Arguments must be present and hold exercise and settings, since both are dereferenced
        // below without null checks; user and loggedUser are only handed to the complete button's
        // listener.
        Bundle arguments = getArguments();
        User user = arguments.getParcelable("user");
        User loggedUser = arguments.getParcelable("loggedUser");
        AppSettings settings = arguments.getParcelable("settings");
        exercise = arguments.getParcelable("exercise");

        TextView titleTextView = rootView.findViewById(R.id.exercise_title_textview);
        // Each optional text hides its view when null, so an absent title or description leaves no
        // empty gap.
        if (exercise.name != null) {
            titleTextView.setText(exercise.name);
        } else {
            titleTextView.setVisibility(View.GONE);
        }

        TextView descriptionTextView = rootView.findViewById(R.id.exercise_description_textview);
        if (exercise.description != null) {
            descriptionTextView.setText(exercise.description);
        } else {
            descriptionTextView.setVisibility(View.GONE);
        }

        ImageView playVideoImageView = rootView.findViewById(R.id.exercise_play_video_imageview);

        // The play icon only stays visible and clickable when the exercise has a video URL.
        if (exercise.videoUrl != null) {
            playVideoImageView.setOnClickListener(new ClickDispatcher(this, 20));
        } else {
            playVideoImageView.setVisibility(View.GONE);
        }

        TextView durationTextView = rootView.findViewById(R.id.exercise_duration_textview);
        TextView breakTextView = rootView.findViewById(R.id.exercise_break_textview);
        TextView repeatsTextView = rootView.findViewById(R.id.exercise_repeats_textview);
        TextView setsTextView = rootView.findViewById(R.id.exercise_sets_textview);
        TextView notesTextView = rootView.findViewById(R.id.exercise_notes_textview);

        // A zero or negative value hides the whole row, the TextView's LinearLayout parent, which
        // must be a LinearLayout for the cast to hold. A positive value gets two apostrophes
        // appended, so a duration of 45 reads 45''.
        if (exercise.duration > 0) {
            durationTextView.setText(exercise.duration + "''");
        } else {
            ((LinearLayout) durationTextView.getParent()).setVisibility(View.GONE);
        }

        if (exercise.breaks > 0) {
            breakTextView.setText(exercise.breaks + "''");
        } else {
            ((LinearLayout) breakTextView.getParent()).setVisibility(View.GONE);
        }

        // Repeats and sets are shown as bare numbers, so 3 sets reads 3.
        if (exercise.repeats > 0) {
            repeatsTextView.setText(String.valueOf(exercise.repeats));
        } else {
            ((LinearLayout) repeatsTextView.getParent()).setVisibility(View.GONE);
        }

        if (exercise.sets > 0) {
            setsTextView.setText(String.valueOf(exercise.sets));
        } else {
            ((LinearLayout) setsTextView.getParent()).setVisibility(View.GONE);
        }

        // Notes sit inside a CardView, so the whole card is hidden when there are none; a parent
        // of any other type makes this cast fail.
        if (exercise.notes != null) {
            notesTextView.setText(exercise.notes);
        } else {
            ((CardView) notesTextView.getParent()).setVisibility(View.GONE);
        }

        completeButton = rootView.findViewById(R.id.exercise_complete_button);

        completedLinearLayout = rootView.findViewById(R.id.exercise_completed_linear_layout);
        completedAtTextView = rootView.findViewById(R.id.exercise_completed_at_textview);

        // An exercise already marked completed must carry a non-null completedAt, because it is
        // formatted here without a check.
        if (exercise.completed) {
            completeButton.setVisibility(View.GONE);

            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");

            completedAtTextView.setText(exercise.completedAt.format(formatter));
            completedLinearLayout.setVisibility(View.VISIBLE);
        } else {
            // Not yet completed, so the completed row stays hidden until onCompleteResult reveals
            // it.
            completedLinearLayout.setVisibility(View.GONE);

            completeButton.setOnClickListener(new c_2(
                this,
                user,
                loggedUser,
                5
            ));
        }

        AdView adView = rootView.findViewById(R.id.exercise_adview);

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
