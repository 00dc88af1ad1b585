/*
 * Shows one kind of record per adapter in a RecyclerView, fixed at construction by viewType: 0
 * shows exercise books, 1 shows exercise sets, and any other value shows user notes.
 * onCreateViewHolder inflates the row layout and holder for that kind. onBindViewHolder casts both
 * the holder and the item at the position to that kind and fills the row. Each holder later reads
 * the shared listener field when its row is clicked. The items, the holders and the listener must
 * all match viewType, or the casts throw ClassCastException.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.api.model.ExerciseBook;
import app.api.model.ExerciseSet;
import app.api.model.UserNote;

import gr.zallatro.trainingpro.R;

import java.time.format.DateTimeFormatter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public final class ExerciseBookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Chosen once for the whole adapter, so every row uses the same layout and the viewType
     * argument RecyclerView passes in is ignored.
     */
    public final int viewType;
    /**
     * Held, not copied, and read by index with a cast chosen by viewType, so every element must be
     * of the kind that viewType selects.
     */
    public final ArrayList items;
    /**
     * Cast by the holders on click: to EventDispatcher for books, to f_2 for sets and to
     * UserNotesJsonCallback for notes.
     */
    public final Object listener;

    public ExerciseBookAdapter(ArrayList items, Object listener, int viewType) {
        this.viewType = viewType;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with attachToRoot false, because RecyclerView attaches the view itself
        // while the parent still supplies the layout params.
        switch (this.viewType) {
            case 0 -> {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_book_item, parent, false);
                return new ExerciseBookViewHolder(this, view);
            }
            case 1 -> {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_set_item, parent, false);
                return new ExerciseSetViewHolder(this, view);
            }
            default -> {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_note_item, parent, false);
                return new UserNoteViewHolder(this, view);
            }
        }
    }

    @Override
    public final int getItemCount() {

        // Every branch returns the list size, so the count does not depend on viewType.
        switch (this.viewType) {
            case 0 -> {
                return items.size();
            }
            case 1 -> {
                return items.size();
            }
            default -> {
                return items.size();
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        switch (this.viewType) {
            case 0 -> {
                ExerciseBookViewHolder exerciseBookViewHolder = (ExerciseBookViewHolder) holder;
                ExerciseBook exercise = (ExerciseBook) this.items.get(position);

                // Dates are shown as two-digit day, two-digit month and four-digit year separated
                // by slashes, so day 5 of month 3 starts with 05/03/.
                DateFormat df = new SimpleDateFormat("dd/MM/yyyy");

                // A null title or date shows as empty text.
                exerciseBookViewHolder.getTitle().setText(exercise.title != null ? exercise.title : "");
                exerciseBookViewHolder.getFromDate().setText(exercise.fromDate != null ? df.format(exercise.fromDate) : "");
                exerciseBookViewHolder.getToDate().setText(exercise.toDate != null ? df.format(exercise.toDate) : "");

                // The completed block is shown only when the book is completed and has a
                // completion time. Both other paths hide it explicitly, because a recycled row may
                // still show the block from a previous item.
                if (exercise.completed) {
                    if (exercise.completedAt != null) {
                        exerciseBookViewHolder.getCompletedLayout().setVisibility(View.VISIBLE);
                        // The completion time adds 24-hour hours, minutes and seconds after the
                        // date, for example 14:07:09.
                        DateTimeFormatter  formatter        = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
                        String s = exercise.completedAt.format(formatter);
                        exerciseBookViewHolder.getCompletedAt().setText(s);
                    } else {
                        exerciseBookViewHolder.getCompletedLayout().setVisibility(View.GONE);
                    }
                } else {
                    exerciseBookViewHolder.getCompletedLayout().setVisibility(View.GONE);
                }
            }
            case 1 -> {
                ExerciseSetViewHolder exerciseSetViewHolder = (ExerciseSetViewHolder) holder;
                ExerciseSet exercise = (ExerciseSet) this.items.get(position);

                // Unlike the book title, the set title is passed to setText without a null check.
                exerciseSetViewHolder.getTitle().setText(exercise.title);

                // Shows the size of the set's exercises list, or 0 when the list is null.
                exerciseSetViewHolder.getExercisesCounter().setText(exercise.exercises != null ?  String.valueOf(exercise.exercises.size()) : "0");

                if (exercise.completed) {
                    if (exercise.completedAt != null) {
                        exerciseSetViewHolder.getCompletedLayout().setVisibility(View.VISIBLE);
                        DateTimeFormatter  formatter        = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
                        String s = exercise.completedAt.format(formatter);
                        exerciseSetViewHolder.getCompletedAt().setText(s);
                    } else {
                        exerciseSetViewHolder.getCompletedLayout().setVisibility(View.GONE);
                    }
                } else {
                    exerciseSetViewHolder.getCompletedLayout().setVisibility(View.GONE);
                }
            }
            default -> {
                // Note rows have no completed state and show only the note date, in the same
                // day/month/year pattern as books, and the note text.
                UserNote note = (UserNote) this.items.get(position);
                UserNoteViewHolder userNoteViewHolder = (UserNoteViewHolder) holder;
                DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
                userNoteViewHolder.getDate().setText(df.format(note.noteDate));
                userNoteViewHolder.getContent().setText(note.note);
            }
        }
    }
}
