// Stand-in for PayPal checkout (not on the class path).
package com.paypal.pyplcheckout.model;

import com.paypal.pyplcheckout.interfaces.Progression;
import com.paypal.pyplcheckout.interfaces.SDKInterceptFinishListener;

public class DebugConfigManager {
    public static void a(Progression progression, SDKInterceptFinishListener listener) {}
    public static void c(Progression progression, SDKInterceptFinishListener listener) {}
    public static void d(Progression progression, SDKInterceptFinishListener listener) {}
}
