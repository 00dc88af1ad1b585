// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package factories;
public interface SessionFactory extends on.d_2 { }
