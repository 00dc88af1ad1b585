package app.ui.listeners;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import gr.zallatro.rtpulse.MainActivity;

import app.reserve.UpdateAppDialog;

import com.google.android.play.core.appupdate.AppUpdateManager;

public final class UpdateStateListener implements InstallStateUpdatedListener {
    public final MainActivity activity;
    public final UpdateAppDialog popup;

    public UpdateStateListener(MainActivity activity, UpdateAppDialog updateAppDialog) {
        this.activity = activity;
        this.popup = updateAppDialog;
    }

    /**
     * Status 2 shows the dialog and updates progress, 11 hands off to the activity, and 4 stops
     * listening; other statuses are ignored.
     */
    public final void onStateUpdate(InstallState installState) {
        MainActivity activity = this.activity;
        int status = installState.installStatus();
        if (status == 2) {
            UpdateAppDialog updateAppDialog = this.popup;
            // Progress events repeat, so the dialog is shown only when not already added; it is
            // shown at once, so its progress bar exists for the line below.
            if (!updateAppDialog.isAdded()) {
                updateAppDialog.showNow(activity.getSupportFragmentManager(), "Update popup");
            }
            // The downloaded share of the bytes, in percent of the bar.
            long totalBytes = installState.totalBytesToDownload();
            if (totalBytes > 0) {
                updateAppDialog.progressBar.setProgress((int) (installState.bytesDownloaded() * 100 / totalBytes));
            }
        } else if (status == 11) {
            activity.onUpdateDownloaded();
        } else if (status == 4) {
            AppUpdateManager updater = activity.updater;
            if (updater != null) {
                // The listener removed is the one stored on the activity, not necessarily this
                // instance.
                UpdateStateListener updateStateListener = activity.installStateListener;
                synchronized (updater) {
                    updater.unregisterListener(updateStateListener);
                }
            }
        }
    }
}
