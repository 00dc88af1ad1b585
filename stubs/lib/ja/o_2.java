// Stand-in for the Stripe PaymentSheet launcher state (obfuscated name; the Stripe SDK is not on the class path): a presented sheet ends Canceled unless a test set `result` first.
package ja;
public final class o_2 {
    /** Test hook: the result the next presented sheet hands back (then cleared); null means Canceled (not paid). */
    public static zk.a5_2 result;
    public final Object t, F, G, H, I;
    public o_2(android.app.Activity activity, ko.g_2 callback) {
        F = activity; G = activity; H = activity.getApplication(); I = callback;
        t = new f.e_2<Object>(callback);
    }
}
