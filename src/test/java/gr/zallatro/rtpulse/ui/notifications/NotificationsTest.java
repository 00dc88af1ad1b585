/*
 * Tests the notifications list, a single notification, the unread badge on MainActivity and the
 * handling of push data by RTFirebaseMessagingService. Tests seed or read backend.db's
 * user_notifications, sign in as Maria, then open the list with openList and act on rows or
 * markers. push builds a fresh service per message and calls onMessageReceived with a data map, so
 * no message passes through Firebase itself. The last test starts LoginActivity with notification
 * extras and follows the started intent into MainActivity.
 */
package gr.zallatro.rtpulse.ui.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import gr.zallatro.rtpulse.AppRun;
import gr.zallatro.rtpulse.MainActivity;
import gr.zallatro.rtpulse.services.RTFirebaseMessagingService;
import gr.zallatro.rtpulse.ui.login.LoginActivity;
import gr.zallatro.trainingpro.R;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.Map;

import javax.imageio.ImageIO;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest extends AppRun {


    static boolean shows(MainActivity main, String text) {
        // Matches a substring, unlike visibleTexts().contains, which needs the whole text.
        return visibleTexts(main).stream().anyMatch(t -> t.contains(text));
    }

    static NotificationsFragment openList(MainActivity main, String shown) {
        main.openMenu("nav_notifications");
        // Waits for an exact text before casting; the cast throws if the current screen is not a
        // NotificationsFragment.
        waitFor(() -> visibleTexts(main).contains(shown));
        return (NotificationsFragment) screen(main);
    }

    JSONObject stored(int id) {
        // Indexes by id - 1, so it is right only while stored ids run 1, 2, 3 in array order; past
        // the end it returns null.
        return backend.db.optJSONArray("user_notifications").optJSONObject(id - 1);
    }

    static void push(Map<String, String> data) {
        // A new service instance is built and created for every call, and the map becomes the
        // message's data.
        Robolectric.buildService(RTFirebaseMessagingService.class).create().get()
                .onMessageReceived(new com.google.firebase.messaging.RemoteMessage(data));
    }

    @Test
    public void listShowsTheMembersNotificationsAndLoadsMoreOnScroll() throws Exception {
        // Adds ten unviewed notifications, ids 3 to 12, for user 1; the wait below expects twelve
        // in the list in all.
        for (int i = 3; i <= 12; i++)
            backend.db.getJSONArray("user_notifications").put(new JSONObject().put("id", i).put("user_id", 1).put("viewed", JSONObject.NULL)
                    .put("notification", new JSONObject().put("id", i).put("title", "News " + i).put("message", "<p>Item " + i + "</p>")));
        MainActivity main = mainScreen("maria@pulse.example", "member123");
        NotificationsFragment list = openList(main, "News 12");
        // The first page holds 10 items, so the last two come only from loading more.
        assertEquals(10, list.notifications.size());
        RecyclerView rows = list.recyclerView;
        waitFor(() -> {
            // Scrolls another 500 px on each poll until the fragment holds all twelve.
            rows.scrollBy(0, 500);
            return list.notifications.size() == 12;
        });
        // Welcome sits among the later-loaded rows, below News 12 at the top.
        waitFor(() -> visibleTexts(main).contains("Welcome"));
    }

    @Test
    public void readingANotificationMarksItAndDropsTheBadge() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Encodes a 4 by 3 RGB image as PNG, served as n.png.
        ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", png);
        backend.images.put("n.png", png.toByteArray());
        JSONObject n = stored(1).getJSONObject("notification");
        // Appends an img tag for that image to notification 1's message, so the detail view must
        // fetch and draw it.
        n.put("message", n.getString("message") + "<img src=\"https://localhost:18443/images/n.png\">");
        MainActivity main = mainScreen("maria@pulse.example", "member123");
        // One unread notification before reading.
        assertEquals("1", main.notificationBadge.getText().toString());
        NotificationsFragment list = openList(main, "Welcome");
        // Clicking the row at position 1 opens the notification whose greeting the next wait looks
        // for.
        list.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> shows(main, "Welcome to Pulse Studio!"));
        TextView body = main.findViewById(R.id.notification_view_message);
        // Picasso hands its decoded images over after a 200 ms batch delay on Android's clock.
        until(() -> ((Spanned) body.getText()).getSpans(0, body.length(), ImageSpan.class)[0].getDrawable().getBounds().width() == 4);
        // Reading clears the last unread item, so the badge hides.
        waitFor(() -> main.notificationBadge.getVisibility() == View.GONE);
        // The backend now holds a viewed value for notification 1.
        assertFalse(stored(1).isNull("viewed"));
    }

    @Test
    public void markerInTheListMarksTheRowRead() {
        MainActivity main = mainScreen("maria@pulse.example", "member123");
        NotificationsFragment list = openList(main, "Welcome");
        // Row 1's own marker view marks it read without opening it.
        View marker = list.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.notification_mark_as_viewed);
        marker.performClick();
        // The marker hides once the row is read, and then the badge is gone.
        waitFor(() -> marker.getVisibility() == View.GONE);
        assertFalse(stored(1).isNull("viewed"));
        assertEquals(View.GONE, main.notificationBadge.getVisibility());
    }

    @Test
    public void pushRaisesTheBadgeAndUpdatesTheUser() {
        MainActivity main = mainScreen("maria@pulse.example", "member123");
        // A notification push with item_id 3 raises the badge from 1 to 2.
        push(Map.of("type", "notification", "item_id", "3"));
        waitFor(() -> "2".equals(main.notificationBadge.getText().toString()));
        // update-user carries the user as a JSON string; its credits of 7 replace main.user's.
        push(Map.of("type", "update-user", "user", "{\"id\":1,\"name\":\"Maria\",\"lname\":\"Papadopoulou\",\"credits\":7}"));
        waitFor(() -> main.user.credits == 7);
    }

    @Test
    public void pushRefreshesTheOpenReservationsOrSubscriptions() throws Exception {
        MainActivity main = mainScreen("maria@pulse.example", "member123");
        main.openMenu("nav_my_reservations");
        waitFor(() -> visibleTexts(main).contains("Pilates"));
        JSONObject yoga = new JSONObject(backend.db.getJSONArray("reservations").getJSONObject(0).toString());
        // Adds a copy of the first reservation as id 9 on schedule 2 without telling the app, so
        // only the push can bring Yoga onto the open list.
        backend.db.getJSONArray("reservations").put(yoga.put("id", 9).put("schedule_id", 2));
        // The push names item 9 and sets update-reservation.
        push(Map.of("type", "reservation", "item_id", "9", "update-reservation", "1"));
        waitFor(() -> visibleTexts(main).contains("Yoga"));
        main.openMenu("nav_subscriptions");
        waitFor(() -> visibleTexts(main).contains("10 classes"));
        JSONObject sold = new JSONObject(backend.db.getJSONArray("sold").getJSONObject(0).toString());
        // Same for packets: a copy of the first sold entry as id 9, shown only after the
        // update-subscriptions push.
        backend.db.getJSONArray("sold").put(sold.put("id", 9).put("name", "Unlimited month"));
        push(Map.of("type", "subscription", "item_id", "9", "update-subscriptions", "1"));
        waitFor(() -> visibleTexts(main).contains("Unlimited month"));
    }

    @Test
    public void payloadWithoutUserOrItemIdIsDropped() {
        MainActivity main = mainScreen("maria@pulse.example", "member123");
        // The data has a type but neither user nor item_id, so the badge must stay at 1.
        push(Map.of("type", "notification"));
        waitFor(() -> true);
        assertEquals("1", main.notificationBadge.getText().toString());
    }

    @Test
    public void openingFromANotificationShowsIt() {
        // The extras name MainActivity, item 1 and the notifications destination; LoginActivity
        // must carry them past sign-in.
        Intent tap = new Intent().putExtra("activity", "MainActivity").putExtra("item_id", "1").putExtra("navigate-to", "nav_notifications");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, tap).setup().get();
        ((EditText) login.findViewById(R.id.emaltext)).setText("maria@pulse.example");
        ((EditText) login.findViewById(R.id.passwordText)).setText("member123");
        login.findViewById(R.id.loginButton).performClick();
        // Robolectric does not launch started activities, so the intent LoginActivity started is
        // built into MainActivity by hand.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, waitForStart(login, MainActivity.class)).setup().get();
        // The app lands on the single-notification screen, not the list.
        waitFor(() -> screen(main) instanceof NotificationFragment);
        waitFor(() -> shows(main, "Welcome to Pulse Studio!"));
    }
}
