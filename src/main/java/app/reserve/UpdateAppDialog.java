/*
 * Shows an update dialog from an inflated layout and gives other code its progress bar through a
 * public field.
 */
package app.reserve;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;

import androidx.appcompat.app.AlertDialog;
import gr.zallatro.trainingpro.R;

public class UpdateAppDialog extends DialogFragment {
    /**
     * Stays null until onCreateDialog runs, so it must not be read before then.
     */
    public ProgressBar progressBar;
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder adb = new AlertDialog.Builder(requireActivity());
        // get activity layout and inflate it
        View layout = this.requireActivity().getLayoutInflater().inflate(R.layout.update_app_popup, null);
        // set progress bar
        progressBar = layout.findViewById(R.id.update_app_progressbar);
        adb.setView(layout);
        return adb.create();
    }
}
