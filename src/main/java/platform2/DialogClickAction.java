/*
 * A single dialog click listener whose behaviour is chosen by kind, with target holding the object
 * the click acts on. Kinds 0 and 1 pass target, the dialog and the clicked button index to
 * WebViewUtils helpers. Kind 2 unchecks a CompoundButton, kind 3 deletes a card through
 * CardsAdapter, and any other kind requests a withdrawal through MyReservationsAdapter. target
 * must have the type its kind casts to, or the click throws ClassCastException.
 */
package platform2;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;
import android.widget.CompoundButton;

import com.paypal.android.platform.authsdk.authcommon.utils.WebViewUtils;

import java.io.IOException;

import app.adapters.CardsAdapter;
import app.adapters.MyReservationsAdapter;

public final class DialogClickAction implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickAction(Object target, int code) {
        this.kind = code;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                WebViewUtils.Companion.a((SslErrorHandler) this.target, dialogInterface, i);
                return;
            case 1:
                WebViewUtils.Companion.b((WebViewUtils.DialogOnSslErrorHandler) this.target, dialogInterface, i);
                return;
            case 2:
                ((CompoundButton) this.target).setChecked(false);
                return;
            case 3:
                CardsAdapter cards = (CardsAdapter) target;
                // An IOException from the deletion goes to showError with its message instead of
                // propagating.
                try {
                    cards.deleteCard();
                } catch (IOException e) {
                    cards.dialogs.showError(e.getMessage());
                }
                break;
            default:
                MyReservationsAdapter reservations = (MyReservationsAdapter) this.target;

                // Withdrawal failures are handled the same way, through the adapter's
                // messageHandler.
                try {
                    reservations.requestWithdrawal();
                } catch (IOException e) {
                    reservations.messageHandler.showError(e.getMessage());
                }
        }
    }
}
