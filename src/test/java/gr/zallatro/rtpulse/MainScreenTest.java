package gr.zallatro.rtpulse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import app.menu.MenuItem;
import app.ui.text.IconDrawable;

import com.google.android.gms.ads.AdView;

import gr.zallatro.trainingpro.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppRun {

    static String destination(MainActivity main) {
        return main.getResources().getResourceEntryName(main.navController.getCurrentDestination().getId());
    }

    /** Lets a second pass and draws a frame, so that the drawer's slide ends. */
    static void settle(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void everyDrawerRowOpensItsScreen() {
        MainActivity main = mainScreen("staff@pulse.example", "staff123");
        ListView rows = main.findViewById(R.id.drawer_list);
        assertEquals(9, rows.getCount());
        for (int i = 0; i < rows.getCount(); i++) {
            View row = rows.getAdapter().getView(i, null, rows);
            assertNotNull(((IconDrawable) ((ImageView) row.findViewById(R.id.imageMenuIcon)).getDrawable()).paint.getTypeface());
            main.drawer.openDrawer(Gravity.START, false);
            rows.performItemClick(row, i, i);
            settle(main);
            assertEquals(((MenuItem) rows.getItemAtPosition(i)).key, destination(main));
            assertEquals(i, main.menuSelection.selectedIndex);
            assertFalse(main.drawer.isDrawerOpen(Gravity.START));
        }
    }

    @Test
    public void backClosesTheDrawerGoesUpThenLeaves() {
        MainActivity main = mainScreen("maria@pulse.example", "member123");
        main.openMenu("nav_notifications");
        main.drawer.openDrawer(Gravity.START, false);
        main.getOnBackPressedDispatcher().onBackPressed();
        settle(main);
        assertFalse(main.drawer.isDrawerOpen(Gravity.START));
        assertEquals("nav_calendar", destination(main));
        assertEquals(0, main.menuSelection.selectedIndex);
        assertFalse(main.isFinishing());
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(main.isFinishing());
    }

    static void installState(MainActivity main, int status, long done) {
        main.sendBroadcast(new Intent("com.google.android.play.core.install.ACTION_INSTALL_STATUS").putExtra("package.name", main.getPackageName())
                .putExtra("install.status", status).putExtra("bytes.downloaded", done).putExtra("total.bytes.to.download", 200L));
        settle(main);
    }

    @Test
    public void reportedUpdateShowsProgressAndRestartCompletesIt() {
        MainActivity main = mainScreen("maria@pulse.example", "member123");
        installState(main, 2, 50);
        assertTrue(main.installStateListener.popup.getDialog().isShowing());
        assertEquals(25, main.installStateListener.popup.progressBar.getProgress());
        installState(main, 2, 150);
        assertEquals(75, main.installStateListener.popup.progressBar.getProgress());
        installState(main, 11, 200);
        assertTrue(visibleTexts(main).contains("An update has just been downloaded."));
        main.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        settle(main);
        assertEquals(main.getPackageName(), main.updater.service.completed);
    }

    @Test
    public void adsOnLoadTheBanner() throws Exception {
        backend.db.getJSONObject("settings").put("ads", 1);
        MainActivity main = mainScreen("maria@pulse.example", "member123");
        AdView banner = main.findViewById(R.id.adView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertNotNull(banner.request);
    }

    @Test
    public void adsOffKeepTheBannerHidden() {
        MainActivity main = mainScreen("maria@pulse.example", "member123");
        AdView banner = main.findViewById(R.id.adView);
        assertEquals(View.GONE, banner.getVisibility());
        assertNull(banner.request);
    }
}
