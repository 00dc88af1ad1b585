package gr.zallatro.rtpulse;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;

import com.squareup.picasso.PicassoProvider;

import gr.zallatro.rtpulse.ui.login.LoginActivity;
import gr.zallatro.trainingpro.R;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

/** Runs the app as Android would, against the backend stand-in started for each test. */
public abstract class AppRun {
    public Backend backend;

    @Before
    public void startBackend() throws Exception {
        // Android creates the content providers of the manifest at start; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(PicassoProvider.class, "gr.zallatro.rtpulse.com.squareup.picasso");
        backend = Backend.start(18443);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Lets the request threads and the main looper run until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Like waitFor, with the clock moving so that screens draw and delayed work (Picasso's image delivery) runs. */
    public static void until(BooleanSupplier condition) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    /** The screen the navigation host shows. */
    public static Fragment screen(MainActivity main) {
        return ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main))
                .getChildFragmentManager().getFragments().get(0);
    }

    /** Opens the login screen and signs in with the form. */
    public static LoginActivity signIn(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.emaltext)).setText(email);
        ((EditText) login.findViewById(R.id.passwordText)).setText(password);
        login.findViewById(R.id.loginButton).performClick();
        return login;
    }

    /** Signs in and opens the main screen the login started. */
    public static MainActivity mainScreen(String email, String password) {
        LoginActivity login = signIn(email, password);
        Intent intent = waitForStart(login, MainActivity.class);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Waits until the activity starts the given one (skipping other intents, such as permission requests). */
    public static Intent waitForStart(Activity from, Class<?> started) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; )
                if (i.getComponent() != null && i.getComponent().getClassName().equals(started.getName())) found[0] = i;
            return found[0] != null;
        });
        return found[0];
    }

    /** The texts a person sees on the screen, top to bottom. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }
}
