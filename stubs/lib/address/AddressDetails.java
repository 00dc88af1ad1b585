// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package address;
public class AddressDetails {
    public static java.util.Set<String> SUPPORTED_COUNTRIES;
}
