/*
 * Robolectric UI tests that sign in as staff or as a member through AppRun's mainScreen, move
 * through the member search, profile, notes and exercise-programme screens, and check both the
 * visible texts and the JSON rows in backend.db. Some tests change backend.db before signing in or
 * in the middle of a flow, to shape what the screens load or to make a later request fail. The
 * static helpers all work from the window's decor view: find locates a shown text, tapRow clicks
 * the list row holding it, shows waits for a text, and loaded waits for a loading overlay to be
 * hidden.
 */
package gr.zallatro.rtpulse.ui.users;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import gr.zallatro.rtpulse.AppRun;
import gr.zallatro.rtpulse.MainActivity;
import gr.zallatro.rtpulse.ui.users.exercises.ExerciseFragment;
import gr.zallatro.rtpulse.ui.users.exercises.ExerciseSetsFragment;
import gr.zallatro.rtpulse.ui.users.notes.UserNoteFragment;
import gr.zallatro.rtpulse.ui.users.notes.UserNotesFragment;
import gr.zallatro.rtpulse.ui.users.profile.ProfileFragment;
import gr.zallatro.trainingpro.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StaffTest extends AppRun {


    static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** Waits for the text, then taps the list row that shows it. */
    static void tapRow(MainActivity main, String text) {
        waitFor(() -> find(main.getWindow().getDecorView(), text) != null);
        // The wait's lambda does not keep the view it found, so the tree is searched again here.
        View v = find(main.getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
    }

    static void shows(MainActivity main, String text) {
        waitFor(() -> visibleTexts(main).contains(text));
    }

    /** Waits until the screen's loading overlay is gone. */
    static void loaded(MainActivity main, int id) {
        // The null check comes first because the screen may not be inflated yet when the wait
        // starts.
        waitFor(() -> main.findViewById(id) != null && main.findViewById(id).getVisibility() == View.GONE);
    }

    /**
     * Returns the live JSON object held in the backend's data, so calling put or remove on it
     * changes what later requests see. A missing key makes optJSONArray return null, and the next
     * call then fails.
     */
    static JSONObject row(JSONObject db, String key, int i) {
        return db.optJSONArray(key).optJSONObject(i);
    }

    static MainActivity staffSearch() {
        MainActivity main = mainScreen("staff@pulse.example", "staff123");
        main.openMenu("nav_search_users");
        loaded(main, R.id.search_users_loading_layout);
        return main;
    }

    @Test
    public void countShortcutListsMembersAndARowOpensTheProfile() {
        MainActivity main = staffSearch();
        // Expects the seeded data to hold 2 members in all, 1 of them with credits.
        assertEquals("2", ((TextView) main.findViewById(R.id.all_users_value)).getText().toString());
        assertEquals("1", ((TextView) main.findViewById(R.id.active_users_value)).getText().toString());
        main.findViewById(R.id.active_users_value).performClick();
        tapRow(main, "maria@pulse.example");
        // Nikos is absent because the list was opened from the active-members count.
        assertFalse(visibleTexts(main).contains("nikos@pulse.example"));
        waitFor(() -> screen(main) instanceof ProfileFragment);
        shows(main, "Architect");
    }

    @Test
    public void staffWithoutTheProfileRightSeesResultsButNoProfile() {
        MainActivity main = mainScreen("trainer@pulse.example", "trainer123");
        main.openMenu("nav_search_users");
        loaded(main, R.id.search_users_loading_layout);
        main.findViewById(R.id.search_users_button).performClick();
        tapRow(main, "nikos@pulse.example");
        // The condition is already true. The assertion that follows checks that tapping the row
        // left the trainer on the results screen instead of opening a profile.
        waitFor(() -> true);
        assertTrue(screen(main) instanceof SearchResultsFragment);
    }

    @Test
    public void formSearchWithNoMatchShowsNoMembers() {
        MainActivity main = staffSearch();
        ((TextView) main.findViewById(R.id.name_search)).setText("maria");
        Spinner packets = main.findViewById(R.id.packet_search_spinner);
        // Both the adapter and the spinner must report 3 entries, so index 2 below is the last
        // packet option.
        assertEquals(3, packets.getAdapter().getCount());
        assertEquals(3, packets.getCount());
        packets.setSelection(2);
        main.findViewById(R.id.search_users_button).performClick();
        loaded(main, R.id.search_results_loading_layout);
        shows(main, "No members found");
        assertFalse(visibleTexts(main).contains("maria@pulse.example"));
    }

    @Test
    public void programmeShowsCompletedBooksOnlyOnRequestThenSetsAndExercises() throws Exception {
        // Marks the first programme as completed before sign-in, so the default list is empty
        // until the show-completed box is ticked.
        row(backend.db, "books", 0).put("completed_at", "2026-12-10T08:00:00.000000Z");
        MainActivity main = mainScreen("maria@pulse.example", "member123");
        main.openMenu("nav_exercise_books");
        loaded(main, R.id.exercise_books_loading);
        shows(main, "No programmes");
        ((TextView) main.findViewById(R.id.exercise_books_show_completed_checkbox)).performClick();
        tapRow(main, "Strength block");
        // The completed banner on the sets screen shows that the completion carried through from
        // the book row.
        assertTrue(main.findViewById(R.id.exercise_book_completed_liner_layout).isShown());
        tapRow(main, "Day A");
        assertEquals("2", ((TextView) main.findViewById(R.id.exercise_set_exercises_counter)).getText().toString());
        tapRow(main, "Plank");
        waitFor(() -> screen(main) instanceof ExerciseFragment);
        shows(main, "Forearm plank.");
    }

    @Test
    public void exerciseIsMarkedDoneFromTheListAndFromItsScreen() {
        row(backend.db, "books", 0).remove("to_date"); // an open-ended programme
        MainActivity main = mainScreen("maria@pulse.example", "member123");
        main.openMenu("nav_exercise_books");
        tapRow(main, "Strength block");
        waitFor(() -> screen(main) instanceof ExerciseSetsFragment);
        // Android parcels the screen's arguments into the saved state when the app goes to the background.
        screen(main).requireArguments().writeToParcel(Parcel.obtain(), 0);
        tapRow(main, "Day A");
        shows(main, "Squat");
        // Ticks the first row's box, then checks both that the completed layout is shown and that
        // the first exercise's completed_at is set in the data.
        main.findViewById(R.id.exercise_list_complete_check_box).performClick();
        waitFor(() -> main.findViewById(R.id.exercise_list_completed_liner_layout).isShown());
        assertFalse(row(backend.db, "exercises", 0).isNull("completed_at"));
        tapRow(main, "Plank");
        waitFor(() -> screen(main) instanceof ExerciseFragment);
        main.findViewById(R.id.exercise_complete_button).performClick();
        waitFor(() -> main.findViewById(R.id.exercise_completed_linear_layout).isShown());
        // After completion the button is hidden, and the second exercise is marked completed in
        // the data.
        assertFalse(main.findViewById(R.id.exercise_complete_button).isShown());
        assertFalse(row(backend.db, "exercises", 1).isNull("completed_at"));
    }

    @Test
    public void completingARemovedExerciseShowsTheServerMessage() {
        MainActivity main = mainScreen("maria@pulse.example", "member123");
        main.openMenu("nav_exercise_books");
        tapRow(main, "Strength block");
        tapRow(main, "Day B");
        shows(main, "Deadlift");
        // Removes the third exercise once Day B is on screen, so the app still lists it but the
        // completion request no longer finds it.
        backend.db.optJSONArray("exercises").remove(2);
        // Keeps the previous dialog so the wait can tell when the error dialog appears.
        Dialog before = ShadowDialog.getLatestDialog();
        main.findViewById(R.id.exercise_list_complete_check_box).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != before);
        assertEquals("The exercise was not found", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // The failed request must leave the row unmarked.
        assertFalse(main.findViewById(R.id.exercise_list_completed_liner_layout).isShown());
    }

    @Test
    public void staffEditsAMembersNoteAndAddsAnEmptyOne() throws Exception {
        MainActivity main = staffSearch();
        main.findViewById(R.id.all_users_value).performClick();
        tapRow(main, "maria@pulse.example");
        waitFor(() -> screen(main) instanceof ProfileFragment);
        main.findViewById(R.id.profile_notes).performClick();
        tapRow(main, "Knee injury: avoid jumps.");
        waitFor(() -> screen(main) instanceof UserNoteFragment);
        ((TextView) main.findViewById(R.id.user_note_content_edit_text)).setText("Knee better");
        main.findViewById(R.id.user_note_save_button).performClick();
        loaded(main, R.id.user_note_loading_layout);
        // The saved text reaches the first note in the data before the test returns to the list.
        assertEquals("Knee better", row(backend.db, "notes", 0).getString("note"));
        main.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> screen(main) instanceof UserNotesFragment);
        shows(main, "Knee better");
        main.findViewById(R.id.user_note_add_new).performClick();
        shows(main, "New note");
        main.findViewById(R.id.user_note_date_edit_text).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months start at 0, so month 11 is December and the field shows
        // 24/12/2026.
        picker.updateDate(2026, 11, 24);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shows(main, "24/12/2026");
        main.findViewById(R.id.user_note_save_button).performClick();
        // After the first save the screen title changes from New note to Edit note.
        shows(main, "Edit note");
        assertEquals(2, backend.db.optJSONArray("notes").length());
        assertEquals("24/12/2026", row(backend.db, "notes", 1).getString("note_date"));
        // The new note belongs to the member whose profile was opened, and its content is empty
        // because no text was typed.
        assertEquals(1, row(backend.db, "notes", 1).getInt("userid"));
        assertEquals("", row(backend.db, "notes", 1).getString("note"));
    }
}
