// Stand-in for the PayPal auth SDK WebViewUtils (Kotlin class with a companion), only the members this project calls.
package com.paypal.android.platform.authsdk.authcommon.utils;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public class WebViewUtils {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void a(SslErrorHandler handler, DialogInterface dialog, int which) {}
        public void b(DialogOnSslErrorHandler handler, DialogInterface dialog, int which) {}
    }

    public interface DialogOnSslErrorHandler {}
}
