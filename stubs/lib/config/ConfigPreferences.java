// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package config;
public class ConfigPreferences {
    public android.content.SharedPreferences prefs;
    public ConfigPreferences(android.content.Context c) { prefs = c.getSharedPreferences("PaymentConfiguration", 0); }
}
