/*
 * Shows the exercises of one scheduled class. onCreateView checks that the inflated layout holds
 * every required view and fills the class details from the arguments. It then shows the loading
 * layout and calls loadExercises, which posts the user token and class identifiers to the schedule
 * exercises endpoint with a FragmentCallback attached. showExercises turns a JSON response into
 * Plan rows for the list view, then hides the loading layout and reveals the scroll layout. The
 * fields hold views and arguments set in onCreateView, so onCreateView must run before either
 * other method.
 */
package gr.zallatro.rtpulse.ui.calendar.exercises;

import app.core.FragmentCallback;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.request.RemoteRequestTask;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdView;


import gr.zallatro.trainingpro.R;

import base.HostActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.adapters.ExerciseAdapter;

import app.api.model.Plan;
import app.api.model.ClassSchedule;
import app.api.model.AppSettings;
import app.api.model.User;

import app.util2.ViewFinder;

public class CourseExercisesFragment extends Fragment
{
    public ScrollView scrollLayout;
    public RelativeLayout  loadingLayout;
    /**
     * Raw list of Plan objects, created empty in onCreateView and only appended to by
     * showExercises, so a second call adds its rows after the earlier ones.
     */
    public ArrayList exercises;
    public ListView listView;
    public User user;
    public ClassSchedule classInfo;
    public TextView title;

    /**
     * Needs user and classInfo from onCreateView; the result arrives through the FragmentCallback,
     * not a return value, and an IOException is turned into an error dialog by onCreateView.
     */
    public final void loadExercises() throws IOException {

        String address = getResources().getString(R.string.domain) + "/mobile/schedule/exercises";
        String params = "token=" + user.token
                + "&scheduleId=" + classInfo.id
                + "&rsdate=" + classInfo.date
                + "&classId=" + classInfo.classId;

        RemoteRequestTask request = new RemoteRequestTask(requireContext(), address, params);
        request.callback = new FragmentCallback(this, 7);
        request.execute(null);
    }

    /**
     * A null response skips parsing but still reaches the visibility swap at the end, so the
     * loading layout is hidden either way; a non-null response missing TITLE or exercises throws
     * JSONException before that swap.
     */
    public final void showExercises(JSONObject response)  throws JSONException {

        if(response != null){

            String titleStr = response.getString("TITLE");
            // An empty title hides the title view rather than leaving a blank line.
            if(titleStr.isEmpty())
                title.setVisibility(View.GONE);
            else
                title.setText(titleStr);

            JSONObject exercisesJson = response.getJSONObject("exercises");
            Iterator<String> keys = exercisesJson.keys();

            // Each value under exercises is one exercise object; a missing NAME, DURATION, BREAKS,
            // REPEATS or DESCRIPTION throws JSONException and stops the loop.
            while (keys.hasNext()) {

                JSONObject object = exercisesJson.getJSONObject(keys.next());

                object.getInt("ID");
                Plan plan = new Plan();
                plan.name = object.getString("NAME");
                plan.id = object.getInt("DURATION");
                plan.quantity = object.getInt("BREAKS");
                plan.duration = object.getInt("REPEATS");
                plan.code = object.getString("DESCRIPTION");
                exercises.add(plan);
            }

            // The adapter is set only when at least one exercise was parsed; with none, the title
            // view shows the no-exercises message in normal style.
            if(!exercises.isEmpty()) {
                ExerciseAdapter adapter = new ExerciseAdapter(requireContext(), exercises);
                listView.setAdapter(adapter);
            }else{
                title.setText(getString(R.string.no_exercises));
                title.setTypeface(null, Typeface.NORMAL);
            }
        }

        scrollLayout.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_course_exercises, container, false);

        // The layout is unusable unless every one of these views is present
        int[] requiredIds = {
                R.id.class_date,
                R.id.class_date_label,
                R.id.class_duration,
                R.id.class_duration_label,
                R.id.class_exercises_listview,
                R.id.class_name,
                R.id.class_name_label,
                R.id.class_time,
                R.id.class_time_label,
                R.id.class_trainer,
                R.id.class_trainer_label,
                R.id.course_exercises_loading_layout,
                R.id.course_exercises_loading_progressbar,
                R.id.exercise_set_title,
                R.id.exercises_ads,
                R.id.exercises_scroll_layout,
                R.id.view_exercises_mainlayout
        };
        // The first id not found anywhere in root's tree throws with its resource name, so a
        // layout that drops a view fails here at inflation instead of later.
        for (int id : requiredIds) {
            if (ViewFinder.findViewByIdRecursive(id, root) == null) {
                String resourceName = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }

        // The root must be a LinearLayout, or this cast throws ClassCastException.
        LinearLayout  topLayout = (LinearLayout) root;
        Context context = requireContext();
        scrollLayout = topLayout.findViewById(R.id.exercises_scroll_layout);
        loadingLayout = topLayout.findViewById(R.id.course_exercises_loading_layout);

        // Arguments must carry user and class, whose fields are read without null checks; a
        // missing settings only hides the ad.
        AppSettings settings = getArguments().getParcelable("settings");
        user = getArguments().getParcelable("user");
        classInfo = getArguments().getParcelable("class");
        exercises = new ArrayList<>();

        TextView classNameTextView = topLayout.findViewById(R.id.class_name);
        classNameTextView.setText(classInfo.name);

        TextView classDateTextView = topLayout.findViewById(R.id.class_date);
        classDateTextView.setText(classInfo.date);

        TextView classTimeTextView = topLayout.findViewById(R.id.class_time);
        classTimeTextView.setText(classInfo.time);

        TextView classDurationTextView = topLayout.findViewById(R.id.class_duration);
        classDurationTextView.setText(classInfo.duration);

        TextView classTrainerTextView = topLayout.findViewById(R.id.class_trainer);
        classTrainerTextView.setText(classInfo.trainer);

        title = topLayout.findViewById(R.id.exercise_set_title);
        listView = topLayout.findViewById(R.id.class_exercises_listview);

        scrollLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
        try {
            loadExercises();
        } catch (IOException e) {

            // Only a failure while starting the request lands here; the dialog shows the exception
            // message with one OK button that just dismisses it.
            String errorMsg = e.getMessage();
            String error = context.getString(R.string.error);
            AlertDialog alert = new AlertDialog.Builder(context).create();
            alert.setTitle(error);
            alert.setMessage(errorMsg);
            alert.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.ok_button), (DialogInterface.OnClickListener) null);
            // The context must be a HostActivity for this cast, and no dialog is shown once the
            // activity is finishing.
            if(!((HostActivity)context).isFinishing())
                alert.show();
        }

        AdView adView = topLayout.findViewById(R.id.exercises_ads);
        // Ads load only when settings exist and ads equals 1; otherwise the ad view is hidden.
        if(settings != null && settings.ads == 1){
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }else{
            adView.setVisibility(View.GONE);
        }

        return root;
    }

}
