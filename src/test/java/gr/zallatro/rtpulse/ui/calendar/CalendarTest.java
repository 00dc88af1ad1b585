/*
 * Robolectric tests drive the timetable screens end to end against the backend object whose JSON
 * store, backend.db, each test reads and edits directly. A test signs in with mainScreen, reaches
 * a fragment with open, picks a class row with press, and answers confirmation dialogs with ok.
 * The helpers message, booked and user then read back what the app showed and what the store now
 * holds. book writes a reservation straight into the store, so it must run either before the app
 * loads the data it should affect or, as in the full-class case, after the screen has already
 * loaded its view of the class. popupList and find reach drop-down lists that live in windows of
 * their own.
 */
package gr.zallatro.rtpulse.ui.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.UserListAdapter;

import gr.zallatro.rtpulse.AppRun;
import gr.zallatro.rtpulse.MainActivity;
import gr.zallatro.rtpulse.ui.calendar.exercises.CourseExercisesFragment;
import gr.zallatro.rtpulse.ui.calendar.reservationlist.CourseReservationsFragment;
import gr.zallatro.trainingpro.R;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CalendarTest extends AppRun {
    /**
     * Current day in the Athens zone, written as day/month/four-digit year with zero padding; book
     * stamps it and booked matches on it, so the two agree even when the host's own zone is on a
     * different day.
     */
    static final String TODAY = LocalDate.now(ZoneId.of("Europe/Athens")).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));



    /**
     * Waits through until for the current screen to be an instance of the given type, then casts
     * it; the screen is read again after the wait rather than kept from the check.
     */
    static <T> T open(MainActivity main, Class<T> type) {
        until(() -> type.isInstance(screen(main)));
        return type.cast(screen(main));
    }

    /** Taps (or long-presses) the row of the day's list that shows the class, as a finger would. */
    static void press(MainActivity main, String name, boolean longPress) {
        // Only rows currently laid out in the day's list are searched, so the class must already
        // be on screen.
        RecyclerView list = open(main, CoursesFragment.class).coursesList;
        // A one-slot array lets the lambda handed to until keep the row it found.
        View[] row = new View[1];
        until(() -> {
            // The scan does not stop at a match, so when several rows carry the same title the
            // last one wins.
            for (int i = 0; i < list.getChildCount(); i++)
                if (((TextView) list.getChildAt(i).findViewById(R.id.classtitle)).getText().toString().equals(name)) row[0] = list.getChildAt(i);
            return row[0] != null;
        });
        // The touch point is the row's centre in the list's coordinates, e.g. a row with left 0
        // and width 1080 gives x = 540.
        float x = row[0].getLeft() + row[0].getWidth() / 2f, y = row[0].getTop() + row[0].getHeight() / 2f;
        // Down and up share this down time, so the list sees them as one gesture.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Advancing the main looper one second while the pointer is down passes the platform's
        // long-press timeout, so long-press handling runs instead of a tap.
        if (longPress) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        // Runs the work the up event posted, such as the navigation a tap starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Text of the newest dialog's message view, or null when there is no dialog or it has no such
     * view; callers compare a literal with equals, so null just keeps a wait going.
     */
    static String message() {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView m = d == null ? null : d.findViewById(android.R.id.message);
        return m == null ? null : m.getText().toString();
    }

    /**
     * The latest dialog must be an AlertDialog; idling after the click lets the work the button
     * posts run before the test goes on.
     */
    static void ok() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Store record of the user with this id, or null when none matches.
     */
    JSONObject user(int id) throws Exception {
        JSONArray a = backend.db.getJSONArray("users");
        for (int i = 0; i < a.length(); i++) if (a.getJSONObject(i).getInt("id") == id) return a.getJSONObject(i);
        return null;
    }

    /**
     * Id of the reservation this user holds today for this schedule, or 0 when there is none;
     * reservations on other dates are ignored.
     */
    int booked(int userId, int scheduleId) {
        JSONArray a = backend.db.optJSONArray("reservations");
        for (int i = 0; i < a.length(); i++) {
            JSONObject r = a.optJSONObject(i);
            if (r.optInt("user_id") == userId && r.optInt("schedule_id") == scheduleId && r.optString("date").equals(TODAY)) return r.optInt("id");
        }
        return 0;
    }

    /**
     * Appends a reservation without charging the user's credits, using id 50 plus the user id
     * (user 2 gets 52), seat 1 and attendance false.
     */
    void book(int userId, int scheduleId) throws Exception {
        backend.db.getJSONArray("reservations").put(new JSONObject().put("id", 50 + userId).put("user_id", userId).put("schedule_id", scheduleId)
                .put("date", TODAY).put("seat", 1).put("credits", 1).put("attendance", false));
    }

    @Test
    public void dayListCalendarModesAndFilters() {
        MainActivity main = mainScreen("maria@pulse.example", "member123");
        CoursesFragment f = open(main, CoursesFragment.class);
        until(() -> visibleTexts(main).containsAll(List.of("Pilates", "Yoga")));
        // The member's credit count is the last part of the credits label.
        assertTrue(f.creditsView.getText().toString().endsWith("10"));
        // Monday, the first day of the shown week, also has Spinning.
        ((ViewGroup) ((ViewGroup) f.calendarView.getChildAt(1)).getChildAt(0)).getChildAt(0).performClick();
        until(() -> visibleTexts(main).contains("Spinning"));
        // Month view lays the calendar's second child out as six week rows.
        main.findViewById(R.id.monthView).performClick();
        assertEquals(6, ((ViewGroup) f.calendarView.getChildAt(1)).getChildCount());
        // Filters: only Yoga; the server gets the class filter and answers with Yoga alone.
        until(() -> f.filteredCourses.size() == 3);
        f.filterButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog filters = ShadowDialog.getLatestDialog();
        Spinner classes = filters.findViewById(R.id.filterClassSpinner);
        // Picks the class entry whose label starts with Yoga; the loop does not stop, so the last
        // such entry is the one kept.
        for (int i = 0; i < classes.getCount(); i++) if (classes.getItemAtPosition(i).toString().startsWith("Yoga")) classes.setSelection(i);
        filters.findViewById(R.id.applyFiltersButton).performClick();
        // Pilates leaving the list shows the filtered answer has arrived.
        until(() -> !visibleTexts(main).contains("Pilates"));
        assertTrue(visibleTexts(main).contains("Yoga"));
        assertFalse(visibleTexts(main).contains("Spinning"));
    }

    /**
     * A member books Yoga, schedule 2, and then the same button withdraws it; credits go from 10
     * to 9 and back to 10 both in the app and in the store.
     */
    @Test
    public void reserveThenWithdrawReturnsTheCredit() throws Exception {
        MainActivity main = mainScreen("maria@pulse.example", "member123");
        press(main, "Yoga", false);
        ReserveFragment r = open(main, ReserveFragment.class);
        r.reserveButton.performClick();
        // Idling lets the confirmation dialog appear before ok answers it.
        shadowOf(Looper.getMainLooper()).idle();
        ok();
        until(() -> main.user.credits == 9);
        assertTrue(booked(1, 2) != 0);
        assertEquals(9, user(1).getInt("credits"));
        // With the booking in place the reserved label shows, and the next press of the same
        // button withdraws.
        assertTrue(r.hasReservedLabel.isShown());
        r.reserveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ok();
        until(() -> main.user.credits == 10);
        assertEquals(0, booked(1, 2));
        assertEquals(10, user(1).getInt("credits"));
    }

    /**
     * A second member meets two refusals from the server: a class filled after the screen loaded,
     * and a booking without credits.
     */
    @Test
    public void aClassFilledMeanwhileOrNoCreditsShowTheServerMessage() throws Exception {
        MainActivity main = mainScreen("nikos@pulse.example", "member456");
        press(main, "Yoga", false);
        // Yoga has one seat in the store, so this booking by user 1, added after the reserve
        // screen opened, fills it and the app's attempt is refused.
        book(1, 2);
        open(main, ReserveFragment.class).reserveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ok();
        until(() -> "The class is full".equals(message()));
        // Back to the day list to try the other class.
        main.onBackPressed();
        press(main, "Pilates", false);
        open(main, ReserveFragment.class).reserveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ok();
        until(() -> "You have no credits left, please buy a subscription".equals(message()));
        // Neither attempt may leave a reservation for user 2, so booked gives 0 for both
        // schedules.
        assertEquals(0, booked(2, 1) + booked(2, 2));
    }

    /**
     * Staff choose a member through the user dialog's search and book Pilates, schedule 1, for
     * them; the member's credits fall from 10 to 9.
     */
    @Test
    public void staffReservesForAMember() throws Exception {
        MainActivity main = mainScreen("staff@pulse.example", "staff123");
        press(main, "Pilates", false);
        open(main, ReserveFragment.class).requireView().findViewById(R.id.changeuser).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog d = ShadowDialog.getLatestDialog();
        AutoCompleteTextView input = d.findViewById(R.id.selectuser);
        // Waits until the dialog's adapter holds its two selectable users.
        until(() -> ((UserListAdapter) input.getAdapter()).items.size() == 2);
        input.requestFocus();
        input.setText("Mar");
        // Typing "Mar" narrows the suggestions to a single entry.
        until(() -> input.getAdapter().getCount() == 1);
        // Robolectric's dialog window has no focus, so the suggestions are shown as a focused window would.
        input.showDropDown();
        ListView suggestions = popupList();
        // Clicks the first suggestion with position 0 and id 1.
        suggestions.performItemClick(suggestions.getAdapter().getView(0, null, suggestions), 0, 1);
        // The test waits for the reserve button inside the dialog before pressing it.
        until(() -> d.findViewById(R.id.select_user_button_res) != null);
        d.findViewById(R.id.select_user_button_res).performClick();
        // The shown result view marks that the booking went through.
        until(() -> d.findViewById(R.id.reserveResult) != null && d.findViewById(R.id.reserveResult).isShown());
        assertTrue(booked(1, 1) != 0);
        assertEquals(9, user(1).getInt("credits"));
    }

    /**
     * Recreates the activity, as a screen turn would, with the user dialog open, with the filter
     * dialog open, and after a delete was chosen but not confirmed; each time the screen must
     * still work.
     */
    @Test
    public void aTurnOfTheScreenClosesTheOpenDialog() throws Exception {
        // Builds the main screen from the intent that sign-in started, so the controller can
        // recreate it.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, waitForStart(signIn("staff@pulse.example", "staff123"), MainActivity.class)).setup();
        press(screen.get(), "Pilates", false);
        open(screen.get(), ReserveFragment.class).requireView().findViewById(R.id.changeuser).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // After recreation the user dialog can be opened again and shows.
        open(screen.get(), ReserveFragment.class).requireView().findViewById(R.id.changeuser).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().cancel();
        screen.get().onBackPressed();
        open(screen.get(), CoursesFragment.class).filterButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen.recreate();
        press(screen.get(), "Yoga", true);
        assertTrue(shadowOf(screen.get()).clickMenuItem(R.id.delete_course));
        shadowOf(Looper.getMainLooper()).idle();
        // A delete left unconfirmed when the screen is recreated keeps Yoga in the list.
        screen.recreate();
        until(() -> visibleTexts(screen.get()).contains("Yoga"));
    }

    @Test
    public void staffAddsAClassAndSeatsAreRequired() throws Exception {
        MainActivity main = mainScreen("staff@pulse.example", "staff123");
        // The floating button opens the class editor.
        open(main, CoursesFragment.class).requireView().findViewById(R.id.new_class_fab).performClick();
        EditClassFragment e = open(main, EditClassFragment.class);
        // Waits for the editor's form to show and its two rooms to load.
        until(() -> e.topLayout.getVisibility() == View.VISIBLE && e.rooms.size() == 2);
        // An empty seat count is refused with the fill_seats message before anything is saved.
        e.seatsInput.setText("");
        e.saveButton.performClick();
        assertEquals(main.getString(R.string.fill_seats), message());
        e.seatsInput.setText("8");
        // Spinner position 2 is saved as class id 3.
        e.classSpinner.setSelection(2);
        e.saveButton.performClick();
        // The store held three schedules, so the new one lands at index 3.
        until(() -> backend.db.optJSONArray("schedules").length() == 4);
        JSONObject s = backend.db.getJSONArray("schedules").getJSONObject(3);
        assertEquals(3, s.getInt("classid"));
        assertEquals(8, s.getInt("seats"));
    }

    @Test
    public void staffEditsAClassFromItsMenu() throws Exception {
        MainActivity main = mainScreen("staff@pulse.example", "staff123");
        press(main, "Yoga", true);
        assertTrue(shadowOf(main).clickMenuItem(R.id.edit_course));
        EditClassFragment e = open(main, EditClassFragment.class);
        until(() -> e.topLayout.getVisibility() == View.VISIBLE && e.rooms.size() == 2);
        // The editor opens filled with Yoga's stored seat count and weekly flag.
        assertEquals("1", e.seatsInput.getText().toString());
        assertTrue(e.weeklyCheck.isChecked());
        e.seatsInput.setText("5");
        e.saveButton.performClick();
        // Schedule index 1 is Yoga; only its seats change, and the asserts below check that time,
        // weekly flag, class, room and trainer were sent back as they were.
        until(() -> backend.db.optJSONArray("schedules").optJSONObject(1).optInt("seats") == 5);
        JSONObject s = backend.db.getJSONArray("schedules").getJSONObject(1);
        assertEquals("20:00", s.getString("time"));
        assertTrue(s.getBoolean("weekly"));
        assertEquals(2, s.getInt("classid"));
        assertEquals(2, s.getInt("roomid"));
        assertEquals(3, s.getInt("trainerid"));
    }

    @Test
    public void staffCancelsAndDeletesAClass() throws Exception {
        // Booking before sign-in puts the reservation into what the app loads; book charged no
        // credit, so the refund lifts credits from 10 to 11.
        book(1, 1);
        MainActivity main = mainScreen("staff@pulse.example", "staff123");
        press(main, "Pilates", true);
        assertTrue(shadowOf(main).clickMenuItem(R.id.cancel_course));
        // Cancelling marks the schedule with a cancelled field instead of removing it, and drops
        // and refunds its reservations.
        until(() -> backend.db.optJSONArray("schedules").optJSONObject(0).has("cancelled"));
        assertEquals(0, booked(1, 1));
        assertEquals(11, user(1).getInt("credits"));
        // A delete the server refuses keeps the class listed.
        JSONObject yoga = backend.db.getJSONArray("schedules").getJSONObject(1).put("id", 99);
        press(main, "Yoga", true);
        assertTrue(shadowOf(main).clickMenuItem(R.id.delete_course));
        shadowOf(Looper.getMainLooper()).idle();
        ok();
        until(() -> "The class was not found".equals(message()));
        // Both classes stay in the day's list after the refused delete.
        assertEquals(2, open(main, CoursesFragment.class).courses.size());
        // Restoring id 2 lets the next delete through, and the server marks the schedule with
        // skip.
        yoga.put("id", 2);
        press(main, "Yoga", true);
        assertTrue(shadowOf(main).clickMenuItem(R.id.delete_course));
        shadowOf(Looper.getMainLooper()).idle();
        ok();
        until(() -> backend.db.optJSONArray("schedules").optJSONObject(1).has("skip"));
        until(() -> !visibleTexts(main).contains("Yoga"));
    }

    @Test
    public void staffMarksAttendanceAndWithdrawsAMember() throws Exception {
        book(1, 1);
        MainActivity main = mainScreen("staff@pulse.example", "staff123");
        press(main, "Pilates", true);
        assertTrue(shadowOf(main).clickMenuItem(R.id.course_attendees));
        CourseReservationsFragment c = open(main, CourseReservationsFragment.class);
        until(() -> visibleTexts(main).contains("Maria Papadopoulou"));
        CheckBox attended = main.findViewById(R.id.reservation_attendance);
        attended.performClick();
        // Reservation index 2 is the one book added; ticking the checkbox sends its attendance to
        // the store.
        until(() -> backend.db.optJSONArray("reservations").optJSONObject(2).optBoolean("attendance"));
        main.findViewById(R.id.menuButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView menu = popupList();
        // The first item of the row's popup menu withdraws the member after a dialog titled with
        // their name.
        menu.performItemClick(menu.getChildAt(0), 0, 0);
        until(() -> String.valueOf(shadowOf(ShadowDialog.getLatestDialog()).getTitle()).contains("Maria"));
        ok();
        until(() -> !visibleTexts(main).contains("Maria Papadopoulou"));
        assertEquals(0, booked(1, 1));
        assertEquals(11, user(1).getInt("credits"));
        // Seat 11 of a 10-seat class is on the wait list tab.
        book(2, 1);
        // After the withdrawal index 2 holds the new booking, and seat 11 places it past the
        // class's seats.
        backend.db.getJSONArray("reservations").getJSONObject(2).put("seat", 11);
        // Pager page 1 is the wait list tab.
        c.pager.setCurrentItem(1);
        until(() -> visibleTexts(main).contains("Nikos Georgiou"));
    }

    /**
     * Searches every window root from the most recently added back to the first and returns the
     * first shown ListView, or null; drop-downs and popup menus sit in their own windows, out of
     * the activity's view tree.
     */
    static ListView popupList() {
        WindowManagerGlobal w = WindowManagerGlobal.getInstance();
        String[] names = w.getViewRootNames();
        for (int i = names.length - 1; i >= 0; i--) {
            ListView l = find(w.getRootView(names[i]));
            if (l != null) return l;
        }
        return null;
    }

    /**
     * Depth-first search for a shown ListView under v, returning null when none is found.
     */
    static ListView find(View v) {
        if (v instanceof ListView && v.isShown()) return (ListView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            if (find(((ViewGroup) v).getChildAt(i)) != null) return find(((ViewGroup) v).getChildAt(i));
        return null;
    }

    @Test
    public void exercisesOfAClass() {
        MainActivity main = mainScreen("maria@pulse.example", "member123");
        press(main, "Pilates", false);
        // The reserve screen's exercises button leads to the class's routine and its exercises.
        open(main, ReserveFragment.class).requireView().findViewById(R.id.exercisesButton).performClick();
        open(main, CourseExercisesFragment.class);
        until(() -> visibleTexts(main).containsAll(List.of("Core routine", "Hundred", "Roll up")));
    }

    @Test
    public void onlineClassLinkOpensInTheBrowser() {
        MainActivity main = mainScreen("maria@pulse.example", "member123");
        CoursesFragment f = open(main, CoursesFragment.class);
        // Spinning (Mondays) has an online link.
        ((ViewGroup) ((ViewGroup) f.calendarView.getChildAt(1)).getChildAt(0)).getChildAt(0).performClick();
        press(main, "Spinning", false);
        // The online button is expected to fire a view intent for the class's link.
        open(main, ReserveFragment.class).requireView().findViewById(R.id.zoomButton).performClick();
        // Reads the intent the activity started instead of opening a browser.
        Intent i = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("https://meet.pulse.example/spinning", i.getDataString());
    }
}
