// Stand-in for Stripe PaymentSheet.PaymentMethodLayout (obfuscated name; the Stripe SDK is not on the class path).
package zk;
public enum k4_2 { default_ }
