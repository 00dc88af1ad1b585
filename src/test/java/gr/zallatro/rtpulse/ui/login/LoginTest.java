/*
 * Robolectric tests of sign-in: a correct password reaches the timetable, a wrong one keeps the
 * form, a stored token skips the form, an update reply keeps the token, and a push token reaches
 * the server only after sign-in. tokenStored checks the app's preferences and shownMessage reads
 * the latest dialog, and both serve as wait conditions.
 */
package gr.zallatro.rtpulse.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import gr.zallatro.rtpulse.AppRun;
import gr.zallatro.rtpulse.MainActivity;
import gr.zallatro.rtpulse.services.RTFirebaseMessagingService;
import gr.zallatro.trainingpro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppRun {

    /**
     * Text of the latest dialog's message, or null when no dialog has been shown.
     */
    static String shownMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * The preferences file and the key share one name, the prefs string, and the token counts as
     * stored when that key exists.
     */
    static boolean tokenStored() {
        Context app = RuntimeEnvironment.getApplication();
        String prefs = app.getString(R.string.prefs);
        return app.getSharedPreferences(prefs, Context.MODE_PRIVATE).contains(prefs);
    }

    @Test
    public void signInWithPasswordOpensTheTimetable() {
        MainActivity main = mainScreen("maria@pulse.example", "member123");
        assertEquals("Maria", main.user.name);
        assertEquals("Pulse Studio", main.company.name);
        assertEquals("EUR", main.settings.currency);
        assertTrue(tokenStored());
        waitFor(() -> visibleTexts(main).contains("Pilates"));
    }

    @Test
    public void wrongPasswordShowsTheServerMessageAndKeepsTheForm() {
        LoginActivity login = signIn("maria@pulse.example", "wrong");
        waitFor(() -> "Wrong email or password".equals(shownMessage()));
        assertEquals(View.VISIBLE, login.emailField.getVisibility());
        assertTrue(login.emailField.isShown());
        assertFalse(tokenStored());
    }

    @Test
    public void storedTokenSkipsTheForm() {
        signIn("maria@pulse.example", "member123");
        waitFor(LoginTest::tokenStored);
        // A fresh login screen with the token kept should move on to the main screen without the
        // form.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitForStart(again, MainActivity.class);
    }

    @Test
    public void updateReplyShowsItsMessageAndKeepsTheToken() throws Exception {
        signIn("maria@pulse.example", "member123");
        waitFor(LoginTest::tokenStored);
        // Raising the store's minimum version to 2 makes the next start get an update reply.
        backend.db.put("min_version", "2");
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitFor(() -> again.updateRequired);
        assertEquals("A newer version of the app is available, please update it", shownMessage());
        assertTrue(tokenStored());
        assertEquals(View.VISIBLE, again.emailField.getVisibility());
    }

    @Test
    public void pushTokenIsSentOnlyOnceSignedIn() throws Exception {
        RTFirebaseMessagingService service = Robolectric.buildService(RTFirebaseMessagingService.class).create().get();
        service.onNewToken("before-sign-in");
        signIn("maria@pulse.example", "member123");
        waitFor(LoginTest::tokenStored);
        // The token given before sign-in was not sent; optString gives an empty string for a
        // missing field, so this passes whether the field is absent or empty.
        assertEquals("", backend.db.optJSONArray("users").optJSONObject(0).optString("firebase"));
        // A token arriving while signed in is sent and lands on the user's record.
        service.onNewToken("fcm-token-1");
        waitFor(() -> "fcm-token-1".equals(backend.db.optJSONArray("users").optJSONObject(0).optString("firebase")));
    }
}
