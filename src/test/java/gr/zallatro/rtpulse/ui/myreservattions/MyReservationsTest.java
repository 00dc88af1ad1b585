/*
 * Drives the reservations screen of MainActivity against the backend whose data lives in
 * backend.db, checking both what the list adapter shows and what the database holds afterwards.
 * Each test signs in, opens the screen, and taps cancel buttons and dialog buttons. The helpers
 * rows, tapCancel, message and reservation read the list, the confirm dialog and the stored
 * reservations. Most tests change backend.db before or during the flow, through cancel_hours,
 * user_id, an added reservation or a stopped server, to steer the app onto one outcome. Every
 * check after an action goes through waitFor because the list and the credits update
 * asynchronously.
 */
package gr.zallatro.rtpulse.ui.myreservattions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import gr.zallatro.rtpulse.AppRun;
import gr.zallatro.rtpulse.MainActivity;
import gr.zallatro.trainingpro.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyReservationsTest extends AppRun {

    /** Signs in as Maria, opens "my reservations" from the drawer and waits for her upcoming Pilates. */
    MainActivity myReservations() {
        MainActivity main = mainScreen("maria@pulse.example", "member123");
        main.openMenu("nav_my_reservations");
        // The wait ends only when the upcoming list holds exactly one row, so every caller can
        // treat adapter position 0 as that single reservation.
        waitFor(() -> rows(main, R.id.myReservationsRecyclerView) == 1);
        return main;
    }

    static int rows(MainActivity main, int list) {
        RecyclerView view = main.findViewById(list);
        // Returns -1 while the view or its adapter is absent, so a wait comparing with 0 or 1
        // keeps polling instead of passing on a screen that has not loaded yet.
        return view == null || view.getAdapter() == null ? -1 : view.getAdapter().getItemCount();
    }

    /** Taps the cancel button of the first upcoming row and returns the confirm dialog. */
    static AlertDialog tapCancel(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.myReservationsRecyclerView);
        // Needs row 0 laid out: findViewHolderForAdapterPosition returns null otherwise and this
        // line throws.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.myReservationsCancelButton).performClick();
        // Either outcome ends the wait, because a refused cancel shows a toast and no confirm
        // dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog || ShadowToast.getLatestToast() != null);
        // Returns null when no AlertDialog appeared, which is how
        // anotherMembersReservationIsRefused tells the toast path apart.
        return ShadowDialog.getLatestDialog() instanceof AlertDialog ? (AlertDialog) ShadowDialog.getLatestDialog() : null;
    }

    static String message(AlertDialog dialog) {
        // Reads the platform message view of the dialog; a dialog without a message would make
        // this throw.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    JSONObject reservation(int id) {
        org.json.JSONArray all = backend.db.optJSONArray("reservations");
        // Scans linearly for a matching id and returns the live stored object, so a caller's put
        // changes backend state directly; null means no reservation has that id.
        for (int i = 0; i < all.length(); i++) if (all.optJSONObject(i).optInt("id") == id) return all.optJSONObject(i);
        return null;
    }

    @Test
    public void upcomingAndPastTabsListMyReservations() {
        MainActivity main = myReservations();
        // The upcoming tab shows the class name and the member's balance of 10 credits.
        assertTrue(visibleTexts(main).containsAll(java.util.List.of("Pilates", "Credits: 10")));
        ((TabLayout) main.findViewById(R.id.myreservations_tablayout)).getTabAt(1).select();
        // Selecting tab index 1 fills the past list, which has its own RecyclerView id.
        waitFor(() -> rows(main, R.id.myPastReservationsRecyclerView) == 1);
        RecyclerView past = main.findViewById(R.id.myPastReservationsRecyclerView);
        android.view.View row = past.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("3", ((TextView) row.findViewById(R.id.myReservationsSeat)).getText().toString()); // last week's seat, not tomorrow's
        // Past rows still have the cancel button in their layout, but hidden.
        assertFalse(row.findViewById(R.id.myReservationsCancelButton).isShown());
    }

    @Test
    public void cancellingGivesTheCreditBackAndRemovesTheRow() throws Exception {
        MainActivity main = myReservations();
        AlertDialog confirm = tapCancel(main);
        assertEquals("Withdraw from this class?", message(confirm));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // One credit comes back, 10 becoming 11, and the list empties; both must hold before the
        // backend is checked.
        waitFor(() -> main.user.credits == 11 && rows(main, R.id.myReservationsRecyclerView) == 0);
        // The withdrawn reservation, id 1, is deleted from backend.db.
        assertEquals(null, reservation(1));
        assertEquals(11, backend.db.getJSONArray("users").getJSONObject(0).getInt("credits"));
        // The balance label is waited on separately from user.credits, as it may redraw later.
        waitFor(() -> visibleTexts(main).contains("Credits: 11"));
        assertTrue(main.findViewById(R.id.myReservationsNoReservations).isShown());
    }

    @Test
    public void aTapOnAnotherRowBeforeTheReplyRemovesTheWithdrawnRow() throws Exception {
        // The toString round trip makes an independent copy of reservation 1, stored as id 3 on
        // schedule 2, so Maria has two upcoming rows.
        backend.db.getJSONArray("reservations").put(new JSONObject(reservation(1).toString()).put("id", 3).put("schedule_id", 2));
        MainActivity main = mainScreen("maria@pulse.example", "member123");
        main.openMenu("nav_my_reservations");
        waitFor(() -> rows(main, R.id.myReservationsRecyclerView) == 2);
        RecyclerView list = main.findViewById(R.id.myReservationsRecyclerView);
        List<Integer> removed = new ArrayList<>();
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            // Records the start position of each removal the adapter announces.
            @Override public void onItemRangeRemoved(int start, int count) { removed.add(start); }
        });
        AlertDialog confirm = tapCancel(main);
        // The block holds the monitor of backend until both taps have run.
        synchronized (backend) { // the server answers only after the tap on the second row
            confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Runs the confirm click's queued main-thread work before the second row is tapped.
            shadowOf(Looper.getMainLooper()).idle();
            list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.myReservationsCancelButton).performClick();
        }
        waitFor(() -> !removed.isEmpty());
        assertEquals(null, reservation(1));
        // Exactly one removal at position 0: the withdrawn row goes, not the row tapped second.
        assertEquals(List.of(0), removed);
    }

    @Test
    public void lateCancelWarnsAndKeepsTheCredit() throws Exception {
        // A window of 48 hours covers the upcoming class, so the confirm text gains the charge
        // warning.
        backend.db.getJSONObject("settings").put("cancel_hours", 48);
        MainActivity main = myReservations();
        AlertDialog confirm = tapCancel(main);
        assertTrue(message(confirm).endsWith("The class will still be charged."));
        RecyclerView list = main.findViewById(R.id.myReservationsRecyclerView);
        // Keeps the adapter's own list reference so the wait below sees its contents replaced.
        java.util.List<?> bookings = ((app.adapters.MyReservationsAdapter) list.getAdapter()).reservations;
        // The first entry is kept so the wait can tell a reloaded object from the old one.
        Object before = bookings.get(0);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The reservation stays stored with type 2 and the list still holds one row, but as a new
        // object.
        waitFor(() -> reservation(1).optInt("type") == 2 && bookings.size() == 1 && bookings.get(0) != before); // the credits signal reloads the list
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        assertFalse(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.myReservationsCancelButton).isShown()); // charged row stays, no cancel
        // The balance stays 10 in the app and in backend.db.
        assertEquals(10, main.user.credits);
        assertEquals(10, backend.db.getJSONArray("users").getJSONObject(0).getInt("credits"));
    }

    @Test
    public void anUnreachableServerShowsAnErrorAndKeepsTheRow() throws Exception {
        MainActivity main = myReservations();
        // With the backend stopped, the cancel request cannot be answered.
        backend.stop();
        RecyclerView list = main.findViewById(R.id.myReservationsRecyclerView);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.myReservationsCancelButton).performClick();
        // Waits until the latest dialog's message equals the unknown_error_not string.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && main.getString(R.string.unknown_error_not)
                .equals(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()));
        Thread.sleep(300); // the request's empty reply follows its error
        // Runs whatever the late reply posted to the main looper before the row count is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, rows(main, R.id.myReservationsRecyclerView));
    }

    @Test
    public void anotherMembersReservationIsRefused() throws Exception {
        MainActivity main = myReservations();
        // The row is already listed, so the app shows it while the backend now records user 2 as
        // owner.
        reservation(1).put("user_id", 2);
        assertEquals(null, tapCancel(main));
        assertEquals("The reservation was not found", ShadowToast.getTextOfLatestToast());
        // The refused cancel leaves the stored owner unchanged.
        assertEquals(2, reservation(1).getInt("user_id"));
    }
}
