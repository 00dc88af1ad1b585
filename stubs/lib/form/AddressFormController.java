// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package form;
public class AddressFormController { public Country countryElement; public Registry fieldRegistry; public Object addressType, placesAvailability, sharedState;
    public static class Country { public CountryController controller; }
    public static class CountryController { public Selection selection; }
    public static class Selection { public void select(String code) {} }
    public static class Registry { public Object F, t; } }
