/*
 * Hosts a payment page in a WebView that has JavaScript enabled. A BankPaymentBridge is exposed to
 * page scripts under the name "payment". The page address depends on the intent extras. With no
 * packet, cash enabled in the settings and a given bank URL, that URL is loaded. With a packet,
 * the server's subscription payment page is loaded, carrying the stored token URL-encoded and the
 * packet id.
 */
package gr.zallatro.rtpulse.ui.subscriptions;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import gr.zallatro.trainingpro.R;

import base.HostActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import app.util2.ViewFinder;

import app.api.model.AppSettings;
import app.api.model.ClassPackage;

import app.payment.callbacks.BankPaymentBridge;

import prefs.PreferencesStore;

public class BankPaymentActivity extends HostActivity {

    /**
     * Zero is the value of Context.MODE_PRIVATE, used when opening the preferences file.
     */
    public static final int DEFAULT_FLAGS = 0;

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);

        View view = getLayoutInflater().inflate(R.layout.activity_bank_payment, null, false);
        // The WebView is the only view this screen requires.
        if (ViewFinder.findViewByIdRecursive(R.id.payment_bank_webview, view) == null) {
            String resourceName = view.getResources().getResourceName(R.id.payment_bank_webview);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ConstraintLayout root = (ConstraintLayout) view;

        setContentView(root);

        Bundle extra = getIntent().getExtras();

        ClassPackage packet = extra.getParcelable("packet");
        AppSettings settings = extra.getParcelable("settings");
        String bankUrl = extra.getString("bankUrl");

        String url = null;
        WebView webView = root.findViewById(R.id.payment_bank_webview);
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setUseWideViewPort(true) ;
        webView.getSettings().setJavaScriptEnabled(true);
        // Page scripts can reach the bridge's exposed methods through the global object named
        // "payment".
        webView.addJavascriptInterface(new BankPaymentBridge(this), "payment");

        String prefs = getResources().getString(R.string.prefs);
        // Reads from the preferences file named by R.string.prefs, using that same string as the
        // key; an empty string is returned when nothing is stored.
        String token = new PreferencesStore(
                getSharedPreferences(prefs, DEFAULT_FLAGS),
                this).getString(prefs, "");

        try {
            // The bank URL branch needs all four conditions. A packet takes precedence and builds
            // the payment URL. If neither branch applies, url stays null.
            if (packet == null
                    && settings != null
                    && settings.hasCash
                    && bankUrl != null) {
                url = bankUrl;
            } else if (packet != null) {
                url = getResources().getString(R.string.domain) + "/subscriptions/payment?"
                        + "token=" + URLEncoder.encode(token, "UTF-8") + "&packetId=" + packet.id;
            }

        } catch (UnsupportedEncodingException e) {
            // The activity is finished if UTF-8 encoding of the token is reported as unsupported.
            finish();
        }

        webView.loadUrl(url);

    }
}
