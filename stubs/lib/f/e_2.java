// Stand-in for the PaymentSheet's activity-result launcher (obfuscated name; the Stripe SDK is not on the class path): no sheet is shown, the result goes to the callback at once.
package f;
public final class e_2<T> {
    private final ko.g_2 callback;
    public e_2(ko.g_2 callback) { this.callback = callback; }
    public void a(T input, Object options) {
        zk.a5_2 r = ja.o_2.result;
        ja.o_2.result = null;
        callback.a(r != null ? r : new zk.x4_2());
    }
}
