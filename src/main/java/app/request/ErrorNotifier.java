/*
 * Runnable that RemoteRequestTask posts to the UI thread to show a localized failure message in
 * that task's loading dialog. It reads the task's context and dialog only when run, so it needs no
 * state beyond the kind code and the task.
 */
package app.request;

import gr.zallatro.trainingpro.R;

/** Shows an error message of the given kind: 0 for no internet access, anything else for an unknown error. */
public final class ErrorNotifier implements Runnable {
    public final int kind;

    public ErrorNotifier(RemoteRequestTask outer, int i) {
        this.kind = i;
        task = outer;
    }

    public final RemoteRequestTask task;

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                RemoteRequestTask remoteRequestTask = task;
                String string = remoteRequestTask.context.getString(R.string.no_internet_access);
                remoteRequestTask.loadingDialog.showMessage(string);
                break;
            // Any kind other than 0 ends up here, including the 1 that RemoteRequestTask posts
            // when the request itself throws.
            default:
                RemoteRequestTask remoteRequestTask2 = task;
                String string2 = remoteRequestTask2.context.getString(R.string.unknown_error_not);
                remoteRequestTask2.loadingDialog.showMessage(string2);
                break;
        }
    }
}
