/*
 * Gives the bank payment web page a way to call back into Java: finish packs the payment outcome
 * into an Intent and closes the hosting activity with it. Both outcomes use RESULT_OK as the
 * result code, so the caller must read the "status" extra to tell success from failure, as
 * ChoosePaymentResultListener does.
 */
package app.payment.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import gr.zallatro.rtpulse.ui.subscriptions.BankPaymentActivity;

public final class BankPaymentBridge {
    public final BankPaymentActivity host;

    public BankPaymentBridge(BankPaymentActivity host) {
        this.host = host;
    }

    /**
     * Page script can reach this method only because of this annotation.
     */
    @JavascriptInterface
    public void finish(boolean status, int orderId, String statuslabel, String result) {
        if (status) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putBoolean("status", true);
            bundle.putInt("orderId", orderId);
            bundle.putString("result", result);
            intent.putExtras(bundle);
            host.setResult(Activity.RESULT_OK, intent);
            host.finish();
        } else {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putBoolean("status", false);
            bundle.putInt("orderId", orderId);
            // "statuslabel" is written only on failure; the reader uses it to choose between the
            // refused, cancelled and error alerts.
            bundle.putString("statuslabel", statuslabel);
            bundle.putString("result", result);
            intent.putExtras(bundle);
            host.setResult(Activity.RESULT_OK, intent);
            host.finish();
        }
    }
}
