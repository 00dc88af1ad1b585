// Stand-in for Stripe PaymentSheetResultCallback (obfuscated name; the Stripe SDK is not on the class path).
package ko;
public interface g_2 {
    void a(zk.a5_2 result);
}
