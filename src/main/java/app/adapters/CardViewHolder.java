/*
 * Holds the views of one card row; CardsAdapter.onCreateViewHolder fills every field right after
 * construction, so they are null until that method returns.
 */
package app.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder extends RecyclerView.ViewHolder {

    public TextView pan;

    public TextView expiry;

    public TextView deleteButton;

    public TextView defaultLabel;

    public CheckBox defaultCheckbox;

    public ImageView method;

    public CardViewHolder(View view) {
        super(view);
    }
}
