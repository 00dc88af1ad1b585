/*
 * Robolectric tests cover the saved-cards screen: the list with its default mark, deleting behind
 * a confirmation, moving the default, and adding a card through the bank page. cards signs in,
 * opens the cards menu, waits for the second card's masked number and stores the main activity in
 * main, so each test calls it first. row finds a card's view among the rows laid out on screen,
 * while card reads the same card from backend.db, letting every check compare screen and store.
 */
package gr.zallatro.rtpulse.ui.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.callbacks.BankPaymentBridge;
import gr.zallatro.rtpulse.AppRun;
import gr.zallatro.rtpulse.MainActivity;
import gr.zallatro.rtpulse.ui.subscriptions.BankPaymentActivity;
import gr.zallatro.trainingpro.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class CardsTest extends AppRun {
    /**
     * Set by cards and read by the waits that follow it.
     */
    MainActivity main;


    MyCardsFragment cards() {
        main = mainScreen("maria@pulse.example", "member123");
        main.openMenu("nav_my_cards");
        waitFor(() -> visibleTexts(main).contains("**** **** **** 5555"));
        return (MyCardsFragment) screen(main);
    }

    /** The row of the card with this number: its view, found on screen. */
    static View row(MyCardsFragment f, String pan) {
        RecyclerView list = f.cardsRecycler;
        for (int i = 0; i < list.getChildCount(); i++)
            if (((TextView) list.getChildAt(i).findViewById(R.id.card_pan)).getText().toString().equals(pan)) return list.getChildAt(i);
        // Fails the test when no laid-out row shows that number.
        throw new AssertionError("no row " + pan);
    }

    /**
     * Store record of the card with this id, or null once it has been deleted.
     */
    JSONObject card(int id) {
        for (int i = 0; i < backend.db.optJSONArray("cards").length(); i++)
            if (backend.db.optJSONArray("cards").optJSONObject(i).optInt("id") == id) return backend.db.optJSONArray("cards").optJSONObject(i);
        return null;
    }

    @Test
    public void savedCardsAreListedWithTheDefaultMarked() {
        MyCardsFragment f = cards();
        assertEquals(View.VISIBLE, row(f, "**** **** **** 4242").findViewById(R.id.default_card_label).getVisibility());
        assertEquals(View.GONE, row(f, "**** **** **** 5555").findViewById(R.id.default_card_label).getVisibility());
        assertEquals(View.GONE, f.noSavedCards.getVisibility());
    }

    @Test
    public void deletingAsksFirstAndCancelKeepsTheCard() {
        MyCardsFragment f = cards();
        // Deleting asks first; the negative answer must leave card 2 in the store.
        row(f, "**** **** **** 5555").findViewById(R.id.card_delete).performClick();
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNotNull(card(2));
        row(f, "**** **** **** 5555").findViewById(R.id.card_delete).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !visibleTexts(main).contains("**** **** **** 5555"));
        assertNull(card(2));
        assertNotNull(card(1));
    }

    @Test
    public void theDefaultCardIsDeletedOnlyOnceAnotherIsTheDefault() {
        MyCardsFragment f = cards();
        // The default card offers no delete button.
        assertEquals(View.GONE, row(f, "**** **** **** 4242").findViewById(R.id.card_delete).getVisibility());
        row(f, "**** **** **** 5555").findViewById(R.id.default_card_checkbox).performClick();
        // Ticking the other card's checkbox moves the default to card 2 and brings back card 1's
        // delete button.
        waitFor(() -> card(2).optInt("default") == 1 && row(f, "**** **** **** 4242").findViewById(R.id.card_delete).getVisibility() == View.VISIBLE);
        assertEquals(0, card(1).optInt("default"));
        assertEquals(View.VISIBLE, row(f, "**** **** **** 5555").findViewById(R.id.default_card_label).getVisibility());
        row(f, "**** **** **** 4242").findViewById(R.id.card_delete).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> card(1) == null && !visibleTexts(main).contains("**** **** **** 4242"));
    }

    @Test
    public void addingACardGoesThroughTheBankPageAndBack() {
        cards();
        main.findViewById(R.id.add_card_floatButton).performClick();
        // Adding starts the bank payment screen for a result; the test builds that activity itself
        // from the started intent.
        IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(BankPaymentActivity.class.getName(), started.intent.getComponent().getClassName());
        BankPaymentActivity bank = Robolectric.buildActivity(BankPaymentActivity.class, started.intent).setup().get();
        WebView page = bank.findViewById(R.id.payment_bank_webview);
        // The web view loads the add-card page with the signed-in user's token appended.
        assertEquals(main.getString(R.string.domain) + "/users/cards/add-new-card?token=m1tok3n5a8b2c4d6", shadowOf(page).getLastLoadedUrl());
        // The page calls its "payment" bridge when the card is saved.
        ((BankPaymentBridge) shadowOf(page).getJavascriptInterface("payment")).finish(true, 5, "SUCCESS", "saved");
        // The bridge call with success true makes the bank screen finish.
        assertTrue(bank.isFinishing());
        // Hands the bank screen's result code and data back to the main screen as the platform
        // would.
        shadowOf(main).receiveResult(started.intent, shadowOf(bank).getResultCode(), shadowOf(bank).getResultIntent());
        waitFor(() -> screen(main) instanceof SuccessCardAdded);
        // Tapping the success text returns to the card list.
        main.findViewById(R.id.success_added_card_textview).performClick();
        waitFor(() -> screen(main) instanceof MyCardsFragment && visibleTexts(main).contains("**** **** **** 4242"));
    }
}
