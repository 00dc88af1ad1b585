/*
 * Robolectric tests of the main screen, reached through a real sign-in against the backend that
 * AppRun starts. They cover drawer navigation, the back button, in-app update handling and the ad
 * banner. The update tests swap the activity's updater for the library's FakeAppUpdateManager and
 * drive its states by hand. They then check for the progress dialog, the restart snackbar and the
 * install screen. Helpers read the current destination by resource name and let the drawer's slide
 * finish before asserting.
 */
package gr.zallatro.rtpulse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import app.menu.MenuItem;
import app.ui.listeners.ResultCallback;
import app.ui.text.IconDrawable;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.InstallException;
import com.google.android.play.core.install.model.InstallErrorCode;

import gr.zallatro.trainingpro.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppRun {

    static String destination(MainActivity main) {
        // Returns the destination's id name, such as "nav_calendar", which compares directly with
        // the drawer row keys.
        return main.getResources().getResourceEntryName(main.navController.getCurrentDestination().getId());
    }

    /** Lets a second pass and draws a frame, so that the drawer's slide ends. */
    static void settle(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Drawing into a 1x1 bitmap runs the view tree's draw pass without a real screen.
        main.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void everyDrawerRowOpensItsScreen() {
        MainActivity main = mainScreen("staff@pulse.example", "staff123");
        ListView rows = main.findViewById(R.id.drawer_list);
        // A staff account has canViewUser, so the search row is kept and all nine rows show;
        // without it there would be eight.
        assertEquals(9, rows.getCount());
        for (int i = 0; i < rows.getCount(); i++) {
            View row = rows.getAdapter().getView(i, null, rows);
            // A typeface on the icon's paint shows the icon font was loaded for every row.
            assertNotNull(((IconDrawable) ((ImageView) row.findViewById(R.id.imageMenuIcon)).getDrawable()).paint.getTypeface());
            // The drawer is opened without animation before each click, so the click's closing of
            // it can be checked.
            main.drawer.openDrawer(Gravity.START, false);
            rows.performItemClick(row, i, i);
            settle(main);
            assertEquals(((MenuItem) rows.getItemAtPosition(i)).key, destination(main));
            // openMenu selects by key, and this shows the key lands on the clicked row's index.
            assertEquals(i, main.menuSelection.selectedIndex);
            assertFalse(main.drawer.isDrawerOpen(Gravity.START));
        }
    }

    @Test
    public void backClosesTheDrawerGoesUpThenLeaves() {
        MainActivity main = mainScreen("maria@pulse.example", "member123");
        main.openMenu("nav_notifications");
        main.drawer.openDrawer(Gravity.START, false);
        // After this single press the drawer is shut and the calendar screen shows with row 0
        // selected; a second press then finishes the activity.
        main.getOnBackPressedDispatcher().onBackPressed();
        settle(main);
        assertFalse(main.drawer.isDrawerOpen(Gravity.START));
        assertEquals("nav_calendar", destination(main));
        assertEquals(0, main.menuSelection.selectedIndex);
        assertFalse(main.isFinishing());
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void withoutPlayStoreNoUpdateIsReported() {
        MainActivity main = mainScreen("maria@pulse.example", "member123");
        Task<AppUpdateInfo> check = main.updater.getAppUpdateInfo();
        settle(main);
        // Robolectric has no Play Store, so the real manager's check fails with this code, and
        // neither the update dialog nor the restart snackbar appears.
        assertEquals(InstallErrorCode.ERROR_PLAY_STORE_NOT_FOUND, ((InstallException) check.getException()).getErrorCode());
        assertFalse(main.installStateListener.popup.isAdded());
        assertNull(main.findViewById(com.google.android.material.R.id.snackbar_action));
    }

    /** Play (the library's fake) reports an update, checked the way the activity checks. */
    static FakeAppUpdateManager update(MainActivity main, int priority, int kind) {
        FakeAppUpdateManager fake = new FakeAppUpdateManager(main);
        // Replacing the field makes the activity's later calls, such as the snackbar's restart
        // action, go to the fake.
        main.updater = fake;
        fake.setUpdateAvailable(2);
        fake.setUpdatePriority(priority);
        // The same callback class the activity uses for its checks, with the caller's kind.
        fake.getAppUpdateInfo().addOnSuccessListener(new ResultCallback(main, kind));
        settle(main);
        return fake;
    }

    @Test
    public void reportedUpdateShowsProgressAndRestartCompletesIt() {
        MainActivity main = mainScreen("maria@pulse.example", "member123");
        // With priority 0 the check result brings up the flexible flow's confirmation dialog.
        FakeAppUpdateManager fake = update(main, 0, 1);
        assertTrue(fake.isConfirmationDialogVisible());
        fake.registerListener(main.installStateListener);
        fake.userAcceptsUpdate();
        // The download starts with no size yet.
        fake.downloadStarts();
        fake.setTotalBytesToDownload(200);
        fake.setBytesDownloaded(50);
        settle(main);
        assertTrue(main.installStateListener.popup.getDialog().isShowing());
        // 50 of 200 bytes downloaded gives 50 * 100 / 200 = 25 on the progress bar.
        assertEquals(25, main.installStateListener.popup.progressBar.getProgress());
        fake.downloadCompletes();
        settle(main);
        // Completion makes the activity show its snackbar, whose text is read here from the
        // visible views.
        assertTrue(visibleTexts(main).contains("An update has just been downloaded."));
        main.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        // The restart action completes the update, which the fake reports as its install splash
        // screen.
        assertTrue(fake.isInstallSplashScreenVisible());
    }

    @Test
    public void urgentUpdateRunsImmediatelyAndReturningOffersADownloadedOne() {
        MainActivity main = mainScreen("maria@pulse.example", "member123");
        // A priority of 4 makes the same check start the immediate flow instead.
        assertTrue(update(main, 4, 1).isImmediateFlowVisible());
        FakeAppUpdateManager fake = update(main, 0, 1);
        fake.userAcceptsUpdate();
        fake.downloadStarts();
        fake.downloadCompletes();
        // Repeats the check onResume makes, so an update downloaded meanwhile is offered again on
        // return.
        fake.getAppUpdateInfo().addOnSuccessListener(new ResultCallback(main, 0));
        settle(main);
        assertTrue(visibleTexts(main).contains("An update has just been downloaded."));
    }

    @Test
    public void adsOnLoadTheBanner() throws Exception {
        // The ads setting is changed on the backend before signing in, so the settings handed to
        // the main screen carry it.
        backend.db.getJSONObject("settings").put("ads", 1);
        MainActivity main = mainScreen("maria@pulse.example", "member123");
        AdView banner = main.findViewById(R.id.adView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(banner.isLoading());
    }

    @Test
    public void adsOffKeepTheBannerHidden() {
        MainActivity main = mainScreen("maria@pulse.example", "member123");
        AdView banner = main.findViewById(R.id.adView);
        // With the backend's default settings the banner stays hidden and no ad request starts.
        assertEquals(View.GONE, banner.getVisibility());
        assertFalse(banner.isLoading());
    }
}
