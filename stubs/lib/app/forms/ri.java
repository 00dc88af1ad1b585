// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package app.forms;
public class ri { public static Object j(Object c) { return null; } }
