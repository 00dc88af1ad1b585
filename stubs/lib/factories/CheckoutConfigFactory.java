// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package factories;
public interface CheckoutConfigFactory extends on.d_2 { }
