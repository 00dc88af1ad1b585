// Stand-in for Stripe PaymentSheetResult.Canceled (obfuscated name; the Stripe SDK is not on the class path).
package zk;
public final class x4_2 extends a5_2 {}
