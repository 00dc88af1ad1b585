// Stand-in for Stripe PaymentSheetResult.Failed (obfuscated name; the Stripe SDK is not on the class path).
package zk;
public final class z4_2 extends a5_2 {
    public final Throwable a;
    public z4_2(Throwable a) { this.a = a; }
}
