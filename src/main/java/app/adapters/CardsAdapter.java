/*
 * Shows a user's saved payment cards in a RecyclerView and runs the change-default and delete
 * requests for them. CardClickListener writes the tapped card and its position into selectedCard
 * and position, then calls changeDefaultCard or opens the delete dialog. Each request carries a
 * CardResponseCallback that calls back into handleChangeDefaultResponse or handleDeleteResponse,
 * and these read the same two fields to update the list. Because the fields are shared, a response
 * acts on whichever card was selected last. Server errors are shown through the LoadingDialog.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import dialogs.LoadingDialog;

import gr.zallatro.trainingpro.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import app.api.model.Card;
import app.api.model.User;

import app.request.RemoteRequestTask;

import org.json.JSONException;
import org.json.JSONObject;

public final class CardsAdapter extends RecyclerView.Adapter {

    /**
     * Adapter position of selectedCard, captured at click time and read when a response arrives.
     */
    public int position;

    public Card selectedCard = null;

    /**
     * Card objects; handleDeleteResponse removes from this same list object, so the caller's list
     * shrinks too.
     */
    public final ArrayList items;

    public final Context context;

    public final User user;

    public final LoadingDialog dialogs;


    public CardsAdapter(Context context, User user, ArrayList cards, LoadingDialog dialogs) {
        this.context = context;
        this.user = user;
        this.items = cards;
        this.dialogs = dialogs;
    }

    /**
     * On "success", every card now flagged default is cleared and its row redrawn, then the
     * selected card is flagged and its row redrawn. For example, with A (default), B and C, and C
     * tapped at position 2, A is cleared with notifyItemChanged(0) and C is set with
     * notifyItemChanged(2). A "failed" result shows the server's "message", any other or missing
     * result shows a generic error, and a null response is ignored.
     */
    public final void handleChangeDefaultResponse(JSONObject json) throws JSONException {
        if (json != null) {
            String result = null;
            if (json.has("result") && !json.isNull("result")) {
                result = json.getString("result");
            }

            if (result != null && result.equals("success")) {
                Iterator iter = this.items.iterator();
                int i = 0;
                while (iter.hasNext()) {
                    Card card = (Card) iter.next();
                    if (card.defaultCard) {
                        card.defaultCard = false;
                        this.notifyItemChanged(i);
                    }
                    i++;
                }

                this.selectedCard.defaultCard = true;
                this.notifyItemChanged(this.position);
            } else {
                LoadingDialog dialogs = this.dialogs;
                if (result != null && result.equals("failed")) {
                    dialogs.showMessage(json.getString("message"));
                } else {
                    dialogs.showMessage(this.context.getString(R.string.unknown_error_not));
                }
            }
        }
    }

    /**
     * On "success", removes selectedCard from items and animates the removal at the stored
     * position, so the list and that position must still agree. Failures are handled as in
     * handleChangeDefaultResponse.
     */
    public final void handleDeleteResponse(JSONObject json) throws JSONException {
        if (json != null) {
            String result = null;
            if (json.has("result") && !json.isNull("result")) {
                result = json.getString("result");
            }

            if (result != null && result.equals("success")) {
                this.items.remove(this.selectedCard);
                this.notifyItemRemoved(this.position);
            } else {
                LoadingDialog dialogs = this.dialogs;
                if (result != null && result.equals("failed")) {
                    dialogs.showMessage(json.getString("message"));
                } else {
                    dialogs.showMessage(this.context.getString(R.string.unknown_error_not));
                }
            }
        }
    }

    public final void changeDefaultCard() {
        String url = this.context.getResources().getString(R.string.domain) + "/mobile/users/cards/change-default";
        // The form body sends the user's token and the selected card's id, so selectedCard must be
        // set before this call.
        String data = "token=" + this.user.token + "&card=" + this.selectedCard.id;
        RemoteRequestTask remoteRequestTask = new RemoteRequestTask(this.context, url, data);
        // Kind 0 routes the reply to handleChangeDefaultResponse.
        remoteRequestTask.callback = new CardResponseCallback(this, 0);
        remoteRequestTask.execute(null);
    }

    public final void deleteCard() throws IOException {
        String url = this.context.getResources().getString(R.string.domain) + "/mobile/users/cards/delete";
        String data = "token=" + this.user.token + "&card=" + this.selectedCard.id;
        RemoteRequestTask remoteRequestTask = new RemoteRequestTask(this.context, url, data);
        // Kind 1 routes the reply to handleDeleteResponse.
        remoteRequestTask.callback = new CardResponseCallback(this, 1);
        remoteRequestTask.execute(null);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CardViewHolder cardViewHolder = (CardViewHolder) viewHolder;
        Card card = (Card) this.items.get(position);

        // The card's method string names a drawable resource; when no drawable has that name,
        // getIdentifier returns 0 and setImageResource(0) leaves the view without an image.
        int methodResId = this.context.getResources().getIdentifier(card.method, "drawable", this.context.getPackageName());
        cardViewHolder.method.setImageResource(methodResId);

        cardViewHolder.pan.setText(card.pan);
        cardViewHolder.expiry.setText(card.expire);

        // The default card shows only its label, so it cannot be deleted or chosen again from this
        // list. Both branches set each view's visibility because holders are reused across cards.
        if (card.defaultCard) {
            cardViewHolder.defaultCheckbox.setVisibility(View.GONE);
            cardViewHolder.deleteButton.setVisibility(View.GONE);
            cardViewHolder.defaultLabel.setVisibility(View.VISIBLE);
        } else {
            // Reset because a reused holder may still show the tick from an earlier tap.
            cardViewHolder.defaultCheckbox.setChecked(false);
            cardViewHolder.defaultCheckbox.setVisibility(CheckBox.VISIBLE);
            cardViewHolder.deleteButton.setVisibility(View.VISIBLE);
            cardViewHolder.defaultLabel.setVisibility(View.GONE);

            cardViewHolder.defaultCheckbox.setOnClickListener(new CardClickListener(this, card, cardViewHolder, 0));
            cardViewHolder.deleteButton.setOnClickListener(new CardClickListener(this, card, cardViewHolder, 1));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_item, viewGroup, false);
        CardViewHolder holder = new CardViewHolder(view);
        holder.method = view.findViewById(R.id.card_method);
        holder.pan = view.findViewById(R.id.card_pan);
        holder.expiry = view.findViewById(R.id.card_exp);
        holder.deleteButton = view.findViewById(R.id.card_delete);
        holder.defaultLabel = view.findViewById(R.id.default_card_label);
        holder.defaultCheckbox = view.findViewById(R.id.default_card_checkbox);
        return holder;
    }
}
