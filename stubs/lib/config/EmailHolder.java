// Stand-in for Stripe PaymentConfiguration (the Stripe SDK is not on the class path), only the members this project calls.
package config;
public final class EmailHolder {
    public static EmailHolder instance;
    public EmailHolder(String publishableKey, String stripeAccountId) {}
}
