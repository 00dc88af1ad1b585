/*
 * Passes a JSON response to one of three SelectUserDialog handlers, chosen by the action code
 * fixed at construction. Code 0 shows the reservation result, 1 handles the user list, and any
 * other code handles the reserve response. A JSONException from any of the three handlers is
 * caught and its message is reported through the dialog's loadingDialog, so that exception never
 * leaves onResponse.
 */
package app.reserve;

import org.json.JSONException;
import org.json.JSONObject;

import app.callback.EventCallback;

public final class JsonResponseListener implements EventCallback {
    public final int action;
    public final SelectUserDialog view;

    public JsonResponseListener(SelectUserDialog selectUserDialog, int i) {
        this.action = i;
        this.view = selectUserDialog;
    }

    @Override // network.EventCallback
    public final void onResponse(JSONObject jSONObject) {
        switch (this.action) {
            case 0:
                SelectUserDialog selectUserDialog = this.view;
                try {
                    selectUserDialog.showReservationResult(jSONObject);
                } catch (JSONException e) {
                    selectUserDialog.loadingDialog.report(e.getMessage());
                }
                return;
            case 1:
                SelectUserDialog selectUserDialog2 = this.view;
                try {
                    selectUserDialog2.handleUsersResponse(jSONObject);
                } catch (JSONException jSONException) {
                    selectUserDialog2.loadingDialog.report(jSONException.getMessage());
                }
                return;
            default:
                SelectUserDialog selectUserDialog3 = this.view;
                try {
                    selectUserDialog3.handleReserveResponse(jSONObject);
                } catch (JSONException e2) {
                    selectUserDialog3.loadingDialog.report(e2.getMessage());
                }

                return;
        }
    }
}
