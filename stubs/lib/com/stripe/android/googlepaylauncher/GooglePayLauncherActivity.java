// Stand-in for Stripe's GooglePayLauncherActivity (the Stripe SDK is not on the class path), only the members this project calls.
package com.stripe.android.googlepaylauncher;
public class GooglePayLauncherActivity extends androidx.activity.ComponentActivity {
    public kotlin.Lazy<Object> F;
    public Vm i() { return null; }
    public static class Vm {
        public Object M;
        public Sink N, K, P;
    }
    public static class Sink {
        public void b(Object result) {}
        public void e(Object v, String k) {}
    }
}
