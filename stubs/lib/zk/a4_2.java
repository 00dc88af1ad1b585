// Stand-in for Stripe PaymentSheet.InitializationMode.PaymentIntent (obfuscated name; the Stripe SDK is not on the class path).
package zk;
public final class a4_2 {
    public a4_2(String clientSecret) {}
}
