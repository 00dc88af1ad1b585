/*
 * Holds the name and value text views of one pair row; ClassListAdapter assigns and fills them.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class MedicalViewHolder extends RecyclerView.ViewHolder {
    public TextView nameView;
    public TextView valueView;

    public MedicalViewHolder(View view) {
        super(view);
    }
}
