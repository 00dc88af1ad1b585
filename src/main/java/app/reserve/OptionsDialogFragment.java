/*
 * Shows either a plain OK/Cancel message or a titled item list, and reports a confirm press back
 * to its host fragment. The host must implement ConfirmListener, because onCreateDialog casts it
 * to that type. Callers set message and call setOptionType before the dialog is shown. Mode 1 uses
 * the credits array, mode 2 the weekly array, and any other mode gives the plain message dialog.
 */
package app.reserve;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import gr.zallatro.trainingpro.R;

import java.util.Arrays;

public final class OptionsDialogFragment extends DialogFragment {
    public ConfirmListener listener;
    public boolean multiChoice;
    public final Fragment host;
    public String message = "";
    public int mode;
    /**
     * A one-element array that is cleared to false on each onCreateDialog call.
     */
    public final boolean[] checkedItems = new boolean[1];
    public int itemsResId;

    public OptionsDialogFragment(Fragment host) {
        this.host = host;
        this.multiChoice = false;
    }

    /** Used when the system recreates the dialog, for instance after a rotation. */
    public OptionsDialogFragment() {
        this(null);
    }

    // A recreated dialog has no host to answer, so it closes instead of showing.
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (this.host == null) {
            setShowsDialog(false);
            dismiss();
        }
    }

    /**
     * Modes other than 1 and 2 leave itemsResId unchanged; only those two modes read it.
     */
    public final void setOptionType(int i) {
        this.mode = i;
        if (this.mode == 1) {
            this.itemsResId = R.array.credits;
        } else if (this.mode == 2) {
            this.itemsResId = R.array.weekly;
        }
    }

    @Override // androidx.fragment.app.DialogFragment
    public final Dialog onCreateDialog(Bundle bundle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        Fragment host = this.host;
        // The cast throws ClassCastException if the host does not implement ConfirmListener.
        this.listener = (ConfirmListener) host;
        Arrays.fill(this.checkedItems, false);
        // In plain mode the buttons use ids 2 and 3, so OK confirms and Cancel dismisses.
        if (this.mode != 1 && this.mode != 2) {
            builder.setMessage(this.message).setPositiveButton(getString(R.string.ok_button), new DialogButtonListener(this, 2)).setNegativeButton(getString(R.string.cancel_button), new DialogButtonListener(this, 3));
            return builder.create();
        }
        builder.setTitle(this.message);
        // The items appear as a multi-choice list in mode 2, or in mode 1 when multiChoice is set.
        // Mode 1 without multiChoice shows only the title and buttons. No initial checked states
        // are passed.
        if ((this.mode == 1 && this.multiChoice) || this.mode == 2) {
            builder.setMultiChoiceItems(this.itemsResId, (boolean[]) null, new com.paypal.pyplcheckout.userprofile.view.customviews.b_2(this, 1));
        }
        // Both list modes use button ids 0 and 1, so OK confirms and Cancel dismisses.
        builder.setPositiveButton(getString(R.string.ok_button), new DialogButtonListener(this, 0)).setNegativeButton(getString(R.string.cancel_button), new DialogButtonListener(this, 1));
        return builder.create();
    }
}
