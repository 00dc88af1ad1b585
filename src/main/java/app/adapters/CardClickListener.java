/*
 * Handles taps on a card row's default checkbox and delete button. Both paths first store the
 * tapped card and its current layout position in the owning CardsAdapter, because the adapter's
 * request and response methods read those shared fields instead of taking arguments. Action 0
 * starts the change-default request at once. Any other action only opens a confirmation dialog,
 * whose OK button is wired to a DialogClickAction built with the adapter.
 */
package app.adapters;

import platform2.DialogClickAction;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import gr.zallatro.trainingpro.R;

import java.io.IOException;

import app.payment.callbacks.DialogCancelListener;

import app.api.model.Card;

public final class CardClickListener implements View.OnClickListener {

    // 0: make the card the default one, 1: ask to delete the card
    public final int action;

    public final CardsAdapter owner;

    public final Card card;

    public final CardViewHolder holder;

    public CardClickListener(CardsAdapter cardsAdapter, Card card, CardViewHolder cardViewHolder, int action) {
        this.action = action;
        this.owner = cardsAdapter;
        this.card = card;
        this.holder = cardViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CardsAdapter cardsAdapter = this.owner;
                cardsAdapter.selectedCard = this.card;
                // The layout position is taken at click time, so the later notifyItemChanged or
                // notifyItemRemoved targets the row as it is laid out now.
                cardsAdapter.position = this.holder.getLayoutPosition();
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    cardsAdapter.changeDefaultCard();
                    break;
                } catch (IOException iOException) {
                    cardsAdapter.dialogs.showMessage(iOException.getMessage());
                    break;
                }
            default:
                CardsAdapter cardsAdapter1 = this.owner;
                cardsAdapter1.selectedCard = this.card;
                cardsAdapter1.position = this.holder.getLayoutPosition();

                // Nothing is sent here; the card stays selected in the adapter while the dialog is
                // open.
                AlertDialog dialog = new AlertDialog.Builder(cardsAdapter1.context).create();
                dialog.setTitle(cardsAdapter1.context.getString(R.string.delete_card_title));
                dialog.setMessage(cardsAdapter1.context.getString(R.string.delete_card_confirm));
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, cardsAdapter1.context.getResources().getString(R.string.ok_button), new DialogClickAction(cardsAdapter1, 3));
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, cardsAdapter1.context.getResources().getString(R.string.cancel_button), new DialogCancelListener(dialog, 1));
                dialog.show();
                break;
        }
    }
}
