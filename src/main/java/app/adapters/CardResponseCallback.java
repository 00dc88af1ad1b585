/*
 * Routes a server JSON reply back to CardsAdapter: kind 0 goes to handleChangeDefaultResponse and
 * any other kind goes to handleDeleteResponse.
 */
package app.adapters;

import app.callback.EventCallback;

import org.json.JSONException;
import org.json.JSONObject;

public final class CardResponseCallback implements EventCallback {

    // 0: change-default response, 1: delete response
    public final int kind;

    public final CardsAdapter owner;

    public CardResponseCallback(CardsAdapter cardsAdapter, int kind) {
        this.kind = kind;
        this.owner = cardsAdapter;
    }

    @Override
    public final void onResponse(JSONObject json) {
        switch (this.kind) {
            case 0:
                CardsAdapter adapter = this.owner;
                try {
                    adapter.handleChangeDefaultResponse(json);
                    break;
                } catch (JSONException e) {
                    adapter.dialogs.showMessage(e.getMessage());
                    break;
                }
            default:
                CardsAdapter cardsAdapter = this.owner;

                try {
                    cardsAdapter.handleDeleteResponse(json);
                    break;
                } catch (JSONException e) {
                    cardsAdapter.dialogs.showMessage(e.getMessage());
                    break;
                }
        }
    }
}
