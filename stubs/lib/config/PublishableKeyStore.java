// Stand-in for Stripe PaymentConfiguration's key store (the Stripe SDK is not on the class path), only the members this project calls.
package config;
public final class PublishableKeyStore {
    public final android.content.SharedPreferences prefs;
    public PublishableKeyStore(android.content.Context context) { prefs = context.getSharedPreferences("PaymentConfiguration", 0); }
}
