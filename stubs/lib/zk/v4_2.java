// Stand-in for Stripe PaymentSheetContract.Args (obfuscated name; the Stripe SDK is not on the class path).
package zk;
public final class v4_2 {
    public Object F;
    public v4_2(Object initializationMode, q3_2 config, Integer statusBarColor, boolean initializedViaCompose) {}
}
