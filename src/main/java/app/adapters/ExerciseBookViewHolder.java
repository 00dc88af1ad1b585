/*
 * Holds the views of one exercise book row and reports clicks on it. The adapter fills the views
 * through the getters during binding. A click on the row passes the row's layout position to the
 * adapter's listener, which must be an EventDispatcher.
 */
package app.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.events.EventDispatcher;

import gr.zallatro.trainingpro.R;

public final class ExerciseBookViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Kept so that a click can reach the listener the adapter was built with.
     */
    public final ExerciseBookAdapter adapter;
    public final TextView title;
    public final TextView fromDate;
    public final TextView toDate;
    public final TextView completedAt;
    public final LinearLayout completedLayout;

    public TextView getTitle() {
        return title;
    }

    public TextView getFromDate() {
        return fromDate;
    }

    public TextView getToDate() {
        return toDate;
    }

    public LinearLayout getCompletedLayout() {
        return completedLayout;
    }

    public TextView getCompletedAt() {
        return completedAt;
    }

    public ExerciseBookViewHolder(ExerciseBookAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        title = itemView.findViewById(R.id.exercise_book_title);
        fromDate = itemView.findViewById(R.id.exercise_book_from);
        toDate = itemView.findViewById(R.id.exercise_book_to);
        completedAt = itemView.findViewById(R.id.exercise_book_completed_at_textview);
        completedLayout = itemView.findViewById(R.id.exercise_book_completed_liner_layout);
        // The holder is its own click listener, so the whole row is clickable.
        itemView.setOnClickListener(this);
    }

    /**
     * getLayoutPosition gives the position as currently drawn, which can differ from the adapter
     * position while updates are pending.
     */
    @Override
    public final void onClick(View v) {
        ((EventDispatcher) adapter.listener).openItem(getLayoutPosition());
    }
}
