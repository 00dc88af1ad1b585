/*
 * Holds cached references to the text, colour, image and menu-button views of one reservation row,
 * so a RecyclerView can rebind them without repeated lookups; nothing in this class assigns them.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ReservationViewHolder extends RecyclerView.ViewHolder {
    public TextView trainerView;
    public TextView timeView;
    public TextView titleView;
    public TextView seatsView;
    public TextView waitSeatsView;
    public TextView subtitleView;

    public View colorView;
    public ImageButton menuButton;
    public ImageView imageView;

    public ReservationViewHolder(View view) {
        super(view);
    }
}
