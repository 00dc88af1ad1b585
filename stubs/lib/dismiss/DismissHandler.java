// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package dismiss;
public interface DismissHandler { void invoke(); }
