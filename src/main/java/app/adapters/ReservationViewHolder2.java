/*
 * Bare holder for a reservation row that keeps six TextView fields, which stay null until the code
 * creating the holder assigns them.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ReservationViewHolder2 extends RecyclerView.ViewHolder {

    public TextView typeLabel;
    public TextView imageView;
    public TextView colorView;
    public TextView courseNameView;
    public TextView dateView;
    public TextView seatView;

    public ReservationViewHolder2(@NonNull View itemView) {
        super(itemView);
    }
}
