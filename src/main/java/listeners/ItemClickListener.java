/*
 * Handles a tap on a member row in SelectUserDialog. It stores the picked member on the dialog,
 * shows the dialog's loading state and posts a check request to the getreserve endpoint, answered
 * through a JsonResponseListener on the same dialog.
 */
package listeners;

import android.view.View;
import android.widget.AdapterView;

import app.api.model.User;
import app.request.RemoteRequestTask;
import app.reserve.JsonResponseListener;
import app.reserve.SelectUserDialog;
import gr.zallatro.trainingpro.R;

/**
 * Kind 2: picking a member in SelectUserDialog asks whether the member already holds a place in
 * the class; the reply goes to showReservationResult.
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final SelectUserDialog dialog;
    public final int kind;

    public ItemClickListener(SelectUserDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Stored on the dialog before the request is sent; the request below also reads the
        // member's id from it.
        dialog.selectedUser = (User) parent.getItemAtPosition(position);
        dialog.showLoading();
        String url = dialog.getResources().getString(R.string.domain) + "/mobile/getreserve";
        // The form-style body carries the signed-in user's token, the picked member, and the class
        // id and date that identify the class occurrence.
        String params = "token=" + dialog.loggedUser.token + "&memberId=" + dialog.selectedUser.id
                + "&classId=" + dialog.classInfo.id + "&classDate=" + dialog.classInfo.date + "&option=check";
        RemoteRequestTask task = new RemoteRequestTask(dialog.requireContext(), url, params);
        task.callback = new JsonResponseListener(dialog, 0);
        task.execute(null);
    }
}
