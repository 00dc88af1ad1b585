/*
 * Holds the views of one exercise row in a UserExerciseAdapter and forwards row clicks. During
 * binding the adapter uses these getters to show or hide the duration, repeats and sets rows, the
 * video icon, the completion checkbox and the completed block. A click on the row itself passes
 * the layout position to the adapter's clickListener, which must be an EventDispatcher.
 */
package app.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.events.EventDispatcher;

import gr.zallatro.trainingpro.R;

public final class ExerciseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final UserExerciseAdapter adapter;
    public final TextView title;
    public final TextView duration;
    public final TextView repeats;
    public final TextView sets;
    public final ImageView playVideo;
    /**
     * Shown only for exercises that are not yet completed, and its change listener is replaced on
     * every bind.
     */
    public final CheckBox completeCheckBox;
    public final LinearLayout completedLayout;
    public final TextView completedAt;

    public TextView getTitle() {
        return title;
    }

    /**
     * The adapter hides this view's parent rather than the view itself, so its parent in the
     * layout must be a LinearLayout.
     */
    public TextView getDuration() {
        return duration;
    }

    public TextView getRepeats() {
        return repeats;
    }

    public TextView getSets() {
        return sets;
    }

    public ImageView playVideo() {
        return playVideo;
    }

    public CheckBox getCompleteCheckBox() {
        return completeCheckBox;
    }

    public LinearLayout getCompletedLayout() {
        return completedLayout;
    }

    public TextView getCompletedAt() {
        return completedAt;
    }

    public ExerciseViewHolder(UserExerciseAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        title = itemView.findViewById(R.id.exercise_list_title_textview);
        duration = itemView.findViewById(R.id.exercise_list_duration_textview);
        repeats = itemView.findViewById(R.id.exercise_list_repeats_textview);
        sets = itemView.findViewById(R.id.exercise_list_sets_textview);
        playVideo = itemView.findViewById(R.id.exercise_list_play_video_image_view);
        completeCheckBox = itemView.findViewById(R.id.exercise_list_complete_check_box);
        completedLayout = itemView.findViewById(R.id.exercise_list_completed_liner_layout);
        completedAt = itemView.findViewById(R.id.exercise_list_completed_at);
        // Only the row gets this listener. The play icon and the checkbox receive their own
        // listeners from the adapter, so taps on them are handled separately.
        itemView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        ((EventDispatcher) adapter.clickListener).openItem(getLayoutPosition());
    }
}
