package app.adapters;

import android.view.View;

import app.api.model.Attendee;
import app.choice.ChoiceDialog;
import app.choice.ChoiceState;
import app.click.PositionCallback;
import gr.zallatro.trainingpro.R;
import app.common.c_2;
import n.i_2;
import o.l_2;
import o.v_2;

/**
 * One listener serves three targets, and kind decides how target is cast: 0 is
 * AttendanceListAdapter, 1 is ReservationAdapter, and any other value is ChoiceState. A mismatch
 * throws ClassCastException.
 */
public final class ActionClickListener implements View.OnClickListener {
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
                // The selection is stored on the adapter before the popup opens, so menu callbacks
                // and later requests act on this row.
                adapter.selectedIndex = position;
                adapter.selectedId = ((Attendee) adapter.items.get(adapter.selectedIndex)).userId;
                adapter.selectedResId = ((Attendee) adapter.items.get(adapter.selectedIndex)).id;

                c_2 popup = new c_2(adapter.activity, v);

                new i_2(adapter.activity).inflate(R.menu.reservation_menu, (l_2) popup.a);

                if (!adapter.loggedUser.canViewUserProfile) {
                    ((l_2) popup.a).findItem(R.id.user_profile).setVisible(false);
                }

                // The callback keeps this position, which is used for the profile lookup and the
                // confirmation text.
                popup.G = new CancelReservationCallback(adapter, position);

                v_2 menuPopup = (v_2) popup.F;

                // The same show sequence appears in case 1, so keep both in step.
                if (!menuPopup.b()) {
                    if (menuPopup.e == null) {
                        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                    }

                    menuPopup.d(0, 0, false, false);
                }
                break;
            }
            case 1: {
                ReservationAdapter adapter = (ReservationAdapter) target;
                adapter.selectedPosition = position;

                c_2 popup = new c_2(adapter.context, v);

                new i_2(adapter.context).inflate(R.menu.reservation_menu, (l_2) popup.a);

                if (!adapter.reservationSettings.canViewUserProfile) {
                    ((l_2) popup.a).findItem(R.id.user_profile).setVisible(false);
                }

                popup.G = new PositionCallback(position, 5, adapter);

                v_2 menuPopup = (v_2) popup.F;

                if (!menuPopup.b()) {
                    if (menuPopup.e == null) {
                        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                    }

                    menuPopup.d(0, 0, false, false);
                }
                break;
            }
            default: {
                ChoiceState store = (ChoiceState) target;
                int checked = store.checked;

                // Picking the entry that is already checked only dismisses the dialog.
                if (position != checked) {
                    ChoiceDialog.select(store.dialog, store.choices[position]);
                }
                store.dialog.dialog.dismiss();
                break;
            }
        }
    }
}
