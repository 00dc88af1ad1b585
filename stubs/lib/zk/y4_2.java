// Stand-in for Stripe PaymentSheetResult.Completed (obfuscated name; the Stripe SDK is not on the class path).
package zk;
public final class y4_2 extends a5_2 {}
