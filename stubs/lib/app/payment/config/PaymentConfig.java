// Stand-in for a Stripe PaymentSheet address configuration (renamed library internal), only the members this project calls.
package app.payment.config;
public class PaymentConfig { public java.util.List<String> getAllowedCountries() { return null; } public String getPlacesApiKey() { return null; } }
