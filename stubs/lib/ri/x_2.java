// Stand-in for Stripe PaymentConfiguration.Store (obfuscated name), only the members this project calls.
package ri;
public class x_2 { public android.content.SharedPreferences a; public x_2(android.content.Context c) { a = c.getSharedPreferences("PaymentConfiguration", 0); } }
