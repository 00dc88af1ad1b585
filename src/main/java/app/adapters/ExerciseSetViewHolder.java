/*
 * Holds the views of one exercise set row and, on click, navigates to the exercises of that set.
 * Binding fills the views through the getters. The click handler casts the adapter's listener to
 * f_2 and takes an ExerciseSetsFragment from its field a. It then builds the navigation arguments
 * from the listener's fields and from the fragment's set list.
 */
package app.adapters;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.f_2;
import androidx.recyclerview.widget.RecyclerView;

import app.api.model.AppSettings;
import app.api.model.User;

import gr.zallatro.rtpulse.ui.users.exercises.ExerciseSetsFragment;
import gr.zallatro.trainingpro.R;

public final class ExerciseSetViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final ExerciseBookAdapter adapter;
    public final TextView title;
    public final TextView exercisesCounter;
    public final LinearLayout completedLayout;
    public final TextView completedAt;

    public TextView getTitle() {
        return title;
    }

    public TextView getExercisesCounter() {
        return exercisesCounter;
    }

    public LinearLayout getCompletedLayout() {
        return completedLayout;
    }

    public TextView getCompletedAt() {
        return completedAt;
    }

    public ExerciseSetViewHolder(ExerciseBookAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        title = itemView.findViewById(R.id.exercise_set_title);
        exercisesCounter = itemView.findViewById(R.id.exercise_set_exercises_counter);
        completedLayout = itemView.findViewById(R.id.exercise_set_completed_liner_layout);
        completedAt = itemView.findViewById(R.id.exercise_set_completed_at);
        itemView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // Throws ClassCastException if the adapter was built with any other listener type, so this
        // holder works only with a viewType 1 adapter created with an f_2.
        f_2 listener = (f_2) adapter.listener;
        int layoutPosition = getLayoutPosition();
        ExerciseSetsFragment fragment = (ExerciseSetsFragment) listener.a;
        // Opens the exercises of the selected set
        Bundle bundle = new Bundle();
        bundle.putParcelable("user", (User) listener.t);
        bundle.putParcelable("loggedUser", (User) listener.F);
        // The set is read from the fragment's own sets list at the clicked position, not from the
        // adapter's items, so both lists must keep the same order and length.
        bundle.putParcelable("exerciseSet", (Parcelable) fragment.sets.get(layoutPosition));
        bundle.putParcelable("settings", (AppSettings) listener.G);
        // Navigates through the fragment's navController, passing the bundle as the destination's
        // arguments and null for the navigation options.
        fragment.navController.navigate(R.id.action_nav_exercise_sets_to_nav_exercises, bundle, null);
    }
}
