/*
 * Shows a list of Plan entries as rows of labelled values. Each getView call inflates a fresh row
 * and removes the sub-layout of any field that is zero or empty. The context passed in must be an
 * Activity, because getView casts it to reach a layout inflater; any other context throws
 * ClassCastException. The same list object is given to ArrayAdapter and kept here for lookups by
 * position.
 */
package app.adapters;

import app.api.model.Plan;
import gr.zallatro.trainingpro.R;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

public final class ExerciseAdapter extends ArrayAdapter<Plan> {
    public final Context context;
    public final int layoutId;
    public final ArrayList<Plan> exercises;

    public ExerciseAdapter(Context context, ArrayList<Plan> exercises) {
        super(context, R.layout.exercise_list_item, exercises);
        this.layoutId = R.layout.exercise_list_item;
        this.context = context;
        this.exercises = exercises;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // convertView is never reused, so removing child layouts below cannot affect any other
        // row.
        final View rowView = ((Activity) this.context).getLayoutInflater().inflate(this.layoutId, viewGroup, false);
        TextView nameView = (TextView) rowView.findViewById(R.id.course_exercise_name);
        TextView durationView = (TextView) rowView.findViewById(R.id.course_exercise_duration);
        TextView breakView = (TextView) rowView.findViewById(R.id.course_exercise_break);
        TextView repeatView = (TextView) rowView.findViewById(R.id.course_exercise_repeat);
        TextView descriptionView = (TextView) rowView.findViewById(R.id.course_exercise_description);
        Plan plan = this.exercises.get(i);
        final ViewGroup topLayout = (LinearLayout) rowView.findViewById(R.id.list_item_top);

        // 8 and 0 are View.GONE and View.VISIBLE; here the value only decides whether the name
        // layout stays.
        int nameVisibility = plan.name.isEmpty() ? 8 : 0;

        if (nameVisibility == 0) {
            nameView.setText(plan.name);
        } else {
            // Removed rather than hidden, so the remaining layouts close up inside the
            // LinearLayout.
            topLayout.removeView((RelativeLayout) rowView.findViewById(R.id.exercises_name_layout));
        }

        // plan.id fills the duration field, plan.quantity the break field and plan.duration the
        // repeat field; a value of 0 drops that line entirely.
        int durationValue = plan.id;
        if (durationValue == 0) {
            topLayout.removeView((RelativeLayout) rowView.findViewById(R.id.exercises_duration_layout));
        } else {
            durationView.setText(Integer.toString(durationValue));
        }

        if (plan.quantity == 0) {
            topLayout.removeView((RelativeLayout) rowView.findViewById(R.id.exercises_break_layout));
        } else {
            breakView.setText(Integer.toString(plan.quantity));
        }

        int repeatCount = plan.duration;
        if (repeatCount == 0) {
            topLayout.removeView((RelativeLayout) rowView.findViewById(R.id.exercises_repeat_layout));
        } else {
            repeatView.setText(Integer.toString(repeatCount));
        }

        if (plan.code.isEmpty()) {
            topLayout.removeView((RelativeLayout) rowView.findViewById(R.id.exercises_description_layout));
        } else {
            descriptionView.setText(plan.code);
        }
        return rowView;
    }
}
