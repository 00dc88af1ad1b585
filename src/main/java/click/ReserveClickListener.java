/*
 * Handles ReserveFragment's buttons, with kind fixed at construction choosing the action. Each
 * action reads the fragment's user, settings, class or reservation state, and then opens a dialog
 * on the parent fragment manager, a navigation destination, or an external viewer.
 */
package click;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.reserve.OptionsDialogFragment;
import app.reserve.SelectUserDialog;
import gr.zallatro.rtpulse.ui.calendar.ReserveFragment;
import gr.zallatro.trainingpro.R;

/**
 * ReserveFragment's buttons. Kind 0: confirm reserving or withdrawing (OK runs onConfirm). 1: back.
 * 2: the class's exercises. 3: the online class link. 4: reserve for another member.
 */
public final class ReserveClickListener implements View.OnClickListener {
    public final ReserveFragment fragment;
    public final int kind;

    public ReserveClickListener(ReserveFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                OptionsDialogFragment dialog = new OptionsDialogFragment(fragment);
                // The text follows hasReserved: a member who is already booked is asked to confirm
                // withdrawing, and anyone else is asked to confirm reserving.
                dialog.message = fragment.getString(fragment.hasReserved ? R.string.cancel_reserve_text : R.string.reserve_confirm);
                dialog.show(fragment.getParentFragmentManager(), "popup");
                break;
            }
            case 1:
                fragment.binding.navigateUp();
                break;
            case 2: {
                Bundle args = new Bundle();
                // The exercises screen receives the same three arguments, keyed "user", "settings"
                // and "class".
                args.putParcelable("user", fragment.user);
                args.putParcelable("settings", fragment.settings);
                args.putParcelable("class", fragment.aClass);
                fragment.binding.navigate(R.id.nav_course_exercises, args);
                break;
            }
            case 3:
                // ACTION_VIEW lets the system choose an app, such as a browser, to open the class
                // link.
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.aClass.zoom.url)));
                break;
            // Kind 4 lands here, and so does any other value not listed above.
            default: {
                SelectUserDialog dialog = new SelectUserDialog(fragment);
                // The dialog is given the logged user and the class before it is shown.
                dialog.loggedUser = fragment.user;
                dialog.classInfo = fragment.aClass;
                dialog.show(fragment.getParentFragmentManager(), "selectuser");
            }
        }
    }
}
