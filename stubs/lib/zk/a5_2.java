// Stand-in for Stripe PaymentSheetResult (obfuscated name; the Stripe SDK is not on the class path).
package zk;
public abstract class a5_2 {}
