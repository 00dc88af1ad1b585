// Stand-in for a Stripe PaymentSheet selection helper (obfuscated name), only the members this project calls.
package cl;
public class y_2 { public static String a(Object selection) { return null; } }
