/*
 * Tests the member's packets screens and buying a packet through PayPal, Stripe or the bank. The
 * main field holds the MainActivity that choosePayment or the test signed into, and payByBank and
 * payByStripe use it to start the payment activity, build it by hand with Robolectric and feed its
 * result back into main. Outcomes are checked in backend.db's sold array and the first user's
 * credits; failures are checked by the title of the latest alert. The After method clears
 * ja.o_2.result, which the Stripe success test sets before paying.
 */
package gr.zallatro.rtpulse.ui.subscriptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.callbacks.BankPaymentBridge;
import app.payment.callbacks.PayPalCheckoutListener;
import com.paypal.checkout.order.CaptureOrderResult;
import gr.zallatro.rtpulse.AppRun;
import gr.zallatro.rtpulse.MainActivity;
import gr.zallatro.rtpulse.ui.calendar.CoursesFragment;
import gr.zallatro.trainingpro.R;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PaymentsTest extends AppRun {
    /**
     * Set by choosePayment or by the test itself; payByBank and payByStripe need it set first.
     */
    MainActivity main;


    /** A finger tap on the first row of a list. */
    static void tapFirstRow(RecyclerView list) {
        // Takes the first laid-out child, which is the top row on screen.
        View row = list.getChildAt(0);
        // A point 5 px inside the row's top-left corner, in the list's own coordinates.
        float x = row.getLeft() + 5, y = row.getTop() + 5;
        long t = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at one point reach touch listeners on the RecyclerView,
        // which performClick on the row would bypass.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    static String alertTitle() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Null when no dialog is up or it was dismissed, so waits comparing with a string keep
        // polling; a dialog of another class would make the cast throw.
        return d == null || !d.isShowing() ? null : shadowOf((android.app.AlertDialog) d).getTitle().toString();
    }

    JSONArray sold() {
        return backend.db.optJSONArray("sold");
    }

    int credits() {
        // Reads the first stored user, Maria in these tests.
        return backend.db.optJSONArray("users").optJSONObject(0).optInt("credits");
    }

    /** Signs in, opens my packets, the available packets, the first one and its price: the payment choice. */
    ChoosePaymentFragment choosePayment() {
        main = mainScreen("maria@pulse.example", "member123");
        main.openMenu("nav_subscriptions");
        waitFor(() -> visibleTexts(main).contains("10 classes"));
        // Opens the list of packets for sale from my packets.
        main.findViewById(R.id.add_packet_floatButton).performClick();
        waitFor(() -> screen(main) instanceof AvailablePacketsFragment && visibleTexts(main).contains("Unlimited month"));
        ((AvailablePacketsFragment) screen(main)).recyclerView.getChildAt(0).performClick();
        waitFor(() -> screen(main) instanceof AvailablePacketDetailsFragment);
        // Tapping the price on the packet's details opens the payment choice.
        main.findViewById(R.id.purchase_packet_price).performClick();
        waitFor(() -> screen(main) instanceof ChoosePaymentFragment);
        return (ChoosePaymentFragment) screen(main);
    }

    /** Starts the bank page from the payment choice and lets the page call its bridge with the outcome. */
    void payByBank(boolean paid, String status) {
        main.findViewById(R.id.choose_payment_bank).performClick();
        IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        BankPaymentActivity bank = Robolectric.buildActivity(BankPaymentActivity.class, started.intent).setup().get();
        WebView page = bank.findViewById(R.id.payment_bank_webview);
        // The bank page URL is built from the domain resource, a token query value and packetId 1.
        assertEquals(main.getString(R.string.domain) + "/subscriptions/payment?token=m1tok3n5a8b2c4d6&packetId=1", shadowOf(page).getLastLoadedUrl());
        ((BankPaymentBridge) shadowOf(page).getJavascriptInterface("payment")).finish(paid, 7, status, "bank-reply");
        // Delivers the bank activity's result code and intent to main, as if the bank screen had
        // returned.
        shadowOf(main).receiveResult(started.intent, shadowOf(bank).getResultCode(), shadowOf(bank).getResultIntent());
    }

    /** Starts the Stripe screen from the payment choice and hands its outcome back. */
    void payByStripe() {
        main.findViewById(R.id.choose_payment_stripe).performClick();
        IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        StripePaymentActivity stripe = Robolectric.buildActivity(StripePaymentActivity.class, started.intent).setup().get();
        // StripePaymentActivity finishes by itself; its result is read only after that.
        waitFor(stripe::isFinishing);
        shadowOf(main).receiveResult(started.intent, shadowOf(stripe).getResultCode(), shadowOf(stripe).getResultIntent());
    }

    @After
    public void noSheetResultLeft() {
        // Without this, a value set by the Stripe success test would be left for later tests.
        ja.o_2.result = null;
    }

    @Test
    public void mySubscriptionOpensWithItsClassesAndCanBeCancelled() {
        main = mainScreen("maria@pulse.example", "member123");
        main.openMenu("nav_subscriptions");
        waitFor(() -> visibleTexts(main).contains("10 classes"));
        // Opens the first packet's details by touch.
        tapFirstRow(main.findViewById(R.id.packetsrecycler));
        // The details list each class type with its 10 classes.
        waitFor(() -> visibleTexts(main).contains("Pilates: 10"));
        assertTrue(visibleTexts(main).contains("Spinning: 10"));
        ((TextView) main.findViewById(R.id.switch_cancel_subscription)).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Cancelling turns off recurring on the stored packet and then shows a result dialog.
        waitFor(() -> !sold().optJSONObject(0).optBoolean("recurring") && ShadowDialog.getLatestDialog().isShowing());
        Dialog done = ShadowDialog.getLatestDialog();
        // The result dialog carries the reserve_cancel_success message.
        assertEquals(main.getString(R.string.reserve_cancel_success), ((TextView) done.findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) done).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming returns to the packets list.
        waitFor(() -> screen(main) instanceof SubscriptionsFragment);
    }

    @Test
    public void paymentChoiceShowsTheMethodsTheSettingsEnable() throws Exception {
        // Disabling stripe in settings before opening the choice must hide the card option.
        backend.db.getJSONObject("settings").getJSONObject("payments").getJSONObject("stripe").put("enabled", false);
        choosePayment();
        assertTrue(visibleTexts(main).contains("10 classes"));
        assertTrue(visibleTexts(main).contains("Pay with PayPal"));
        assertTrue(visibleTexts(main).contains("Pay by bank"));
        assertFalse(visibleTexts(main).contains("Pay by card"));
    }

    @Test
    public void stripePaymentIsRecordedAndAddsTheCredits() throws Exception {
        choosePayment();
        // Set before payByStripe; unpaidStripeSheetShowsTheCancelAndRecordsNothing leaves it null
        // and gets the cancel alert instead.
        ja.o_2.result = new zk.y4_2();
        payByStripe();
        // A second sold row appears and credits go from 10 to 20.
        waitFor(() -> sold().length() == 2 && main.user.credits == 20);
        assertEquals("stripe", sold().getJSONObject(1).getString("payment"));
        assertEquals(20, credits());
    }

    @Test
    public void unpaidStripeSheetShowsTheCancelAndRecordsNothing() {
        choosePayment();
        payByStripe();
        // With nothing set, the Stripe screen returns unpaid and the cancel alert shows.
        waitFor(() -> main.getString(R.string.payment_cancel).equals(alertTitle()));
        assertEquals(1, sold().length());
        assertEquals(10, credits());
        // The user stays on the payment choice.
        assertTrue(screen(main) instanceof ChoosePaymentFragment);
    }

    @Test
    public void payPalCancelShowsItsAlertAndACapturedOrderIsRecorded() throws Exception {
        ChoosePaymentFragment f = choosePayment();
        // Tapping PayPal here ends in the cancel alert.
        main.findViewById(R.id.choose_payment_paypal).performClick();
        waitFor(() -> main.getString(R.string.payment_cancel).equals(alertTitle()));
        assertEquals(1, sold().length());
        // PayPal reports a captured order.
        new PayPalCheckoutListener(f).onCaptureComplete(new CaptureOrderResult());
        // Calling the listener with a captured order records a second sale.
        waitFor(() -> sold().length() == 2);
        assertEquals("paypal", sold().getJSONObject(1).getString("payment"));
    }

    @Test
    public void bankPaymentIsRecordedAndTheLinkLeadsToTheTimetable() throws Exception {
        choosePayment();
        // The bridge reports a paid result with status SUCCESS.
        payByBank(true, "SUCCESS");
        waitFor(() -> sold().length() == 2 && visibleTexts(main).contains("Go to the timetable"));
        assertEquals("bank", sold().getJSONObject(1).getString("payment"));
        // The success screen's timetable link opens CoursesFragment.
        main.findViewById(R.id.success_payment_schedule_textview).performClick();
        waitFor(() -> screen(main) instanceof CoursesFragment);
        main.openMenu("nav_subscriptions");
        // Two rows reading 10 classes: the original packet and the one just bought.
        waitFor(() -> visibleTexts(main).stream().filter("10 classes"::equals).count() == 2);
    }

    @Test
    public void refusedBankPaymentShowsItsAlertAndRecordsNothing() {
        choosePayment();
        // An unpaid REFUSED result shows the payment_refused alert and changes neither sales nor
        // credits.
        payByBank(false, "REFUSED");
        waitFor(() -> main.getString(R.string.payment_refused).equals(alertTitle()));
        assertEquals(1, sold().length());
        assertEquals(10, credits());
    }
}
