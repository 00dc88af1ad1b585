/*
 * Holds the date and text views of one user note row and, on click, navigates to that note. The
 * adapter's listener must be a UserNotesJsonCallback. Its fragment supplies the user, the
 * logged-in user and the note, which is read from the fragment's notes list at the clicked layout
 * position.
 */
package app.adapters;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.usernotes.UserNotesJsonCallback;

import gr.zallatro.rtpulse.ui.users.notes.UserNotesFragment;
import gr.zallatro.trainingpro.R;

public final class UserNoteViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final ExerciseBookAdapter adapter;
    public final TextView date;
    public final TextView content;

    public TextView getDate() {
        return date;
    }

    public TextView getContent() {
        return content;
    }

    public UserNoteViewHolder(ExerciseBookAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        date = itemView.findViewById(R.id.user_note_date);
        content = itemView.findViewById(R.id.user_note_content);
        itemView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        UserNotesJsonCallback callback = (UserNotesJsonCallback) adapter.listener;
        int layoutPosition = getLayoutPosition();
        UserNotesFragment fragment = callback.fragment;
        // Opens the selected note
        Bundle bundle = new Bundle();
        bundle.putParcelable("user", fragment.user);
        bundle.putParcelable("loggedUser", fragment.loggedUser);
        // Reads the fragment's notes rather than the adapter's items, so the two lists must stay
        // in the same order.
        bundle.putParcelable("userNote", (Parcelable) fragment.notes.get(layoutPosition));
        // Navigates through the fragment's navController, passing the bundle as the destination's
        // arguments and null for the navigation options.
        fragment.navController.navigate(R.id.action_nav_user_notes_to_nav_user_note, bundle, null);
    }
}
