// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package providers;
public interface ListenerFactory extends on.d_2 { }
