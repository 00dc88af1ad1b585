// Stand-in for Stripe's address-widget view binding (renamed library internal), only the members this project calls.
package databinding;
public class AddressWidgetBinding { public AddressWidgetBinding(Object... views) {} }
