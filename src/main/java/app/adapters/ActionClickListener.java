/*
 * Handles a click for one of three row kinds, picked by the kind code given at construction, and
 * casts target to match that kind. Kind 0 records the tapped attendee on an AttendanceListAdapter
 * and opens the reservation menu, and a CancelReservationCallback handles the menu's choices. Kind
 * 1 does the same for a ReservationAdapter and passes the choices to a PositionCallback. Any other
 * kind treats target as a ChoiceState, commits the tapped choice and closes its dialog. Both menu
 * branches hide the profile item when the matching settings deny profile viewing.
 */
package app.adapters;

import android.view.View;

import app.api.model.Attendee;
import app.choice.ChoiceDialog;
import app.choice.ChoiceState;
import app.click.PositionCallback;
import gr.zallatro.trainingpro.R;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.PopupMenu;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 and 1 pick a menu branch, and every other value picks the
     * choice branch. target must be of the type that branch casts to, or the cast throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final int position;

    public ActionClickListener(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                AttendanceListAdapter adapter = (AttendanceListAdapter) target;
                // The index and both ids go onto the adapter before the menu opens, because the
                // cancel path reads selectedId and selectedResId from the adapter, not from this
                // listener.
                adapter.selectedIndex = position;
                adapter.selectedId = ((Attendee) adapter.items.get(adapter.selectedIndex)).userId;
                adapter.selectedResId = ((Attendee) adapter.items.get(adapter.selectedIndex)).id;

                PopupMenu popup = new PopupMenu(adapter.activity, v);

                new SupportMenuInflater(adapter.activity).inflate(R.menu.reservation_menu, (MenuBuilder) popup.getMenu());

                if (!adapter.loggedUser.canViewUserProfile) {
                    ((MenuBuilder) popup.getMenu()).findItem(R.id.user_profile).setVisible(false);
                }

                popup.setOnMenuItemClickListener(new CancelReservationCallback(adapter, position));

                popup.show();
                break;
            }
            case 1: {
                ReservationAdapter adapter = (ReservationAdapter) target;
                adapter.selectedPosition = position;

                PopupMenu popup = new PopupMenu(adapter.context, v);

                new SupportMenuInflater(adapter.context).inflate(R.menu.reservation_menu, (MenuBuilder) popup.getMenu());

                if (!adapter.reservationSettings.canViewUserProfile) {
                    ((MenuBuilder) popup.getMenu()).findItem(R.id.user_profile).setVisible(false);
                }

                // The menu callback is given this row's position, the code 5 and the adapter, so
                // it does not depend on selectedPosition staying unchanged.
                popup.setOnMenuItemClickListener(new PositionCallback(position, 5, adapter));

                popup.show();
                break;
            }
            default: {
                ChoiceState store = (ChoiceState) target;
                int checked = store.checked;

                // Tapping the entry that is already checked, e.g. position 2 when checked is 2,
                // skips the select call and only closes the dialog.
                if (position != checked) {
                    ChoiceDialog.select(store.dialog, store.choices[position]);
                }
                store.dialog.dialog.dismiss();
                break;
            }
        }
    }
}
