// Stand-in for a Stripe PaymentSheet internal (obfuscated name), only the members this project calls.
package app.forms;
public class k_2 { public static java.util.Map<Object, Object> i(Object s, Object o) { return null; } }
