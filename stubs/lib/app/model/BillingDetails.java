// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package app.model;
public class BillingDetails {
    public BillingDetails(String email, String country, String firstName, String lastName, String state, String line1) {}
}
