/*
 * Holds the views of one class row. The constructor only hands the row view to
 * RecyclerView.ViewHolder, so every field stays null until code outside this class assigns it; the
 * holder finds no views itself.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Holder for a class row of ClassListAdapter; the adapter assigns the fields. */
public final class ClassViewHolder extends RecyclerView.ViewHolder {
    public View colorView;
    public ImageView imageView;
    public TextView titleView;
    public TextView trainerView;
    public TextView timeView;
    public TextView seatsView;
    public TextView waitSeatsView;
    public TextView userReservedView;
    public ProgressBar progressBar;
    public TextView reserveWaitlistView;
    public ConstraintLayout courseContainer;

    public ClassViewHolder(View view) {
        super(view);
    }
}
