// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package form;
public class SearchIcon { public SearchIcon(int icon, int description, boolean tintable, Object onClick) {} }
