// Stand-in for Stripe's GooglePayPaymentMethodLauncherActivity (the Stripe SDK is not on the class path), only the members this project calls.
package com.stripe.android.googlepaylauncher;
public class GooglePayPaymentMethodLauncherActivity extends androidx.activity.ComponentActivity {
    public kotlin.Lazy<Object> F;
    public Vm i() { return null; }
    public static class Vm {
        public Sink K;
    }
    public static class Sink {
        public void j(Object key, Object result) {}
    }
}
