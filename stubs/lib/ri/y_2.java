// Stand-in for Stripe PaymentConfiguration (obfuscated name), only the members this project calls.
package ri;
public class y_2 { public static y_2 F; public String a; public y_2(String k, String id) { a = k; } }
