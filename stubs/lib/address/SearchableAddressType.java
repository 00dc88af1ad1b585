// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package address;
public class SearchableAddressType { public boolean supportsSearch(String code, Object config) { return false; } }
