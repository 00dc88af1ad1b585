// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package app.payment.ui;
public class o1_2 { public static Object y(Object f) { return null; } }
